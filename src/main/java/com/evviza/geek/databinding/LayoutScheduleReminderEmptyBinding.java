/*
 * Wraps the schedule-reminder empty-state layout, whose LinearLayout root is the binding's only
 * view because no child is looked up by id. Both inflate overloads inflate the layout and pass the
 * result to bind.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class LayoutScheduleReminderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutScheduleReminderEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleReminderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleReminderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_schedule_reminder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleReminderEmptyBinding bind(@NonNull View rootView) {
    // With no lookups to report, a null root is rejected directly, using the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutScheduleReminderEmptyBinding((LinearLayout) rootView);
  }
}
