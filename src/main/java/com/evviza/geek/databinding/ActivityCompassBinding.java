/*
 * Gives typed access to the single required child of the activity_compass layout, a
 * CustomCompassView, under a ConstraintLayout root. Inflation ends in bind, which finds that view
 * by id and either builds the binding or throws an exception naming the id.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.widget.CustomCompassView;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCompassView ccv;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCompassView ccv) {
    // Stores the root as ConstraintLayout so getRoot can return that type without a further cast.
    this.rootView = rootView;
    this.ccv = ccv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the missingId block skips the return and reaches the throw with id still set
    // to R.id.ccv; the label and the later String share a name only because labels and variables
    // live in separate namespaces.
    missingId: {
      id = R.id.ccv;
      CustomCompassView ccv = rootView.findViewById(id);
      if (ccv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityCompassBinding((ConstraintLayout) rootView, ccv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
