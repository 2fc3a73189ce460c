/*
 * Binds the custom lunar picker layout and exposes its views as final fields: six WheelView
 * columns (year, month, day, hour, min, second), the cancel and finish text views, the lunar and
 * solar title texts and the timepicker LinearLayout. Both inflate paths go through bind. bind
 * looks each view up once under the root and either returns a binding that holds all eleven or
 * throws an exception naming the first absent id. The fields share the view objects with the tree,
 * so changes made through them show in the layout.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.evviza.geek.R;

public final class PickerviewCustomLunarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textLunarTitle;

  @NonNull
  public final TextView textSolarTitle;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  private PickerviewCustomLunarBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull TextView textCancel, @NonNull TextView textLunarTitle,
      @NonNull TextView textSolarTitle, @NonNull LinearLayout timepicker,
      @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.textCancel = textCancel;
    this.textLunarTitle = textLunarTitle;
    this.textSolarTitle = textSolarTitle;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are built and the view is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params because attachToRoot is fixed at false. The
    // view is attached by the explicit addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomLunarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and the first null ends the block. For example, if both
    // hour and year were absent, id would hold R.id.hour and the exception would name only that
    // one, leaving year unchecked.
    missingId: {
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        id = R.id.day;
        break missingId;
      }
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        id = R.id.hour;
        break missingId;
      }
      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        id = R.id.min;
        break missingId;
      }
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        id = R.id.month;
        break missingId;
      }
      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        id = R.id.second;
        break missingId;
      }
      TextView textCancel = rootView.findViewById(R.id.text_cancel);
      if (textCancel == null) {
        id = R.id.text_cancel;
        break missingId;
      }
      TextView textLunarTitle = rootView.findViewById(R.id.text_lunar_title);
      if (textLunarTitle == null) {
        id = R.id.text_lunar_title;
        break missingId;
      }
      TextView textSolarTitle = rootView.findViewById(R.id.text_solar_title);
      if (textSolarTitle == null) {
        id = R.id.text_solar_title;
        break missingId;
      }
      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        id = R.id.timepicker;
        break missingId;
      }
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        id = R.id.tv_finish;
        break missingId;
      }
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        id = R.id.year;
        break missingId;
      }
      // Reached only once all eleven lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new PickerviewCustomLunarBinding((LinearLayout) rootView, day, hour, min, month,
          second, textCancel, textLunarTitle, textSolarTitle, timepicker, tvFinish, year);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/text_cancel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
