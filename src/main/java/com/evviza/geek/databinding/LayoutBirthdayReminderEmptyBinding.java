/*
 * Wraps the birthday-reminder empty-state layout, whose LinearLayout root has no child that the
 * code looks up, so the binding carries only the root. Both inflate overloads pass the inflated
 * view to bind.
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

public final class LayoutBirthdayReminderEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBirthdayReminderEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthdayReminderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthdayReminderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_birthday_reminder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthdayReminderEmptyBinding bind(@NonNull View rootView) {
    // With no id lookups there is no resource name to report, so a null root is rejected directly
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutBirthdayReminderEmptyBinding((LinearLayout) rootView);
  }
}
