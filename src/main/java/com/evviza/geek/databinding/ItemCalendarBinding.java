/*
 * Binds item_calendar, a RelativeLayout root holding twelve required views: two FrameLayouts, a
 * MonthCalendar, a ShadowLayout, two nested RelativeLayouts, a TitleBar, two TextViews, two
 * PalaceBookTextViews and a plain View. inflate builds the tree from the resource and passes its
 * root to bind, which looks each view up in declaration order and builds the binding only when all
 * twelve are found. The fields are final and share the one view tree, so they stay consistent with
 * each other for as long as the tree lives.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.necer.calendar.MonthCalendar;
import com.telrolin.calendar.widget.PalaceBookTextView;
import com.telrolin.calendar.widget.ShadowLayout;
import com.telrolin.calendar.widget.TitleBar;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameAd1;

  @NonNull
  public final FrameLayout frameAd2;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final ShadowLayout nlShadowlayout;

  @NonNull
  public final RelativeLayout relCals;

  @NonNull
  public final RelativeLayout rlTriggerPositionCalendar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentDayFestival;

  @NonNull
  public final TextView tvCurrentDayFortune;

  @NonNull
  public final PalaceBookTextView tvCurrentDayLabel;

  @NonNull
  public final PalaceBookTextView tvSolarTerm;

  /**
   * Declared as plain View, so any view class under view_top satisfies the binding.
   */
  @NonNull
  public final View viewTop;

  private ItemCalendarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameAd1,
      @NonNull FrameLayout frameAd2, @NonNull MonthCalendar monthCalendar,
      @NonNull ShadowLayout nlShadowlayout, @NonNull RelativeLayout relCals,
      @NonNull RelativeLayout rlTriggerPositionCalendar, @NonNull TitleBar titleBar,
      @NonNull TextView tvCurrentDayFestival, @NonNull TextView tvCurrentDayFortune,
      @NonNull PalaceBookTextView tvCurrentDayLabel, @NonNull PalaceBookTextView tvSolarTerm,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.frameAd1 = frameAd1;
    this.frameAd2 = frameAd2;
    this.monthCalendar = monthCalendar;
    this.nlShadowlayout = nlShadowlayout;
    this.relCals = relCals;
    this.rlTriggerPositionCalendar = rlTriggerPositionCalendar;
    this.titleBar = titleBar;
    this.tvCurrentDayFestival = tvCurrentDayFestival;
    this.tvCurrentDayFortune = tvCurrentDayFortune;
    this.tvCurrentDayLabel = tvCurrentDayLabel;
    this.tvSolarTerm = tvSolarTerm;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params on the root; the explicit addView then
    // attaches it when requested, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_ad1;
      // Each typed assignment casts the found view; one with the right id but another class, such
      // as a plain LinearLayout under frame_ad1, throws ClassCastException instead of the
      // missing-view error.
      FrameLayout frameAd1 = rootView.findViewById(id);
      if (frameAd1 == null) {
        break missingId;
      }

      id = R.id.frame_ad2;
      FrameLayout frameAd2 = rootView.findViewById(id);
      if (frameAd2 == null) {
        break missingId;
      }

      id = R.id.monthCalendar;
      // Non-framework types are required like the framework views; the view under this id must be
      // a MonthCalendar or a subclass of it.
      MonthCalendar monthCalendar = rootView.findViewById(id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.nl_shadowlayout;
      ShadowLayout nlShadowlayout = rootView.findViewById(id);
      if (nlShadowlayout == null) {
        break missingId;
      }

      id = R.id.rel_cals;
      RelativeLayout relCals = rootView.findViewById(id);
      if (relCals == null) {
        break missingId;
      }

      id = R.id.rl_trigger_position_calendar;
      RelativeLayout rlTriggerPositionCalendar = rootView.findViewById(id);
      if (rlTriggerPositionCalendar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Lookups run in the order written, so with title_bar and view_top both absent only
      // title_bar is reported and the later ones are never searched.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_day_festival;
      TextView tvCurrentDayFestival = rootView.findViewById(id);
      if (tvCurrentDayFestival == null) {
        break missingId;
      }

      id = R.id.tv_current_day_fortune;
      TextView tvCurrentDayFortune = rootView.findViewById(id);
      if (tvCurrentDayFortune == null) {
        break missingId;
      }

      id = R.id.tv_current_day_label;
      PalaceBookTextView tvCurrentDayLabel = rootView.findViewById(id);
      if (tvCurrentDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_solar_term;
      PalaceBookTextView tvSolarTerm = rootView.findViewById(id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Last lookup; a break from here leaves id as view_top for the exception below.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // All twelve locals are non-null here; the root cast throws ClassCastException if the
      // layout's outer element is not a RelativeLayout.
      return new ItemCalendarBinding((RelativeLayout) rootView, frameAd1, frameAd2, monthCalendar,
          nlShadowlayout, relCals, rlTriggerPositionCalendar, titleBar, tvCurrentDayFestival,
          tvCurrentDayFortune, tvCurrentDayLabel, tvSolarTerm, viewTop);
    }
    // Resolves the failed id to its resource name for the message; the NullPointerException stops
    // construction, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
