/*
 * Binds the views of the layout_clean_anim layout to typed final fields held by one immutable
 * object. Each inflate overload inflates the layout and passes its root to bind. bind looks up
 * twenty views by id in a fixed order, fails fast on the first one missing, and then calls the
 * private constructor. The root must be a CoordinatorLayout. The layout_root view is a separate
 * RelativeLayout found inside it, so layoutRoot and getRoot() refer to different views.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evviza.geek.libclean.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every public field is final and non-null once construction succeeds. Callers read views straight
 * from the fields.
 */
public final class LayoutCleanAnimBinding implements ViewBinding {
  /**
   * The top-level CoordinatorLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDun;

  @NonNull
  public final ConstraintLayout layoutCleanFinish;

  @NonNull
  public final RelativeLayout layoutCount;

  @NonNull
  public final LinearLayout layoutNotNet;

  @NonNull
  public final LinearLayout layoutRightContent;

  /**
   * A child found by the layout_root id, not the top-level view. It is a RelativeLayout, while
   * getRoot() returns the CoordinatorLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final NestedScrollView nScrollView;

  /**
   * Typed as AppCompatTextView. If the view with this id is not one, the implicit cast of
   * findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvQl;

  @NonNull
  public final TextView tvQltitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final LottieAnimationView viewLottie;

  @NonNull
  public final RelativeLayout viewt;

  @NonNull
  public final LinearLayout viewtFinish;

  /**
   * Private, so the only way to build an instance is through bind, after all twenty lookups have
   * passed.
   */
  private LayoutCleanAnimBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flAnim, @NonNull ImageView ivBack,
      @NonNull ImageView ivDun, @NonNull ConstraintLayout layoutCleanFinish,
      @NonNull RelativeLayout layoutCount, @NonNull LinearLayout layoutNotNet,
      @NonNull LinearLayout layoutRightContent, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout lineTitle, @NonNull NestedScrollView nScrollView,
      @NonNull AppCompatTextView textCount, @NonNull TextView textUnit, @NonNull TextView tvGb,
      @NonNull TextView tvQl, @NonNull TextView tvQltitle, @NonNull TextView tvSize,
      @NonNull LottieAnimationView viewLottie, @NonNull RelativeLayout viewt,
      @NonNull LinearLayout viewtFinish) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flAnim = flAnim;
    this.ivBack = ivBack;
    this.ivDun = ivDun;
    this.layoutCleanFinish = layoutCleanFinish;
    this.layoutCount = layoutCount;
    this.layoutNotNet = layoutNotNet;
    this.layoutRightContent = layoutRightContent;
    this.layoutRoot = layoutRoot;
    this.lineTitle = lineTitle;
    this.nScrollView = nScrollView;
    this.textCount = textCount;
    this.textUnit = textUnit;
    this.tvGb = tvGb;
    this.tvQl = tvQl;
    this.tvQltitle = tvQltitle;
    this.tvSize = tvSize;
    this.viewLottie = viewLottie;
    this.viewt = viewt;
    this.viewtFinish = viewtFinish;
  }

  /**
   * Returns the CoordinatorLayout that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. Layout params declared on the root in
   * XML are not applied.
   */
  @NonNull
  public static LayoutCleanAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns this layout's root, which bind needs. The
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_clean_anim, parent, false);
    // Attaching happens here instead of in the inflater. attachToParent set to true with a null
    // parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanAnimBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name below.
    int id;
    // Falling out of this block means a lookup failed. id then holds that view's id, because each
    // step assigns id before calling findViewById.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_anim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dun;
      ImageView ivDun = rootView.findViewById(id);
      if (ivDun == null) {
        break missingId;
      }

      id = R.id.layout_clean_finish;
      ConstraintLayout layoutCleanFinish = rootView.findViewById(id);
      if (layoutCleanFinish == null) {
        break missingId;
      }

      id = R.id.layout_count;
      RelativeLayout layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_not_net;
      LinearLayout layoutNotNet = rootView.findViewById(id);
      if (layoutNotNet == null) {
        break missingId;
      }

      id = R.id.layout_right_content;
      LinearLayout layoutRightContent = rootView.findViewById(id);
      if (layoutRightContent == null) {
        break missingId;
      }

      // A lookup like the others. A missing layout_root child fails bind even though the top-level
      // view is present.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants. The first match for each id is
      // used.
      id = R.id.text_count;
      AppCompatTextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = rootView.findViewById(id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_ql;
      TextView tvQl = rootView.findViewById(id);
      if (tvQl == null) {
        break missingId;
      }

      id = R.id.tv_qltitle;
      TextView tvQltitle = rootView.findViewById(id);
      if (tvQltitle == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = rootView.findViewById(id);
      if (viewLottie == null) {
        break missingId;
      }

      id = R.id.viewt;
      RelativeLayout viewt = rootView.findViewById(id);
      if (viewt == null) {
        break missingId;
      }

      id = R.id.viewt_finish;
      LinearLayout viewtFinish = rootView.findViewById(id);
      if (viewtFinish == null) {
        break missingId;
      }

      // Reached only after all twenty views are found. The cast throws ClassCastException if the
      // top-level view is not a CoordinatorLayout.
      return new LayoutCleanAnimBinding((CoordinatorLayout) rootView, appBarLayout, flAnim, ivBack,
          ivDun, layoutCleanFinish, layoutCount, layoutNotNet, layoutRightContent, layoutRoot,
          lineTitle, nScrollView, textCount, textUnit, tvGb, tvQl, tvQltitle, tvSize, viewLottie,
          viewt, viewtFinish);
    }
    // getResourceName gives package:type/entry for id, so the message names the missing view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
