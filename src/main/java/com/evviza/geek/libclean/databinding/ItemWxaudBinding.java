/*
 * Binds one item_wxaud layout to typed fields for its RelativeLayout root, an ImageView, a
 * LinearLayout and four TextViews. Both inflate overloads pass the inflated view to bind, which
 * also takes a view inflated elsewhere. bind looks up the six children by ID in order and builds
 * the object only after all succeed, so each public field is non-null. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ItemWxaudBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). Unlike ItemWechatFileContentBinding, no public field aliases
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhotoFilelistPic;

  @NonNull
  public final LinearLayout lineRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemWxaudBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhotoFilelistPic, @NonNull LinearLayout lineRight,
      @NonNull TextView tvName, @NonNull TextView tvSelect, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhotoFilelistPic = ivPhotoFilelistPic;
    this.lineRight = lineRight;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxaudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxaudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wxaud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxaudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several of these IDs match the ones ItemWechatFileContentBinding reads, but this search
      // covers only this rootView's subtree.
      id = R.id.iv_photo_filelist_pic;
      ImageView ivPhotoFilelistPic = rootView.findViewById(id);
      if (ivPhotoFilelistPic == null) {
        break missingId;
      }

      id = R.id.line_right;
      LinearLayout lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a RelativeLayout.
      return new ItemWxaudBinding((RelativeLayout) rootView, ivPhotoFilelistPic, lineRight, tvName,
          tvSelect, tvSize, tvTime);
    }
    // For example, with tv_name absent, id is tv_name and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
