/*
 * Binds layout common_activity_preview_image: a ConstraintLayout holding a HackyViewPager, a
 * RecyclerView, two ImageViews, four TextViews and two plain Views. inflate produces the root and
 * calls bind. bind resolves ten ids in a fixed order and passes them, with the root, to the
 * private constructor. The result exposes each view as a public final field, and a missing id
 * stops binding with an exception that names it.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.widget.HackyViewPager;

public final class CommonActivityPreviewImageBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView previewImageIvDownload;

  /**
   * The view under this id must be a HackyViewPager or a subclass of it; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager previewImageVpContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectimage;

  /**
   * Typed as plain View, so only View methods such as visibility and background are reachable
   * without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private CommonActivityPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView previewImageIvDownload,
      @NonNull HackyViewPager previewImageVpContent, @NonNull RecyclerView recycleView,
      @NonNull TextView tvDelete, @NonNull TextView tvPos, @NonNull TextView tvSelectCount,
      @NonNull TextView tvSelectimage, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.previewImageIvDownload = previewImageIvDownload;
    this.previewImageVpContent = previewImageVpContent;
    this.recycleView = recycleView;
    this.tvDelete = tvDelete;
    this.tvPos = tvPos;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectimage = tvSelectimage;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which is what bind
    // expects; a true attachToParent together with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityPreviewImageBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, and the code after the block reads it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_image_iv_download;
      ImageView previewImageIvDownload = rootView.findViewById(id);
      if (previewImageIvDownload == null) {
        break missingId;
      }

      id = R.id.preview_image_vp_content;
      HackyViewPager previewImageVpContent = rootView.findViewById(id);
      if (previewImageVpContent == null) {
        break missingId;
      }

      // Only the RecyclerView itself is resolved here; no adapter or layout manager is set on it
      // in this class.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_selectimage;
      TextView tvSelectimage = rootView.findViewById(id);
      if (tvSelectimage == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Ten child views plus the root; the root cast throws if the layout's top element is not a
      // ConstraintLayout.
      return new CommonActivityPreviewImageBinding((ConstraintLayout) rootView, ivBack,
          previewImageIvDownload, previewImageVpContent, recycleView, tvDelete, tvPos,
          tvSelectCount, tvSelectimage, viewBottom, viewTop);
    }
    // For example, if view_top is missing, the first nine lookups pass and the message ends in
    // id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
