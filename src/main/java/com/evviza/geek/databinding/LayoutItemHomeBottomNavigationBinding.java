/*
 * Binds a single bottom-navigation item layout, a FrameLayout root with a TextView, btItem. Only
 * btItem is looked up by id. flContainer is not a separate child but the same object as the root,
 * so getRoot() and flContainer refer to one view, and changes made through either affect both.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class LayoutItemHomeBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btItem;

  @NonNull
  public final FrameLayout flContainer;

  private LayoutItemHomeBottomNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btItem, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btItem = btItem;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_home_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeBottomNavigationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only one lookup can fail here, so when the error is thrown it always names bt_item.
    missingId: {
      id = R.id.bt_item;
      TextView btItem = rootView.findViewById(id);
      if (btItem == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      FrameLayout flContainer = (FrameLayout) rootView;
      // The root is cast to FrameLayout for both the root and the flContainer argument. A root of
      // any other type fails here with ClassCastException before any binding is made.
      return new LayoutItemHomeBottomNavigationBinding((FrameLayout) rootView, btItem, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
