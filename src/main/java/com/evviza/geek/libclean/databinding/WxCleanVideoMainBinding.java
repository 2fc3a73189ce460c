/*
 * Binds the wx_clean_video_main layout: under a LinearLayout root it holds an ImageView, three
 * LinearLayouts, four TextViews, three plain Views and a ViewPager. Each inflate overload builds
 * the tree, attaches it only on request, and then calls bind, the single place where child ids are
 * resolved. bind returns an instance only after all twelve children are found, so every public
 * field is non-null. The fields are final and set once in the private constructor.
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

public final class WxCleanVideoMainBinding implements ViewBinding {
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

  @NonNull
  public final View viewLineChat;

  @NonNull
  public final View viewLineImgCamera;

  @NonNull
  public final View viewLineImgDownload;

  /**
   * Found by id like the other children; bind fails if the layout has no view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind reaches this constructor, and it passes views it has already checked for null.
   */
  private WxCleanVideoMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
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
  public static WxCleanVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxCleanVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; adding the root is deferred to the
    // check below so this call returns the root, not the parent.
    View root = inflater.inflate(R.layout.wx_clean_video_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked for null before the next id is tried; one miss skips the rest and jumps
   * to the throw at the end.
   */
  @NonNull
  public static WxCleanVideoMainBinding bind(@NonNull View rootView) {
    // Always holds the id being searched, so the message after a break names the right view.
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

      // All twelve children exist at this point; a root that is not a LinearLayout still fails
      // with ClassCastException.
      return new WxCleanVideoMainBinding((LinearLayout) rootView, imgBack, llImgCamera, llImgChat,
          llImgSaveList, tvBack, txtImgCamera, txtImgChat, txtImgDownload, viewLineChat,
          viewLineImgCamera, viewLineImgDownload, viewPager);
    }
    // For example, if img_back is found but ll_img_camera is missing, id holds R.id.ll_img_camera
    // and the NullPointerException reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
