/*
 * Inflates item_rv_schedule_reminder_title, or wraps a view from it, and holds its FrameLayout
 * root and one TextView. Both inflate overloads end in bind. bind finds
 * text_schedule_reminder_title by id and either builds the binding or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ItemRvScheduleReminderTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textScheduleReminderTitle;

    private ItemRvScheduleReminderTitleBinding(@NonNull FrameLayout rootView,
            @NonNull TextView textScheduleReminderTitle) {
        this.rootView = rootView;
        this.textScheduleReminderTitle = textScheduleReminderTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvScheduleReminderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvScheduleReminderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. Attaching happens in the addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_rv_schedule_reminder_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvScheduleReminderTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            TextView textScheduleReminderTitle = rootView.findViewById(R.id.text_schedule_reminder_title);
            if (textScheduleReminderTitle == null) {
                id = R.id.text_schedule_reminder_title;
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new ItemRvScheduleReminderTitleBinding((FrameLayout) rootView, textScheduleReminderTitle);
        }
        // This is reached only when the single lookup returned null, so id is always
        // text_schedule_reminder_title here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
