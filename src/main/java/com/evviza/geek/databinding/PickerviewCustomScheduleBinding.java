/*
 * Binds the custom schedule picker layout and exposes nine views: six WheelView columns (year,
 * month, day, hour, min, second), the cancel and finish text views and the timepicker
 * LinearLayout. It uses the same wheel, cancel, finish and timepicker ids as the lunar picker
 * binding but has no title texts. Every path to an instance goes through bind, which resolves all
 * nine views once against the root or throws naming the first missing one. The fields then point
 * at the live views in the tree.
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

public final class PickerviewCustomScheduleBinding implements ViewBinding {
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
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  private PickerviewCustomScheduleBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull TextView textCancel, @NonNull LinearLayout timepicker,
      @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.textCancel = textCancel;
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
  public static PickerviewCustomScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no parent layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view explicitly afterwards means parent
    // must be non-null whenever attachToParent is true. A non-null parent also supplies layout
    // params.
    View root = inflater.inflate(R.layout.pickerview_custom_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each findViewById searches the root and its descendants. If month is absent, the block
    // breaks right after the month check, so second through year are never looked up and the
    // thrown message names month.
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
      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PickerviewCustomScheduleBinding((LinearLayout) rootView, day, hour, min, month,
          second, textCancel, timepicker, tvFinish, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
