/*
 * Gives typed, non-null access to the ten required children of the activity_birthday_add layout,
 * among them an EditText, a Material ShapeableImageView and two LinearLayout rows. Both inflate
 * overloads end in bind, which checks each child id in field-name order, stops at the first absent
 * one and throws with its resource name, and otherwise calls the private constructor. Every
 * reference is final, so a binding always reflects the single tree it was created from.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityBirthdayAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is also where every lookup in bind
   * starts its search.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBirthdayName;

  @NonNull
  public final ImageView imageBirthdayAddBack;

  @NonNull
  public final ShapeableImageView imageBirthdayAvatar;

  @NonNull
  public final LinearLayout llBirthdayAddDate;

  @NonNull
  public final LinearLayout llBirthdayAddReminder;

  @NonNull
  public final TextView textBirthdayDate;

  @NonNull
  public final TextView textNumTips;

  @NonNull
  public final TextView textReminderContent;

  @NonNull
  public final TextView textSaveBirthdayAdd;

  @NonNull
  public final View viewStatus;

  private ActivityBirthdayAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBirthdayName, @NonNull ImageView imageBirthdayAddBack,
      @NonNull ShapeableImageView imageBirthdayAvatar, @NonNull LinearLayout llBirthdayAddDate,
      @NonNull LinearLayout llBirthdayAddReminder, @NonNull TextView textBirthdayDate,
      @NonNull TextView textNumTips, @NonNull TextView textReminderContent,
      @NonNull TextView textSaveBirthdayAdd, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.editBirthdayName = editBirthdayName;
    this.imageBirthdayAddBack = imageBirthdayAddBack;
    this.imageBirthdayAvatar = imageBirthdayAvatar;
    this.llBirthdayAddDate = llBirthdayAddDate;
    this.llBirthdayAddReminder = llBirthdayAddReminder;
    this.textBirthdayDate = textBirthdayDate;
    this.textNumTips = textNumTips;
    this.textReminderContent = textReminderContent;
    this.textSaveBirthdayAdd = textSaveBirthdayAdd;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned tree is not shown until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of the parent; a
    // non-null parent only supplies layout parameters here, and the addView below performs the
    // attach, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_birthday_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayAddBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.edit_birthday_name;
      EditText editBirthdayName = rootView.findViewById(id);
      if (editBirthdayName == null) {
        break missingId;
      }

      id = R.id.image_birthday_add_back;
      ImageView imageBirthdayAddBack = rootView.findViewById(id);
      if (imageBirthdayAddBack == null) {
        break missingId;
      }

      id = R.id.image_birthday_avatar;
      // The generic findViewById casts to ShapeableImageView here, so a different view class under
      // this id fails with ClassCastException rather than the missing-view exception below.
      ShapeableImageView imageBirthdayAvatar = rootView.findViewById(id);
      if (imageBirthdayAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday_add_date;
      LinearLayout llBirthdayAddDate = rootView.findViewById(id);
      if (llBirthdayAddDate == null) {
        break missingId;
      }

      id = R.id.ll_birthday_add_reminder;
      LinearLayout llBirthdayAddReminder = rootView.findViewById(id);
      if (llBirthdayAddReminder == null) {
        break missingId;
      }

      id = R.id.text_birthday_date;
      TextView textBirthdayDate = rootView.findViewById(id);
      if (textBirthdayDate == null) {
        break missingId;
      }

      id = R.id.text_num_tips;
      TextView textNumTips = rootView.findViewById(id);
      if (textNumTips == null) {
        break missingId;
      }

      id = R.id.text_reminder_content;
      TextView textReminderContent = rootView.findViewById(id);
      if (textReminderContent == null) {
        break missingId;
      }

      id = R.id.text_save_birthday_add;
      TextView textSaveBirthdayAdd = rootView.findViewById(id);
      if (textSaveBirthdayAdd == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only with all ten views non-null; the LinearLayout cast assumes the layout's root
      // element has that type.
      return new ActivityBirthdayAddBinding((LinearLayout) rootView, editBirthdayName,
          imageBirthdayAddBack, imageBirthdayAvatar, llBirthdayAddDate, llBirthdayAddReminder,
          textBirthdayDate, textNumTips, textReminderContent, textSaveBirthdayAdd, viewStatus);
    }
    // Resolves the last id assigned before the break: a layout that has every earlier view but
    // lacks text_num_tips yields a message ending in id/text_num_tips, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
