/*
 * Binds fragment_app_manager, a LinearLayout root with an ImageView and a RecyclerView, to typed
 * fields. inflate creates the tree and bind finds both children, returning an instance only when
 * both are present.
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
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class FragmentAppManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAbout;

  @NonNull
  public final RecyclerView recyclerSoft;

  private FragmentAppManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAbout,
      @NonNull RecyclerView recyclerSoft) {
    this.rootView = rootView;
    this.imageAbout = imageAbout;
    this.recyclerSoft = recyclerSoft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; attachment, if asked for, happens through
    // addView, so the parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_about;
      // A view found under image_about that is not an ImageView throws ClassCastException on this
      // assignment rather than being reported as missing.
      ImageView imageAbout = rootView.findViewById(id);
      if (imageAbout == null) {
        break missingId;
      }

      id = R.id.recycler_soft;
      RecyclerView recyclerSoft = rootView.findViewById(id);
      if (recyclerSoft == null) {
        break missingId;
      }

      // Both children were found, so the constructor never sees null; a non-LinearLayout root
      // throws here.
      return new FragmentAppManagerBinding((LinearLayout) rootView, imageAbout, recyclerSoft);
    }
    // Holds whichever id failed before the break; with image_about absent, recycler_soft is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
