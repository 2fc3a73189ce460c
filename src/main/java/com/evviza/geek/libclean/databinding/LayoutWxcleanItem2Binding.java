/*
 * View binding for the WeChat result row. It inflates the layout detached and then binds it. Each
 * of the seven child views is looked up by id in a fixed order, and the root doubles as
 * llScannerResult. The first lookup that comes back null stops the chain, and its id is reported
 * in a NullPointerException, so a binding never holds null views.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

/**
 * Binding for R.layout.layout_wxclean_item2, the rows after the WeChat scan: junk (with its tick
 * box), chat images and videos. llScannerResult is the root.
 */
public final class LayoutWxcleanItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The junk row's container.
   */
  @NonNull
  public final ConstraintLayout consGabcache;

  @NonNull
  public final ConstraintLayout consImg;

  @NonNull
  public final ConstraintLayout consVideo;

  @NonNull
  public final LinearLayout llScannerResult;

  @NonNull
  public final TextView tvGarbageSize;

  /**
   * The size text of the chat images row.
   */
  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvSelect1;

  /**
   * The size text of the chat videos row.
   */
  @NonNull
  public final TextView tvVideosSize;

  private LayoutWxcleanItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consGabcache, @NonNull ConstraintLayout consImg,
      @NonNull ConstraintLayout consVideo, @NonNull LinearLayout llScannerResult,
      @NonNull TextView tvGarbageSize, @NonNull TextView tvImgSize, @NonNull TextView tvSelect1,
      @NonNull TextView tvVideosSize) {
    this.rootView = rootView;
    this.consGabcache = consGabcache;
    this.consImg = consImg;
    this.consVideo = consVideo;
    this.llScannerResult = llScannerResult;
    this.tvGarbageSize = tvGarbageSize;
    this.tvImgSize = tvImgSize;
    this.tvSelect1 = tvSelect1;
    this.tvVideosSize = tvVideosSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxcleanItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxcleanItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the row itself comes back; it is attached to parent
    // only when asked. parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_wxclean_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxcleanItem2Binding bind(@NonNull View rootView) {
    // id tracks the id being looked up, so the failure path can name the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first missing view is reported. For
      // example, if both cons_img and tv_img_size are absent, the message names cons_img.
      id = R.id.cons_gabcache;
      ConstraintLayout consGabcache = rootView.findViewById(id);
      if (consGabcache == null) {
        break missingId;
      }

      id = R.id.cons_img;
      ConstraintLayout consImg = rootView.findViewById(id);
      if (consImg == null) {
        break missingId;
      }

      id = R.id.cons_video;
      ConstraintLayout consVideo = rootView.findViewById(id);
      if (consVideo == null) {
        break missingId;
      }

      // The root is the LinearLayout itself and needs no lookup. A root of another type fails this
      // cast with ClassCastException.
      LinearLayout llScannerResult = (LinearLayout) rootView;

      id = R.id.tv_garbage_size;
      TextView tvGarbageSize = rootView.findViewById(id);
      if (tvGarbageSize == null) {
        break missingId;
      }

      id = R.id.tv_img_size;
      TextView tvImgSize = rootView.findViewById(id);
      if (tvImgSize == null) {
        break missingId;
      }

      id = R.id.tv_select1;
      TextView tvSelect1 = rootView.findViewById(id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_videos_size;
      TextView tvVideosSize = rootView.findViewById(id);
      if (tvVideosSize == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, root first. Reordering fields
      // means changing both places together.
      return new LayoutWxcleanItem2Binding((LinearLayout) rootView, consGabcache, consImg,
          consVideo, llScannerResult, tvGarbageSize, tvImgSize, tvSelect1, tvVideosSize);
    }
    // Reached only by breaking out of the labelled block. The message carries the missing view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
