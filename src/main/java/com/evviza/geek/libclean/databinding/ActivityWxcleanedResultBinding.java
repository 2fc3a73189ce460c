/*
 * Wraps layout activity_wxcleaned_result, which needs a single child view, a CleanedAnimView,
 * under a RelativeLayout root. inflate hands the new root to bind, which either returns a binding
 * holding both views or throws, naming the missing id.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.widget.CleanedAnimView;

public final class ActivityWxcleanedResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the acceview id; it is non-null in any instance because bind throws before
   * construction when the lookup fails.
   */
  @NonNull
  public final CleanedAnimView acceview;

  private ActivityWxcleanedResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CleanedAnimView acceview) {
    this.rootView = rootView;
    this.acceview = acceview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxcleanedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxcleanedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxcleaned_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxcleanedResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, acceview is the only id the error path can report.
      id = R.id.acceview;
      CleanedAnimView acceview = rootView.findViewById(id);
      if (acceview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityWxcleanedResultBinding((RelativeLayout) rootView, acceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
