/*
 * Wraps the view tree of the activity_schedule_reminder layout and holds typed references to its
 * required children, each looked up once by id. The inflate overloads build the tree and pass it
 * to bind, or callers can call bind on a tree they already have. The empty-state and list sections
 * are wrapped by their own binding classes, so their children are reached through layoutEmpty and
 * layoutList. If any required id is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ActivityScheduleReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAddSchedule;

  @NonNull
  public final ImageView imageScheduleBack;

  /**
   * Holds the binding of the included empty-state section, not a plain view, so code reaches its
   * children through this object.
   */
  @NonNull
  public final LayoutScheduleReminderEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutScheduleReminderListBinding layoutList;

  @NonNull
  public final View viewStatus;

  private ActivityScheduleReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btAddSchedule, @NonNull ImageView imageScheduleBack,
      @NonNull LayoutScheduleReminderEmptyBinding layoutEmpty,
      @NonNull LayoutScheduleReminderListBinding layoutList, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btAddSchedule = btAddSchedule;
    this.imageScheduleBack = imageScheduleBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutList = layoutList;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToParent false, so the parent only supplies layout
   * parameters, and it is added by hand afterwards. Because of this, parent must be non-null
   * whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityScheduleReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleReminderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first null, with id still set to that view's id.
    // For example, if layout_empty is absent, id holds R.id.layout_empty and the message below
    // names it.
    missingId: {
      id = R.id.bt_add_schedule;
      ImageView btAddSchedule = rootView.findViewById(id);
      if (btAddSchedule == null) {
        break missingId;
      }

      id = R.id.image_schedule_back;
      ImageView imageScheduleBack = rootView.findViewById(id);
      if (imageScheduleBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Binding the included section here means a required view missing inside it makes that
      // class's bind fail before layout_list is looked up.
      LayoutScheduleReminderEmptyBinding binding_layoutEmpty = LayoutScheduleReminderEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_list;
      View layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutScheduleReminderListBinding binding_layoutList = LayoutScheduleReminderListBinding.bind(layoutList);

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another type throws
      // ClassCastException.
      return new ActivityScheduleReminderBinding((LinearLayout) rootView, btAddSchedule,
          imageScheduleBack, binding_layoutEmpty, binding_layoutList, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
