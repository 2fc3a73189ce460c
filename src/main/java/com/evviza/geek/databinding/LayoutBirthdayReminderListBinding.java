/*
 * Binds the birthday-reminder list layout, a FrameLayout root holding one RecyclerView. inflate
 * creates the view tree and bind fetches the RecyclerView by id. If it is missing, bind throws
 * with the view's resource name, so recyclerBirthday is never null on a returned binding.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class LayoutBirthdayReminderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerBirthday;

  private LayoutBirthdayReminderListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerBirthday) {
    this.rootView = rootView;
    this.recyclerBirthday = recyclerBirthday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdayReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdayReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view is left to the
    // attachToParent branch, which would fail on a null parent.
    View root = inflater.inflate(R.layout.layout_birthday_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthdayReminderListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_birthday;
      RecyclerView recyclerBirthday = rootView.findViewById(id);
      if (recyclerBirthday == null) {
        break missingId;
      }

      // Reached only after a successful lookup. The cast requires the layout's root to be a
      // FrameLayout, and otherwise throws ClassCastException.
      return new LayoutBirthdayReminderListBinding((FrameLayout) rootView, recyclerBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
