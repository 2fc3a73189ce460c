/*
 * Gives typed access to the views of the activity_wx_video_chat layout, rooted in a LinearLayout.
 * inflate creates that layout, optionally adds it to a parent, and hands the root to bind; bind
 * can also be called directly on a tree inflated elsewhere. bind resolves ten ids one after
 * another and builds the instance only when every one is present, so the public fields, once set
 * in the constructor, are never null. The first absent id stops binding with a
 * NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ActivityWhiteListSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout llAdd;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewline;

  private ActivityWhiteListSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout llAdd,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llHead,
      @NonNull RecyclerView recycleView, @NonNull TextView tvDefault, @NonNull TextView tvDelete,
      @NonNull TextView tvTitleName, @NonNull TextView tvTopTitle, @NonNull View viewline) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llAdd = llAdd;
    this.llEmptyView = llEmptyView;
    this.llHead = llHead;
    this.recycleView = recycleView;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvTitleName = tvTitleName;
    this.tvTopTitle = tvTopTitle;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteListSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteListSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps inflate returning the layout root while still letting a non-null
    // parent supply layout params. With attachToParent true the root is added below, and a null
    // parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_white_list_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteListSpeedBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the remaining lookups and the return, leaving id at the failing id for
    // the error message after the block.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      RelativeLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.viewline;
      // Requested as a plain View, so any widget type carrying this id satisfies the lookup.
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type, even when all ten ids were found.
      return new ActivityWhiteListSpeedBinding((LinearLayout) rootView, imgBack, llAdd,
          llEmptyView, llHead, recycleView, tvDefault, tvDelete, tvTitleName, tvTopTitle, viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
