/*
 * Binds one item_wx_img_content layout to typed fields for its ConstraintLayout root, three
 * ImageViews, a LinearLayout and a plain View. Both inflate overloads end in bind, which can also
 * take a view inflated elsewhere. bind resolves the five children by ID in order and returns the
 * object only after all succeed, so no field is null. The first missing ID raises a
 * NullPointerException with its resource name.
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

public final class ItemWxImgContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkSelect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLayer;

  @NonNull
  public final LinearLayout llCheckSelect;

  /**
   * Typed as View, so a widget of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewPadding;

  private ItemWxImgContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkSelect, @NonNull ImageView img, @NonNull ImageView imgLayer,
      @NonNull LinearLayout llCheckSelect, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.img = img;
    this.imgLayer = imgLayer;
    this.llCheckSelect = llCheckSelect;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxImgContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxImgContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here. Attaching happens on the next lines
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wx_img_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxImgContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.img_layer;
      ImageView imgLayer = rootView.findViewById(id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.ll_check_select;
      LinearLayout llCheckSelect = rootView.findViewById(id);
      if (llCheckSelect == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all five children were found.
      id = R.id.view_padding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      return new ItemWxImgContentBinding((ConstraintLayout) rootView, checkSelect, img, imgLayer,
          llCheckSelect, viewPadding);
    }
    // id names the failed lookup. For example, if img and img_layer are both absent, only img is
    // reported, since the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
