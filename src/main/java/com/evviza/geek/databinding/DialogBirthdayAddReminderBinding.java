/*
 * Holds typed references to the views of the birthday reminder dialog layout, so callers read them
 * as fields instead of looking each one up. A caller either inflates the layout through an inflate
 * method, which ends in bind, or passes an already inflated root straight to bind. bind looks up
 * every required id under the root in a fixed order. It builds the object only when all sixteen
 * views are found, and otherwise throws naming the first id that was absent. Every field is final,
 * so the references stay fixed for the life of the binding.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Implements ViewBinding with a LinearLayout root, and bind casts the passed root to that type, so
 * the layout's top element must be a LinearLayout.
 */
public final class DialogBirthdayAddReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six FrameLayout fields hold the views under the ids of matching names; bind fills all of
   * them before construction, so none is null on a constructed binding.
   */
  @NonNull
  public final FrameLayout flReminderBeforeMonth;

  @NonNull
  public final FrameLayout flReminderBeforeOneDay;

  @NonNull
  public final FrameLayout flReminderBeforeThreeDay;

  @NonNull
  public final FrameLayout flReminderBeforeTwoDay;

  @NonNull
  public final FrameLayout flReminderBeforeWeek;

  @NonNull
  public final FrameLayout flReminderToday;

  /**
   * Back image; like every public field here it is assigned once, by the constructor, and cannot
   * be reassigned.
   */
  @NonNull
  public final ImageView imageBackBirthdayAddReminder;

  @NonNull
  public final ImageView imageSelectorReminderMonth;

  @NonNull
  public final ImageView imageSelectorReminderOneDay;

  @NonNull
  public final ImageView imageSelectorReminderThreeDay;

  @NonNull
  public final ImageView imageSelectorReminderToday;

  @NonNull
  public final ImageView imageSelectorReminderTwoDay;

  @NonNull
  public final ImageView imageSelectorReminderWeek;

  /**
   * Typed as SwitchMaterial, so the view under switch_system_reminder must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchSystemReminder;

  @NonNull
  public final TextView textReminderTitle;

  @NonNull
  public final TextView textSaveBirthdayAddReminder;

  /**
   * Private, so bind is the only way to create an instance; the argument order must match the call
   * in bind, and swapping two arguments of the same type, such as two FrameLayouts, would still
   * compile but wire fields to the wrong views.
   */
  private DialogBirthdayAddReminderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flReminderBeforeMonth, @NonNull FrameLayout flReminderBeforeOneDay,
      @NonNull FrameLayout flReminderBeforeThreeDay, @NonNull FrameLayout flReminderBeforeTwoDay,
      @NonNull FrameLayout flReminderBeforeWeek, @NonNull FrameLayout flReminderToday,
      @NonNull ImageView imageBackBirthdayAddReminder,
      @NonNull ImageView imageSelectorReminderMonth,
      @NonNull ImageView imageSelectorReminderOneDay,
      @NonNull ImageView imageSelectorReminderThreeDay,
      @NonNull ImageView imageSelectorReminderToday,
      @NonNull ImageView imageSelectorReminderTwoDay,
      @NonNull ImageView imageSelectorReminderWeek,
      @NonNull SwitchMaterial switchSystemReminder, @NonNull TextView textReminderTitle,
      @NonNull TextView textSaveBirthdayAddReminder) {
    this.rootView = rootView;
    this.flReminderBeforeMonth = flReminderBeforeMonth;
    this.flReminderBeforeOneDay = flReminderBeforeOneDay;
    this.flReminderBeforeThreeDay = flReminderBeforeThreeDay;
    this.flReminderBeforeTwoDay = flReminderBeforeTwoDay;
    this.flReminderBeforeWeek = flReminderBeforeWeek;
    this.flReminderToday = flReminderToday;
    this.imageBackBirthdayAddReminder = imageBackBirthdayAddReminder;
    this.imageSelectorReminderMonth = imageSelectorReminderMonth;
    this.imageSelectorReminderOneDay = imageSelectorReminderOneDay;
    this.imageSelectorReminderThreeDay = imageSelectorReminderThreeDay;
    this.imageSelectorReminderToday = imageSelectorReminderToday;
    this.imageSelectorReminderTwoDay = imageSelectorReminderTwoDay;
    this.imageSelectorReminderWeek = imageSelectorReminderWeek;
    this.switchSystemReminder = switchSystemReminder;
    this.textReminderTitle = textReminderTitle;
    this.textSaveBirthdayAddReminder = textSaveBirthdayAddReminder;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams built for a container; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent while leaving attachment to the step below; with a null parent the root gets no such
    // params.
    View root = inflater.inflate(R.layout.dialog_birthday_add_reminder, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayAddReminderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup failed
    // and the message can name that view.
    int id;
    // Each lookup runs in a fixed order and the first null breaks to the throw below; control
    // reaches the return only when all sixteen succeed. For example, if only
    // fl_reminder_before_two_day were absent, the first three lookups pass and the fourth breaks
    // out.
    missingId: {
      id = R.id.fl_reminder_before_month;
      // findViewById checks rootView itself and its descendants; its generic result is cast to
      // FrameLayout on assignment, so a view of another class under this id throws
      // ClassCastException rather than yielding null.
      FrameLayout flReminderBeforeMonth = rootView.findViewById(id);
      if (flReminderBeforeMonth == null) {
        break missingId;
      }

      id = R.id.fl_reminder_before_one_day;
      FrameLayout flReminderBeforeOneDay = rootView.findViewById(id);
      if (flReminderBeforeOneDay == null) {
        break missingId;
      }

      id = R.id.fl_reminder_before_three_day;
      FrameLayout flReminderBeforeThreeDay = rootView.findViewById(id);
      if (flReminderBeforeThreeDay == null) {
        break missingId;
      }

      id = R.id.fl_reminder_before_two_day;
      FrameLayout flReminderBeforeTwoDay = rootView.findViewById(id);
      if (flReminderBeforeTwoDay == null) {
        break missingId;
      }

      id = R.id.fl_reminder_before_week;
      FrameLayout flReminderBeforeWeek = rootView.findViewById(id);
      if (flReminderBeforeWeek == null) {
        break missingId;
      }

      id = R.id.fl_reminder_today;
      FrameLayout flReminderToday = rootView.findViewById(id);
      if (flReminderToday == null) {
        break missingId;
      }

      id = R.id.image_back_birthday_add_reminder;
      ImageView imageBackBirthdayAddReminder = rootView.findViewById(id);
      if (imageBackBirthdayAddReminder == null) {
        break missingId;
      }

      id = R.id.image_selector_reminder_month;
      ImageView imageSelectorReminderMonth = rootView.findViewById(id);
      if (imageSelectorReminderMonth == null) {
        break missingId;
      }

      id = R.id.image_selector_reminder_one_day;
      ImageView imageSelectorReminderOneDay = rootView.findViewById(id);
      if (imageSelectorReminderOneDay == null) {
        break missingId;
      }

      id = R.id.image_selector_reminder_three_day;
      ImageView imageSelectorReminderThreeDay = rootView.findViewById(id);
      if (imageSelectorReminderThreeDay == null) {
        break missingId;
      }

      id = R.id.image_selector_reminder_today;
      ImageView imageSelectorReminderToday = rootView.findViewById(id);
      if (imageSelectorReminderToday == null) {
        break missingId;
      }

      id = R.id.image_selector_reminder_two_day;
      ImageView imageSelectorReminderTwoDay = rootView.findViewById(id);
      if (imageSelectorReminderTwoDay == null) {
        break missingId;
      }

      id = R.id.image_selector_reminder_week;
      ImageView imageSelectorReminderWeek = rootView.findViewById(id);
      if (imageSelectorReminderWeek == null) {
        break missingId;
      }

      id = R.id.switch_system_reminder;
      SwitchMaterial switchSystemReminder = rootView.findViewById(id);
      if (switchSystemReminder == null) {
        break missingId;
      }

      id = R.id.text_reminder_title;
      TextView textReminderTitle = rootView.findViewById(id);
      if (textReminderTitle == null) {
        break missingId;
      }

      id = R.id.text_save_birthday_add_reminder;
      TextView textSaveBirthdayAddReminder = rootView.findViewById(id);
      if (textSaveBirthdayAddReminder == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new DialogBirthdayAddReminderBinding((LinearLayout) rootView, flReminderBeforeMonth,
          flReminderBeforeOneDay, flReminderBeforeThreeDay, flReminderBeforeTwoDay,
          flReminderBeforeWeek, flReminderToday, imageBackBirthdayAddReminder,
          imageSelectorReminderMonth, imageSelectorReminderOneDay, imageSelectorReminderThreeDay,
          imageSelectorReminderToday, imageSelectorReminderTwoDay, imageSelectorReminderWeek,
          switchSystemReminder, textReminderTitle, textSaveBirthdayAddReminder);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing
    // fl_reminder_today gives a message ending in a name of the form package:id/fl_reminder_today.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception from bind or either inflate rather than a null return, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
