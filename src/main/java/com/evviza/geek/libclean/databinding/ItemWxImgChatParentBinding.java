/*
 * Binds one item_wx_img_chat_parent layout to typed fields for its LinearLayout root, two
 * ImageViews and two TextViews. Both inflate overloads pass the inflated view to bind, which also
 * accepts one inflated elsewhere. bind looks the four children up by ID in order and builds the
 * object only when all are found. On the first miss it throws a NullPointerException naming that
 * ID.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ItemWxImgChatParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, although ItemWhiteListAddBinding reads the same ID as an ImageButton;
   * each bind searches only its own layout.
   */
  @NonNull
  public final ImageView checkSelect;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  private ItemWxImgChatParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkSelect, @NonNull ImageView imgArrow, @NonNull TextView txtSize,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.imgArrow = imgArrow;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxImgChatParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxImgChatParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wx_img_chat_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxImgChatParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one,
      // counting from here, is reported.
      id = R.id.check_select;
      ImageView checkSelect = rootView.findViewById(id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemWxImgChatParentBinding((LinearLayout) rootView, checkSelect, imgArrow, txtSize,
          txtTitle);
    }
    // Reached only via break. getResourceName maps id back to its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
