/*
 * Gives typed access to the activity_birthday_reminder layout, whose children include two included
 * sub-layouts wrapped in their own binding classes. bind finds each child by id in field order;
 * for layout_empty and layout_list it hands the found view to the nested binding's bind before
 * continuing. The nested bindings are stored in place of raw views, so callers reach the included
 * children through layoutEmpty and layoutList.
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

public final class ActivityBirthdayReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAddBirthday;

  @NonNull
  public final ImageView imageBirthdayBack;

  /**
   * Binding of the included layout whose root carries id layout_empty, created inside bind from
   * that view.
   */
  @NonNull
  public final LayoutBirthdayReminderEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutBirthdayReminderListBinding layoutList;

  @NonNull
  public final View viewStatus;

  private ActivityBirthdayReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btAddBirthday, @NonNull ImageView imageBirthdayBack,
      @NonNull LayoutBirthdayReminderEmptyBinding layoutEmpty,
      @NonNull LayoutBirthdayReminderListBinding layoutList, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btAddBirthday = btAddBirthday;
    this.imageBirthdayBack = imageBirthdayBack;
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
  public static ActivityBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_birthday_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayReminderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.bt_add_birthday;
      ImageView btAddBirthday = rootView.findViewById(id);
      if (btAddBirthday == null) {
        break missingId;
      }

      id = R.id.image_birthday_back;
      ImageView imageBirthdayBack = rootView.findViewById(id);
      if (imageBirthdayBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Built right after the include root is found, so any exception raised by the nested bind
      // propagates before layout_list and view_status are looked up.
      LayoutBirthdayReminderEmptyBinding binding_layoutEmpty = LayoutBirthdayReminderEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_list;
      View layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutBirthdayReminderListBinding binding_layoutList = LayoutBirthdayReminderListBinding.bind(layoutList);

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The nested bindings, not the raw include roots, are passed on and stored.
      return new ActivityBirthdayReminderBinding((LinearLayout) rootView, btAddBirthday,
          imageBirthdayBack, binding_layoutEmpty, binding_layoutList, viewStatus);
    }
    // Names the id that was being looked up when the block was left, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
