/*
 * Wraps the activity_usage_permission_guide layout, holding its FrameLayout root and one required
 * ImageView. The inflate overloads build the tree and hand it to bind, which either returns a
 * filled binding or throws when the image is absent.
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

public final class ActivityUsagePermissionGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageGuide;

  private ActivityUsagePermissionGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageGuide) {
    this.rootView = rootView;
    this.imageGuide = imageGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsagePermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsagePermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards lets parent supply layout
    // parameters. Because of this, parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usage_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsagePermissionGuideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // With only one lookup, the block exits either through the return or, when image_guide is
    // absent, to the throw below, which names that id.
    missingId: {
      id = R.id.image_guide;
      ImageView imageGuide = rootView.findViewById(id);
      if (imageGuide == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, so any other root type throws
      // ClassCastException.
      return new ActivityUsagePermissionGuideBinding((FrameLayout) rootView, imageGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
