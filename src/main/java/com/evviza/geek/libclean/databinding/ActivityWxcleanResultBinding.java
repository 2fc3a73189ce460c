/*
 * Holds typed references to the views of layout activity_wxclean_result, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind resolves six ids in
 * order and builds the instance only when all of them are present; otherwise it throws, naming the
 * first id that was missing.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evviza.geek.libclean.R;

public final class ActivityWxcleanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSzie;

  /**
   * If the view under this id is some other type, the assignment in bind throws ClassCastException
   * rather than taking the missing-id path.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  private ActivityWxcleanResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutSzie, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvBack, @NonNull TextView tvSize, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutSzie = layoutSzie;
    this.lottieAnimationView = lottieAnimationView;
    this.tvBack = tvBack;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxcleanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxcleanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind always receives the layout root itself
    // and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_wxclean_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxcleanResultBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the lookup that failed; a null from findViewById is the only
    // condition treated as missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_szie;
      LinearLayout layoutSzie = rootView.findViewById(id);
      if (layoutSzie == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast, not looked up; all six child lookups have succeeded by this point.
      return new ActivityWxcleanResultBinding((LinearLayout) rootView, ivBack, layoutSzie,
          lottieAnimationView, tvBack, tvSize, tvUnit);
    }
    // Turning the numeric id into its resource name makes the message readable; for example, a
    // layout without tv_unit passes the five earlier lookups and then fails with a name ending in
    // id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
