/*
 * Gives typed access to the views of the activity_speedup_result layout, which is rooted in a
 * RelativeLayout. Both inflate overloads end in bind, which resolves eleven children by id one
 * after another and builds the binding only when none is missing. Some fields use types narrower
 * than TextView, namely AppCompatTextView and FuturaRoundTextView. bind casts to those exact
 * types, so the layout must declare matching view classes for those ids.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.widget.FuturaRoundTextView;

public final class ActivitySpeedupResultBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and cast from the view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomShadow;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rlToolkit;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final TextView speedUpValue;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCleanJunk;

  /**
   * Narrower than TextView: bind casts the found view to AppCompatTextView, so a plain TextView
   * with this id would throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Both junk fields use the FuturaRoundTextView type, and bind casts to it, so the layout must
   * declare that class for tv_junk_total and tv_junk_unit.
   */
  @NonNull
  public final FuturaRoundTextView tvJunkTotal;

  @NonNull
  public final FuturaRoundTextView tvJunkUnit;

  /**
   * Private, so the only way to obtain an instance is through bind, after each lookup has
   * succeeded.
   */
  private ActivitySpeedupResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomShadow, @NonNull LinearLayout layoutTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout rlToolkit,
      @NonNull RecyclerView rvContentList, @NonNull TextView speedUpValue, @NonNull TextView tvBack,
      @NonNull TextView tvCleanJunk, @NonNull AppCompatTextView tvHint,
      @NonNull FuturaRoundTextView tvJunkTotal, @NonNull FuturaRoundTextView tvJunkUnit) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.layoutTitle = layoutTitle;
    this.nestedScrollView = nestedScrollView;
    this.rlToolkit = rlToolkit;
    this.rvContentList = rvContentList;
    this.speedUpValue = speedUpValue;
    this.tvBack = tvBack;
    this.tvCleanJunk = tvCleanJunk;
    this.tvHint = tvHint;
    this.tvJunkTotal = tvJunkTotal;
    this.tvJunkUnit = tvJunkUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedupResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params. attachToRoot stays false, and
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_speedup_result, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedupResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each search, the break leaves the failing id behind. For
    // example, if every view through tv_clean_junk is found but tv_hint is not, id ends as
    // R.id.tv_hint.
    missingId: {
      id = R.id.bottom_shadow;
      ImageView bottomShadow = (ImageView) rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_toolkit;
      LinearLayout rlToolkit = (LinearLayout) rootView.findViewById(id);
      if (rlToolkit == null) {
        break missingId;
      }

      id = R.id.rv_content_list;
      RecyclerView rvContentList = (RecyclerView) rootView.findViewById(id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.speed_up_value;
      TextView speedUpValue = (TextView) rootView.findViewById(id);
      if (speedUpValue == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clean_junk;
      TextView tvCleanJunk = (TextView) rootView.findViewById(id);
      if (tvCleanJunk == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_junk_total;
      FuturaRoundTextView tvJunkTotal = (FuturaRoundTextView) rootView.findViewById(id);
      if (tvJunkTotal == null) {
        break missingId;
      }

      id = R.id.tv_junk_unit;
      FuturaRoundTextView tvJunkUnit = (FuturaRoundTextView) rootView.findViewById(id);
      if (tvJunkUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivitySpeedupResultBinding((RelativeLayout) rootView, bottomShadow, layoutTitle,
          nestedScrollView, rlToolkit, rvContentList, speedUpValue, tvBack, tvCleanJunk, tvHint,
          tvJunkTotal, tvJunkUnit);
    }
    // Maps the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so a layout edit that drops one of these ids shows up as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
