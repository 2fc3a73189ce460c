/*
 * Ties the views of the wx_img_save_list layout to typed fields. Either inflate method builds the
 * view tree from that layout and passes it to bind, which looks up seven child views by ID and
 * stores them, together with the root, in final fields. Callers use getRoot to get the root
 * LinearLayout and use the public fields to reach the children. bind throws an exception that
 * names the first required ID it cannot find.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class WxImgSaveListBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageButton checkAll;

  @NonNull
  public final ExpandableListView listViewSaveList;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView txtEmptyTitle;

  private WxImgSaveListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView btnSave, @NonNull ImageButton checkAll,
      @NonNull ExpandableListView listViewSaveList, @NonNull LinearLayout llCheckAll,
      @NonNull LinearLayout llEmptyView, @NonNull TextView txtEmptyTitle) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnSave = btnSave;
    this.checkAll = checkAll;
    this.listViewSaveList = listViewSaveList;
    this.llCheckAll = llCheckAll;
    this.llEmptyView = llEmptyView;
    this.txtEmptyTitle = txtEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxImgSaveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached to anything and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxImgSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, and attaching is
    // left to addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wx_img_save_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxImgSaveListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labelled block it still holds the ID of
    // the first view that was not found. Later lookups are skipped.
    int id;
    missingId: {
      id = R.id.btn_del;
      TextView btnDel = (TextView) rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.check_all;
      ImageButton checkAll = (ImageButton) rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.list_view_save_list;
      ExpandableListView listViewSaveList = (ExpandableListView) rootView.findViewById(id);
      if (listViewSaveList == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = (LinearLayout) rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = (LinearLayout) rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.txt_empty_title;
      TextView txtEmptyTitle = (TextView) rootView.findViewById(id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout. Passing bind a view of any other type throws
      // ClassCastException here.
      return new WxImgSaveListBinding((LinearLayout) rootView, btnDel, btnSave, checkAll,
          listViewSaveList, llCheckAll, llEmptyView, txtEmptyTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
