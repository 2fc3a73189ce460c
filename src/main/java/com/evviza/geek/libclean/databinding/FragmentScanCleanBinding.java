/*
 * Wraps a fragment_scan_clean view tree in a holder of six final fields. These are an ImageView, a
 * nested LinearLayout named layoutSzie, a LottieAnimationView and three TextViews. Both inflate
 * overloads inflate the layout and route the root through bind. bind looks up iv_back,
 * layout_szie, lottie_animation_view, tv_back, tv_size and tv_unit in order, returning a holder
 * only if all exist. getRoot gives the outer LinearLayout, which is distinct from the layoutSzie
 * child.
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

public final class FragmentScanCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up under R.id.layout_szie, so the field and the id keep this spelling together; the
   * view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSzie;

  /**
   * Typed as the Lottie animation view, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  private FragmentScanCleanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout_ attributes
    // are not yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only for attachToParent true and then
    // needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_scan_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCleanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The six lookups stop at the first null. For example, if iv_back and layout_szie resolve but
    // lottie_animation_view does not, the three text views are never searched and the exception
    // names lottie_animation_view.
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

      // The outer root must be a LinearLayout; a different root type throws ClassCastException
      // before the holder exists.
      return new FragmentScanCleanBinding((LinearLayout) rootView, ivBack, layoutSzie,
          lottieAnimationView, tvBack, tvSize, tvUnit);
    }
    // Produces the package-qualified name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
