/*
 * Gathers the seven required children of the activity_magnifier layout into final fields under a
 * FrameLayout root: two ImageViews, two layouts, a SeekBar, a TextureView and a TextView. Callers
 * either inflate through this class or pass an existing root to bind. bind checks each id in field
 * order and throws NullPointerException naming the first view it cannot find, so a partly bound
 * object is never returned.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ActivityMagnifierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final RelativeLayout viewMask;

  private ActivityMagnifierBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivZoomIn,
      @NonNull ImageView ivZoomOut, @NonNull LinearLayout llBottom, @NonNull SeekBar seekBar,
      @NonNull TextureView textureView, @NonNull TextView tvFlashLight,
      @NonNull RelativeLayout viewMask) {
    this.rootView = rootView;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.llBottom = llBottom;
    this.seekBar = seekBar;
    this.textureView = textureView;
    this.tvFlashLight = tvFlashLight;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magnifier, parent, false);
    // The root is added to parent only after inflation with attachToRoot false, so the returned
    // binding always wraps the layout's root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing value. For example,
    // if iv_zoom_out is absent, the exception names that id even though iv_zoom_in was found.
    missingId: {
      id = R.id.iv_zoom_in;
      ImageView ivZoomIn = rootView.findViewById(id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      ImageView ivZoomOut = rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_flash_light;
      TextView tvFlashLight = rootView.findViewById(id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.view_mask;
      RelativeLayout viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout throws ClassCastException here, after all seven
      // lookups passed.
      return new ActivityMagnifierBinding((FrameLayout) rootView, ivZoomIn, ivZoomOut, llBottom,
          seekBar, textureView, tvFlashLight, viewMask);
    }
    // Reached only through a break. The message is the fixed prefix followed by the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
