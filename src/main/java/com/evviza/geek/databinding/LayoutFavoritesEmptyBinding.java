/*
 * Binds the favorites empty-state layout, a FrameLayout root holding two ImageViews, btAddFavorite
 * and imageFavoriteEmptyBack. bind resolves both by id in that order and throws naming the first
 * one that is missing. The inflate overloads only create the view tree and then hand it to bind.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class LayoutFavoritesEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btAddFavorite;

  @NonNull
  public final ImageView imageFavoriteEmptyBack;

  private LayoutFavoritesEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btAddFavorite, @NonNull ImageView imageFavoriteEmptyBack) {
    this.rootView = rootView;
    this.btAddFavorite = btAddFavorite;
    this.imageFavoriteEmptyBack = imageFavoriteEmptyBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment, if requested, is a separate
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_favorites_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoritesEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If bt_add_favorite is found but image_favorite_empty_back is not, the break runs with id
    // still set to the second id. The thrown message then names image_favorite_empty_back, not the
    // view that was found.
    missingId: {
      id = R.id.bt_add_favorite;
      ImageView btAddFavorite = rootView.findViewById(id);
      if (btAddFavorite == null) {
        break missingId;
      }

      id = R.id.image_favorite_empty_back;
      ImageView imageFavoriteEmptyBack = rootView.findViewById(id);
      if (imageFavoriteEmptyBack == null) {
        break missingId;
      }

      // Both children share the ImageView type, so the compiler cannot catch a swapped argument.
      // The order must match the constructor.
      return new LayoutFavoritesEmptyBinding((FrameLayout) rootView, btAddFavorite,
          imageFavoriteEmptyBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
