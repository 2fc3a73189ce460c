/*
 * Inflates item_rv_birthday_reminder_content, or binds an already inflated view from it, and
 * stores its FrameLayout root along with an avatar ShapeableImageView, three TextViews and a plain
 * View. Both inflate overloads end in bind, which looks up the five children in the order the
 * fields are declared. It stops at the first null and turns that id into a resource name for the
 * NullPointerException message. A successful bind returns a binding whose fields are all non-null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRvBirthdayReminderContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imageBirthdayAvatar;

    @NonNull
    public final TextView textAfterDay;

    @NonNull
    public final TextView textBirthday;

    @NonNull
    public final TextView textBirthdayName;

    /**
     * This field is typed as a plain View because bind looks it up without a narrower class, so
     * any view with the id view_divider satisfies it.
     */
    @NonNull
    public final View viewDivider;

    private ItemRvBirthdayReminderContentBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView imageBirthdayAvatar, @NonNull TextView textAfterDay,
            @NonNull TextView textBirthday, @NonNull TextView textBirthdayName,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imageBirthdayAvatar = imageBirthdayAvatar;
        this.textAfterDay = textAfterDay;
        this.textBirthday = textBirthday;
        this.textBirthdayName = textBirthdayName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvBirthdayReminderContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created with no parent for
        // layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvBirthdayReminderContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. attachToParent only triggers the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rv_birthday_reminder_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvBirthdayReminderContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            ShapeableImageView imageBirthdayAvatar = rootView.findViewById(R.id.image_birthday_avatar);
            if (imageBirthdayAvatar == null) {
                id = R.id.image_birthday_avatar;
                break missingId;
            }

            TextView textAfterDay = rootView.findViewById(R.id.text_after_day);
            if (textAfterDay == null) {
                id = R.id.text_after_day;
                break missingId;
            }

            // If text_after_day and text_birthday are both absent, the block breaks at
            // text_after_day and the message names only that id.
            TextView textBirthday = rootView.findViewById(R.id.text_birthday);
            if (textBirthday == null) {
                id = R.id.text_birthday;
                break missingId;
            }

            TextView textBirthdayName = rootView.findViewById(R.id.text_birthday_name);
            if (textBirthdayName == null) {
                id = R.id.text_birthday_name;
                break missingId;
            }

            View viewDivider = rootView.findViewById(R.id.view_divider);
            if (viewDivider == null) {
                id = R.id.view_divider;
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemRvBirthdayReminderContentBinding((FrameLayout) rootView,
                    imageBirthdayAvatar, textAfterDay, textBirthday, textBirthdayName, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
