/*
 * Exposes the three children of the activity_home layout (a HomeBottomNavigation, a ViewPager2 and
 * a plain View) as final fields under a LinearLayout root. inflate creates the tree and hands it
 * to bind. bind's lookups run in field order and stop at the first null.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviza.geek.R;
import com.evviza.geek.widget.bottomnavigation.HomeBottomNavigation;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeBottomNavigation navigationHome;

  @NonNull
  public final ViewPager2 pagerHome;

  @NonNull
  public final View viewStatus;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull HomeBottomNavigation navigationHome, @NonNull ViewPager2 pagerHome,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.navigationHome = navigationHome;
    this.pagerHome = pagerHome;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which id failed.
    int id;
    missingId: {
      id = R.id.navigation_home;
      HomeBottomNavigation navigationHome = rootView.findViewById(id);
      if (navigationHome == null) {
        break missingId;
      }

      id = R.id.pager_home;
      ViewPager2 pagerHome = rootView.findViewById(id);
      if (pagerHome == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityHomeBinding((LinearLayout) rootView, navigationHome, pagerHome,
          viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
