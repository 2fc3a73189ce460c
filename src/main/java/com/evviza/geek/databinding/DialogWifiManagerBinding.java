/*
 * Binds the dialog_wifi_manager layout: one pass over its LinearLayout tree finds an ImageView, a
 * SwipeRefreshLayout, a RecyclerView and a SwitchCompat, and stores them with the root as final
 * fields. Callers get an instance from inflate, which creates the views, or from bind, which only
 * looks them up, so no instance exists with a missing child.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class DialogWifiManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFinish;

  @NonNull
  public final SwipeRefreshLayout recyclerRefresh;

  @NonNull
  public final RecyclerView recyclerWifi;

  @NonNull
  public final SwitchCompat switchWifi;

  private DialogWifiManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFinish, @NonNull SwipeRefreshLayout recyclerRefresh,
      @NonNull RecyclerView recyclerWifi, @NonNull SwitchCompat switchWifi) {
    this.rootView = rootView;
    this.imageFinish = imageFinish;
    this.recyclerRefresh = recyclerRefresh;
    this.recyclerWifi = recyclerWifi;
    this.switchWifi = switchWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wifi_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_finish;
      // findViewById searches the whole tree under rootView, so each child may sit at any depth; a
      // view with this id but of another class fails the assignment with ClassCastException.
      ImageView imageFinish = rootView.findViewById(id);
      if (imageFinish == null) {
        break missingId;
      }

      id = R.id.recycler_refresh;
      SwipeRefreshLayout recyclerRefresh = rootView.findViewById(id);
      if (recyclerRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_wifi;
      RecyclerView recyclerWifi = rootView.findViewById(id);
      if (recyclerWifi == null) {
        break missingId;
      }

      // Checked last, so a switch_wifi missing together with an earlier view is never the one
      // reported.
      id = R.id.switch_wifi;
      SwitchCompat switchWifi = rootView.findViewById(id);
      if (switchWifi == null) {
        break missingId;
      }

      // Casting requires the layout's outermost element to be a LinearLayout.
      return new DialogWifiManagerBinding((LinearLayout) rootView, imageFinish, recyclerRefresh,
          recyclerWifi, switchWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
