/*
 * Binds the activity_preview layout, exposing a SubsamplingScaleImageView and a PhotoView from a
 * FrameLayout root. inflate builds the tree first and then calls bind. bind finds both views by id
 * in field order and throws NullPointerException naming the first one absent.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivLongPhoto;

  @NonNull
  public final PhotoView ivPhotoView;

  private ActivityPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView ivLongPhoto, @NonNull PhotoView ivPhotoView) {
    this.rootView = rootView;
    this.ivLongPhoto = ivLongPhoto;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached first when requested, then bound. bind does not depend on whether the
    // root has a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_long_photo is missing, the break happens with id still set to it, so iv_photo_view
      // is never looked up.
      id = R.id.iv_long_photo;
      SubsamplingScaleImageView ivLongPhoto = rootView.findViewById(id);
      if (ivLongPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_view;
      // The assignment needs the found view to be a PhotoView. Another class under this id throws
      // ClassCastException.
      PhotoView ivPhotoView = rootView.findViewById(id);
      if (ivPhotoView == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((FrameLayout) rootView, ivLongPhoto, ivPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
