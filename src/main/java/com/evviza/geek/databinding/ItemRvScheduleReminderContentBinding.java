/*
 * Inflates item_rv_schedule_reminder_content, or wraps a view from it, and holds its FrameLayout
 * root plus an ImageView, two TextViews and a plain View. inflate creates the tree detached, adds
 * it to a parent when asked, and then calls bind. bind finds the four children by id in field
 * order and returns a binding only if each is found. Otherwise it converts the first missing id to
 * its resource name and throws a NullPointerException.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ItemRvScheduleReminderContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageScheduleSelect;

    @NonNull
    public final TextView textScheduleContent;

    @NonNull
    public final TextView textScheduleTime;

    /**
     * This field is declared as a plain View, so bind accepts whatever view carries view_divider.
     */
    @NonNull
    public final View viewDivider;

    private ItemRvScheduleReminderContentBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageScheduleSelect, @NonNull TextView textScheduleContent,
            @NonNull TextView textScheduleTime, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imageScheduleSelect = imageScheduleSelect;
        this.textScheduleContent = textScheduleContent;
        this.textScheduleTime = textScheduleTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvScheduleReminderContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is detached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvScheduleReminderContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rv_schedule_reminder_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvScheduleReminderContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            ImageView imageScheduleSelect = rootView.findViewById(R.id.image_schedule_select);
            if (imageScheduleSelect == null) {
                id = R.id.image_schedule_select;
                break missingId;
            }

            TextView textScheduleContent = rootView.findViewById(R.id.text_schedule_content);
            if (textScheduleContent == null) {
                id = R.id.text_schedule_content;
                break missingId;
            }

            TextView textScheduleTime = rootView.findViewById(R.id.text_schedule_time);
            if (textScheduleTime == null) {
                id = R.id.text_schedule_time;
                break missingId;
            }

            // Example: with all four ids present, the block falls through to the return. With only
            // view_divider absent, it breaks here after three successful lookups.
            View viewDivider = rootView.findViewById(R.id.view_divider);
            if (viewDivider == null) {
                id = R.id.view_divider;
                break missingId;
            }

            // The cast requires a FrameLayout root or throws ClassCastException.
            return new ItemRvScheduleReminderContentBinding((FrameLayout) rootView,
                    imageScheduleSelect, textScheduleContent, textScheduleTime, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
