/*
 * Binds one app-manager item layout: a FrameLayout root containing a ShadowRelativeLayout, two
 * ImageViews (imageAppDel and imageAppIcon) and a TextView, textAppName. The inflate overloads
 * turn the layout resource into views and pass the root to bind. bind fetches the four children by
 * id in turn and builds the binding only if every one is present, so no field of a returned
 * instance is null.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.widget.ShadowRelativeLayout;

public final class LayoutItemAppManagerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageAppDel;

  @NonNull
  public final ImageView imageAppIcon;

  @NonNull
  public final ShadowRelativeLayout layoutItemApp;

  @NonNull
  public final TextView textAppName;

  private LayoutItemAppManagerNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageAppDel, @NonNull ImageView imageAppIcon,
      @NonNull ShadowRelativeLayout layoutItemApp, @NonNull TextView textAppName) {
    this.rootView = rootView;
    this.imageAppDel = imageAppDel;
    this.imageAppIcon = imageAppIcon;
    this.layoutItemApp = layoutItemApp;
    this.textAppName = textAppName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout parameters without adding the view. Adding is
    // done only by the attachToParent branch.
    View root = inflater.inflate(R.layout.layout_item_app_manager_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppManagerNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order is delete icon, app icon, item layout, name text, and a break leaves id at the first
    // one not found. For example, if only text_app_name is absent, the three earlier lookups
    // succeed and the message names text_app_name.
    missingId: {
      id = R.id.image_app_del;
      ImageView imageAppDel = rootView.findViewById(id);
      if (imageAppDel == null) {
        break missingId;
      }

      id = R.id.image_app_icon;
      ImageView imageAppIcon = rootView.findViewById(id);
      if (imageAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_item_app;
      ShadowRelativeLayout layoutItemApp = rootView.findViewById(id);
      if (layoutItemApp == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = rootView.findViewById(id);
      if (textAppName == null) {
        break missingId;
      }

      // imageAppDel and imageAppIcon are both ImageViews, so a swapped argument would compile
      // silently. Keep the order aligned with the constructor.
      return new LayoutItemAppManagerNewBinding((FrameLayout) rootView, imageAppDel, imageAppIcon,
          layoutItemApp, textAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
