/*
 * Binds the wx_clean_img_main layout to twelve typed fields under a LinearLayout root: an
 * ImageView, three LinearLayouts, four TextViews, three plain Views and a ViewPager. Inflation and
 * binding are split: the inflate methods create the tree and optionally attach it, then hand the
 * root to bind, which does every id lookup. bind builds an instance only when each lookup
 * succeeds, so no field is null, and the fields are final, tying each binding to a single tree.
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
import androidx.viewpager.widget.ViewPager;

import com.evviza.geek.libclean.R;

public final class WxCleanImgMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llImgCamera;

  @NonNull
  public final LinearLayout llImgChat;

  @NonNull
  public final LinearLayout llImgSaveList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView txtImgCamera;

  @NonNull
  public final TextView txtImgChat;

  @NonNull
  public final TextView txtImgDownload;

  /**
   * Typed as plain View, as are the two other line fields, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewLineChat;

  @NonNull
  public final View viewLineImgCamera;

  @NonNull
  public final View viewLineImgDownload;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views bind has already found and checked; it does no checks of its own.
   */
  private WxCleanImgMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llImgCamera, @NonNull LinearLayout llImgChat,
      @NonNull LinearLayout llImgSaveList, @NonNull TextView tvBack,
      @NonNull TextView txtImgCamera, @NonNull TextView txtImgChat, @NonNull TextView txtImgDownload,
      @NonNull View viewLineChat, @NonNull View viewLineImgCamera,
      @NonNull View viewLineImgDownload, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llImgCamera = llImgCamera;
    this.llImgChat = llImgChat;
    this.llImgSaveList = llImgSaveList;
    this.tvBack = tvBack;
    this.txtImgCamera = txtImgCamera;
    this.txtImgChat = txtImgChat;
    this.txtImgDownload = txtImgDownload;
    this.viewLineChat = viewLineChat;
    this.viewLineImgCamera = viewLineImgCamera;
    this.viewLineImgDownload = viewLineImgDownload;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxCleanImgMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attach; the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxCleanImgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so inflate returns this layout's root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.wx_clean_img_main, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in the listed order; the first absent id
   * ends the search and the remaining ids are not looked up.
   */
  @NonNull
  public static WxCleanImgMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_img_camera;
      LinearLayout llImgCamera = rootView.findViewById(id);
      if (llImgCamera == null) {
        break missingId;
      }

      id = R.id.ll_img_chat;
      LinearLayout llImgChat = rootView.findViewById(id);
      if (llImgChat == null) {
        break missingId;
      }

      id = R.id.ll_img_save_list;
      LinearLayout llImgSaveList = rootView.findViewById(id);
      if (llImgSaveList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.txt_img_camera;
      TextView txtImgCamera = rootView.findViewById(id);
      if (txtImgCamera == null) {
        break missingId;
      }

      id = R.id.txt_img_chat;
      TextView txtImgChat = rootView.findViewById(id);
      if (txtImgChat == null) {
        break missingId;
      }

      id = R.id.txt_img_download;
      TextView txtImgDownload = rootView.findViewById(id);
      if (txtImgDownload == null) {
        break missingId;
      }

      id = R.id.view_line_chat;
      View viewLineChat = rootView.findViewById(id);
      if (viewLineChat == null) {
        break missingId;
      }

      id = R.id.view_line_img_camera;
      View viewLineImgCamera = rootView.findViewById(id);
      if (viewLineImgCamera == null) {
        break missingId;
      }

      id = R.id.view_line_img_download;
      View viewLineImgDownload = rootView.findViewById(id);
      if (viewLineImgDownload == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, which can only
      // happen here, after all twelve lookups.
      return new WxCleanImgMainBinding((LinearLayout) rootView, imgBack, llImgCamera, llImgChat,
          llImgSaveList, tvBack, txtImgCamera, txtImgChat, txtImgDownload, viewLineChat,
          viewLineImgCamera, viewLineImgDownload, viewPager);
    }
    // Example: with every id through txt_img_download found but view_line_chat absent, id still
    // equals R.id.view_line_chat, and its resource name is appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
