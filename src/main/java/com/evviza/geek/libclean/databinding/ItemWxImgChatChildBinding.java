/*
 * Binds one item_wx_img_chat_child layout, whose LinearLayout root holds a single
 * RecyclerViewMesure child. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind returns the binding only when recycle_view is found, and otherwise
 * throws a NullPointerException naming that ID.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.widget.RecyclerViewMesure;

public final class ItemWxImgChatChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewMesure recycleView;

  private ItemWxImgChatChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewMesure recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxImgChatChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxImgChatChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. With attachToParent true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_wx_img_chat_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxImgChatChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      // A view with this ID but of another type fails this assignment with ClassCastException.
      RecyclerViewMesure recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      return new ItemWxImgChatChildBinding((LinearLayout) rootView, recycleView);
    }
    // With only one lookup, id can only be recycle_view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
