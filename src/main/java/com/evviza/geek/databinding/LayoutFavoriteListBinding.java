/*
 * Binds the favorites list layout, a LinearLayout root holding a finish ImageView, a RecyclerView
 * and two TextViews, textEditCancel and textEditFavorite. The inflate overloads produce the view
 * tree and pass it to bind, which fetches the four children one at a time. The constructor is
 * private, so every instance comes out of bind with all four views present, or bind throws naming
 * the first view it could not find.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class LayoutFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFinishFavorite;

  @NonNull
  public final RecyclerView recyclerFavorite;

  @NonNull
  public final TextView textEditCancel;

  @NonNull
  public final TextView textEditFavorite;

  private LayoutFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFinishFavorite, @NonNull RecyclerView recyclerFavorite,
      @NonNull TextView textEditCancel, @NonNull TextView textEditFavorite) {
    this.rootView = rootView;
    this.imageFinishFavorite = imageFinishFavorite;
    this.recyclerFavorite = recyclerFavorite;
    this.textEditCancel = textEditCancel;
    this.textEditFavorite = textEditFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that adding to the parent is controlled only by attachToParent below.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run image, recycler, cancel text, then edit text, and the first null breaks out with
    // id naming that view. If both TextViews were missing, the message would name only
    // text_edit_cancel, because the search stops there.
    missingId: {
      id = R.id.image_finish_favorite;
      ImageView imageFinishFavorite = rootView.findViewById(id);
      if (imageFinishFavorite == null) {
        break missingId;
      }

      id = R.id.recycler_favorite;
      RecyclerView recyclerFavorite = rootView.findViewById(id);
      if (recyclerFavorite == null) {
        break missingId;
      }

      id = R.id.text_edit_cancel;
      TextView textEditCancel = rootView.findViewById(id);
      if (textEditCancel == null) {
        break missingId;
      }

      id = R.id.text_edit_favorite;
      TextView textEditFavorite = rootView.findViewById(id);
      if (textEditFavorite == null) {
        break missingId;
      }

      // The argument order matches the private constructor's parameters. Swapping the two
      // TextViews would still compile but would bind cancel and edit the wrong way round.
      return new LayoutFavoriteListBinding((LinearLayout) rootView, imageFinishFavorite,
          recyclerFavorite, textEditCancel, textEditFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
