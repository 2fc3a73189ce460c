/*
 * Binds the activity_now_clean layout, whose only bound view is its FrameLayout root. bind checks
 * for null, then stores that root twice, as rootView and as flContent, so no child lookup happens
 * and no missing-id error can arise.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ActivityNowCleanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityNowCleanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNowCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNowCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_now_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNowCleanBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the per-child lookups used elsewhere; a null root fails
    // immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent is the root itself, so changes made through either field affect the same
    // FrameLayout. A root that is not a FrameLayout throws ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityNowCleanBinding((FrameLayout) rootView, flContent);
  }
}
