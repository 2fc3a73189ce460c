/*
 * Gives typed access to the reminder-list layout: its FrameLayout root and its RecyclerView. Both
 * inflate methods end in bind, which callers may also use on an existing view tree. The binding
 * keeps references to those views, not copies.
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

public final class LayoutScheduleReminderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerSchedule;

  private LayoutScheduleReminderListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerSchedule) {
    this.rootView = rootView;
    this.recyclerSchedule = recyclerSchedule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. The optional add happens next, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_schedule_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleReminderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RecyclerView recyclerSchedule = rootView.findViewById(R.id.recycler_schedule);
      if (recyclerSchedule == null) {
        id = R.id.recycler_schedule;
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new LayoutScheduleReminderListBinding((FrameLayout) rootView, recyclerSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
