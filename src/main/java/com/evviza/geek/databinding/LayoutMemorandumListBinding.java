/*
 * Binds the memorandum list layout, a FrameLayout root holding one RecyclerView,
 * recyclerMemorandum. inflate builds the views and delegates to bind, which fetches the
 * RecyclerView by id. If it is missing, bind throws with its resource name, so a returned binding
 * always holds a non-null list view.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class LayoutMemorandumListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerMemorandum;

  private LayoutMemorandumListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerMemorandum) {
    this.rootView = rootView;
    this.recyclerMemorandum = recyclerMemorandum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemorandumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemorandumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters at this point. Attachment is the separate step
    // below and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_memorandum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemorandumListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_memorandum;
      // With a single lookup, a failure always reports recycler_memorandum in the thrown message.
      RecyclerView recyclerMemorandum = rootView.findViewById(id);
      if (recyclerMemorandum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and otherwise throws
      // ClassCastException.
      return new LayoutMemorandumListBinding((FrameLayout) rootView, recyclerMemorandum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
