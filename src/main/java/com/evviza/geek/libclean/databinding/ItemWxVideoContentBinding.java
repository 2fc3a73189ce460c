/*
 * Binds one item_wx_video_content layout to typed fields for its ConstraintLayout root, three
 * ImageViews, two LinearLayouts and a plain View. Both inflate overloads route through bind, which
 * can also bind a view inflated elsewhere. bind resolves the six children by ID in a fixed order
 * and constructs the object only when every one is found. The first missing ID aborts with a
 * NullPointerException naming it, so a caller never gets a partly filled binding.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ItemWxVideoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkSelect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llCheckSelect;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Declared as a plain View, so the lookup accepts any view type with this ID.
   */
  @NonNull
  public final View viewPadding;

  private ItemWxVideoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkSelect, @NonNull ImageView img, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llCheckSelect, @NonNull LinearLayout llPlay,
      @NonNull View viewPadding) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.img = img;
    this.imgCheck = imgCheck;
    this.llCheckSelect = llCheckSelect;
    this.llPlay = llPlay;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wx_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxVideoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: with ll_play and view_padding both missing, the message
      // names ll_play because it is checked first.
      id = R.id.check_select;
      ImageView checkSelect = rootView.findViewById(id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_select;
      LinearLayout llCheckSelect = rootView.findViewById(id);
      if (llCheckSelect == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemWxVideoContentBinding((ConstraintLayout) rootView, checkSelect, img, imgCheck,
          llCheckSelect, llPlay, viewPadding);
    }
    // Reachable only through a break, since the block above always returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
