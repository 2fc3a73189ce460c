/*
 * Keeps typed references to the views of the activity_favorites layout so an activity can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, wraps the two included sub-layouts in their own
 * binding objects and returns an object whose fields stay fixed.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutFavoritesEmptyBinding layoutFavoriteEmpty;

  @NonNull
  public final LayoutFavoriteListBinding layoutFavoriteList;

  @NonNull
  public final View viewStatus;

  private ActivityFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LayoutFavoritesEmptyBinding layoutFavoriteEmpty,
      @NonNull LayoutFavoriteListBinding layoutFavoriteList, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.layoutFavoriteEmpty = layoutFavoriteEmpty;
    this.layoutFavoriteList = layoutFavoriteList;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The root is attached by
    // hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a null lookup breaks out to the code below carrying
    // the id of the first missing view.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.layout_favorite_empty;
      View layoutFavoriteEmpty = rootView.findViewById(id);
      if (layoutFavoriteEmpty == null) {
        break missingId;
      }
      // The field keeps the nested binding built from the included layout's root, not the raw
      // view.
      LayoutFavoritesEmptyBinding binding_layoutFavoriteEmpty = LayoutFavoritesEmptyBinding.bind(layoutFavoriteEmpty);

      id = R.id.layout_favorite_list;
      View layoutFavoriteList = rootView.findViewById(id);
      if (layoutFavoriteList == null) {
        break missingId;
      }
      LayoutFavoriteListBinding binding_layoutFavoriteList = LayoutFavoriteListBinding.bind(layoutFavoriteList);

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityFavoritesBinding((LinearLayout) rootView, flContainer,
          binding_layoutFavoriteEmpty, binding_layoutFavoriteList, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
