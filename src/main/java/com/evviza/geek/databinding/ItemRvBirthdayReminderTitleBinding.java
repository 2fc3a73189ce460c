/*
 * Inflates item_rv_birthday_reminder_title, or wraps a view from it, and holds its FrameLayout
 * root and one TextView. inflate creates the view detached, adds it to the parent when asked, then
 * calls bind. bind finds text_birthday_reminder_title by id and builds the binding, or throws a
 * NullPointerException naming that id when the lookup returns null.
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

public final class ItemRvBirthdayReminderTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textBirthdayReminderTitle;

    private ItemRvBirthdayReminderTitleBinding(@NonNull FrameLayout rootView,
            @NonNull TextView textBirthdayReminderTitle) {
        this.rootView = rootView;
        this.textBirthdayReminderTitle = textBirthdayReminderTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvBirthdayReminderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvBirthdayReminderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. The addView below does the attaching
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_rv_birthday_reminder_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvBirthdayReminderTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // findViewById searches rootView itself and its descendants, so the id may sit on any
            // view in the tree.
            TextView textBirthdayReminderTitle = rootView.findViewById(R.id.text_birthday_reminder_title);
            if (textBirthdayReminderTitle == null) {
                id = R.id.text_birthday_reminder_title;
                break missingId;
            }

            // Any root type other than FrameLayout fails this cast with ClassCastException.
            return new ItemRvBirthdayReminderTitleBinding((FrameLayout) rootView, textBirthdayReminderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
