/*
 * Binds layout common_layout_load_more_footer, a LinearLayout root holding a hint TextView and a
 * ProgressBar. inflate creates the root and calls bind. bind looks up loadHint and then
 * loadProgress, and builds the instance only if both exist; otherwise it throws, naming the first
 * id that was missing.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class CommonLayoutLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadHint;

  /**
   * Typed as ProgressBar so callers can show, hide or update it directly.
   */
  @NonNull
  public final ProgressBar loadProgress;

  private CommonLayoutLoadMoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadHint, @NonNull ProgressBar loadProgress) {
    this.rootView = rootView;
    this.loadHint = loadHint;
    this.loadProgress = loadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of the parent's type, which
    // matters when the footer is later added to that same parent.
    View root = inflater.inflate(R.layout.common_layout_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLoadMoreFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both ids reports loadHint.
      id = R.id.loadHint;
      TextView loadHint = rootView.findViewById(id);
      if (loadHint == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = rootView.findViewById(id);
      if (loadProgress == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root is cast to LinearLayout.
      return new CommonLayoutLoadMoreFooterBinding((LinearLayout) rootView, loadHint, loadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no path that avoids throwing, so a caller that must tolerate an incomplete layout
    // has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
