/*
 * Binds fragment_clean_home, a LinearLayout root around one RecyclerView, to final fields. inflate
 * creates the views and bind looks up recycler_clean, returning a binding or throwing if it is
 * absent.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class FragmentCleanHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerClean;

  private FragmentCleanHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerClean) {
    this.rootView = rootView;
    this.recyclerClean = recyclerClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachToParent is applied just below by addView, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clean_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup the labelled block has one exit by break, and id can only name
      // recycler_clean in the error.
      id = R.id.recycler_clean;
      RecyclerView recyclerClean = rootView.findViewById(id);
      if (recyclerClean == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outer element is not a LinearLayout.
      return new FragmentCleanHomeBinding((LinearLayout) rootView, recyclerClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
