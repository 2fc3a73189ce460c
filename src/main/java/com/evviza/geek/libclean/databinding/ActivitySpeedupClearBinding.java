/*
 * Wraps the activity_speedup_clear layout, whose root is a LinearLayout, with direct references to
 * its six named children, two of them Lottie animation views. Both inflate overloads create the
 * tree and delegate to bind. bind checks the children in declaration order and returns an instance
 * only if each one is present.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evviza.geek.libclean.R;

public final class ActivitySpeedupClearBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed back by getRoot. No public field duplicates it in this
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appProgressLabel;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView lottieYu;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, once all six lookups have returned non-null.
   */
  private ActivitySpeedupClearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appProgressLabel, @NonNull LinearLayout layoutBack,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull LottieAnimationView lottieYu,
      @NonNull TextView tvHint, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.appProgressLabel = appProgressLabel;
    this.layoutBack = layoutBack;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieYu = lottieYu;
    this.tvHint = tvHint;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedupClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedupClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately below, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_speedup_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedupClearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the last id looked up. So when, say, lottie_yu is absent, the break leaves id set
    // to R.id.lottie_yu and the thrown message names it rather than an earlier view.
    missingId: {
      id = R.id.app_progress_label;
      TextView appProgressLabel = (TextView) rootView.findViewById(id);
      if (appProgressLabel == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = (LinearLayout) rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.lottie_yu;
      LottieAnimationView lottieYu = (LottieAnimationView) rootView.findViewById(id);
      if (lottieYu == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only if none of the six checks broke out of the block.
      return new ActivitySpeedupClearBinding((LinearLayout) rootView, appProgressLabel, layoutBack,
          lottieAnimationView, lottieYu, tvHint, tvUnit);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
