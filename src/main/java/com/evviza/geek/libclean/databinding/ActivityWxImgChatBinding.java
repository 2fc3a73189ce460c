/*
 * Gives typed access to the views of the activity_wx_img_chat layout, rooted in a LinearLayout.
 * The inflate overloads create the layout and delegate to bind. bind fetches six child ids in
 * order and builds the instance through the private constructor only if each lookup returns a
 * view. Otherwise it throws a NullPointerException naming the first id it could not find, so a
 * returned object never has a null field.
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

public final class ActivityWxImgChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSavePic;

  @NonNull
  public final ImageButton checkAll;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llEmptyView;

  private ActivityWxImgChatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSavePic, @NonNull ImageButton checkAll,
      @NonNull ExpandableListView listView, @NonNull LinearLayout llCheckAll,
      @NonNull LinearLayout llEmptyView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSavePic = btnSavePic;
    this.checkAll = checkAll;
    this.listView = listView;
    this.llCheckAll = llCheckAll;
    this.llEmptyView = llEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxImgChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxImgChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterward means the method always returns
    // the layout's own root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wx_img_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxImgChatBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the code after this block, with id
    // recording which view was absent.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save_pic;
      TextView btnSavePic = rootView.findViewById(id);
      if (btnSavePic == null) {
        break missingId;
      }

      id = R.id.check_all;
      ImageButton checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.list_view;
      // Looked up as ExpandableListView; a view of another type under list_view makes this
      // assignment throw ClassCastException.
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      return new ActivityWxImgChatBinding((LinearLayout) rootView, btnDelete, btnSavePic, checkAll,
          listView, llCheckAll, llEmptyView);
    }
    // With btn_delete and btn_save_pic present but check_all absent, id is R.id.check_all.
    // getResourceName turns it into its full name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
