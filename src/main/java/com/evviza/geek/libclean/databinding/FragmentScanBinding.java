/*
 * Binds a fragment_scan view tree rooted at a RelativeLayout to six final fields. These are a
 * FrameLayout, a Lottie LottieAnimationView, two TextViews and two FuturaRoundTextView instances.
 * The inflate overloads create the tree and then call bind. bind walks the ids in declaration
 * order and builds the holder only when every one resolves to a view. A missing view raises a
 * NullPointerException carrying its resource name. getRoot returns the RelativeLayout, which a
 * fragment would return as its view.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.widget.FuturaRoundTextView;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Unlike the other fields it is private and typed RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutAnim;

  /**
   * Found by R.id.lottie_animation_view and typed as the Lottie view, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvBack;

  /**
   * Both this and tvJunkUnit are FuturaRoundTextView; a view of another type under the id makes
   * the lookup assignment throw ClassCastException.
   */
  @NonNull
  public final FuturaRoundTextView tvJunkTotal;

  @NonNull
  public final FuturaRoundTextView tvJunkUnit;

  @NonNull
  public final TextView tvScanningProgressFile;

  private FragmentScanBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout layoutAnim,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvBack,
      @NonNull FuturaRoundTextView tvJunkTotal, @NonNull FuturaRoundTextView tvJunkUnit,
      @NonNull TextView tvScanningProgressFile) {
    this.rootView = rootView;
    this.layoutAnim = layoutAnim;
    this.lottieAnimationView = lottieAnimationView;
    this.tvBack = tvBack;
    this.tvJunkTotal = tvJunkTotal;
    this.tvJunkUnit = tvJunkUnit;
    this.tvScanningProgressFile = tvScanningProgressFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the RelativeLayout root gets no parent LayoutParams and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams, and the explicit addView below attaches once
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out on null, so no field is half-set and the constructor never sees a
    // null. If tv_junk_total is missing, the later tv_junk_unit and tv_scanning_progress_file are
    // skipped and the message names tv_junk_total.
    missingId: {
      id = R.id.layout_anim;
      FrameLayout layoutAnim = rootView.findViewById(id);
      if (layoutAnim == null) {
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

      id = R.id.tv_junk_total;
      FuturaRoundTextView tvJunkTotal = rootView.findViewById(id);
      if (tvJunkTotal == null) {
        break missingId;
      }

      id = R.id.tv_junk_unit;
      FuturaRoundTextView tvJunkUnit = rootView.findViewById(id);
      if (tvJunkUnit == null) {
        break missingId;
      }

      id = R.id.tv_scanning_progress_file;
      TextView tvScanningProgressFile = rootView.findViewById(id);
      if (tvScanningProgressFile == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout here, not a LinearLayout, or the cast throws.
      return new FragmentScanBinding((RelativeLayout) rootView, layoutAnim, lottieAnimationView,
          tvBack, tvJunkTotal, tvJunkUnit, tvScanningProgressFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
