/*
 * Binds the views of the activity_help layout, whose root is a FrameLayout, into final fields for
 * the activity that shows them. inflate builds the tree and defers to bind. bind looks up six
 * children by id in field order and throws on the first one absent. layoutRoot needs no lookup
 * because it is the root itself.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.common.webview.LollipopFixedWebView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout layoutNetError;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as LollipopFixedWebView, so the view under this id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webview;

  private ActivityHelpBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgHelp, @NonNull LinearLayout layoutNetError,
      @NonNull FrameLayout layoutRoot, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle,
      @NonNull LollipopFixedWebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.imgHelp = imgHelp;
    this.layoutNetError = layoutNetError;
    this.layoutRoot = layoutRoot;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind expects as its argument.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.layout_net_error;
      LinearLayout layoutNetError = rootView.findViewById(id);
      if (layoutNetError == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, so layoutRoot and getRoot() return the same
      // FrameLayout, and this step cannot trigger the missing-id path.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      LollipopFixedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityHelpBinding((FrameLayout) rootView, back, imgHelp, layoutNetError,
          layoutRoot, titleBar, tvTitle, webview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id had no resource name, this call would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
