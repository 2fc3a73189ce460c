/*
 * Wraps the activity_wifi_manager layout, giving typed access to a back image, a list, a
 * pull-to-refresh container, a Material switch and a status view. The inflate overloads create the
 * tree and pass it to bind, which finds each child by id in a fixed order. bind returns a complete
 * binding only when all five are found, and otherwise throws, naming the first missing id.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityWifiManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageWifiBack;

  @NonNull
  public final RecyclerView recyclerWifi;

  @NonNull
  public final SwipeRefreshLayout refreshWifi;

  @NonNull
  public final SwitchMaterial switchWifi;

  @NonNull
  public final View viewStatus;

  private ActivityWifiManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageWifiBack, @NonNull RecyclerView recyclerWifi,
      @NonNull SwipeRefreshLayout refreshWifi, @NonNull SwitchMaterial switchWifi,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imageWifiBack = imageWifiBack;
    this.recyclerWifi = recyclerWifi;
    this.refreshWifi = refreshWifi;
    this.switchWifi = switchWifi;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_wifi_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiManagerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups stop at the first absent view, so when several are missing only the earliest in this
    // order is reported. For example, image_wifi_back is reported before recycler_wifi.
    missingId: {
      id = R.id.image_wifi_back;
      ImageView imageWifiBack = rootView.findViewById(id);
      if (imageWifiBack == null) {
        break missingId;
      }

      id = R.id.recycler_wifi;
      // findViewById returns whatever type the variable declares. A view with this id that is not
      // a RecyclerView therefore fails with ClassCastException here, not with the missing-view
      // error.
      RecyclerView recyclerWifi = rootView.findViewById(id);
      if (recyclerWifi == null) {
        break missingId;
      }

      id = R.id.refresh_wifi;
      SwipeRefreshLayout refreshWifi = rootView.findViewById(id);
      if (refreshWifi == null) {
        break missingId;
      }

      id = R.id.switch_wifi;
      SwitchMaterial switchWifi = rootView.findViewById(id);
      if (switchWifi == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityWifiManagerBinding((LinearLayout) rootView, imageWifiBack, recyclerWifi,
          refreshWifi, switchWifi, viewStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. A
    // missing switch_wifi, for instance, yields a message ending in id/switch_wifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
