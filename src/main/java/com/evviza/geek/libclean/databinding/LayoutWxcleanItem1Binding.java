/*
 * View binding for one WeChat scanning row. inflate always inflates the layout detached and then
 * hands the root to bind. bind looks up the two image views by id and casts the root itself to
 * LinearLayout. If a view is missing, it throws with that view's resource name instead of
 * returning a half-filled binding.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

/**
 * Binding for R.layout.layout_wxclean_item1, the rows shown while WeChat is scanned. lineSming is
 * the root.
 */
public final class LayoutWxcleanItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHua1;

  @NonNull
  public final ImageView ivHua3;

  @NonNull
  public final LinearLayout lineSming;

  private LayoutWxcleanItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHua1,
      @NonNull ImageView ivHua3, @NonNull LinearLayout lineSming) {
    this.rootView = rootView;
    this.ivHua1 = ivHua1;
    this.ivHua3 = ivHua3;
    this.lineSming = lineSming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxcleanItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxcleanItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the row itself comes back, not the
    // parent; it is added by hand afterwards. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_wxclean_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxcleanItem1Binding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup fails the exception names exactly
    // that view.
    int id;
    missingId: {
      id = R.id.iv_hua1;
      ImageView ivHua1 = rootView.findViewById(id);
      if (ivHua1 == null) {
        break missingId;
      }

      id = R.id.iv_hua3;
      ImageView ivHua3 = rootView.findViewById(id);
      if (ivHua3 == null) {
        break missingId;
      }

      // The root is the LinearLayout itself, so no lookup is needed. The cast throws
      // ClassCastException if the layout's root is some other view type.
      LinearLayout lineSming = (LinearLayout) rootView;

      return new LayoutWxcleanItem1Binding((LinearLayout) rootView, ivHua1, ivHua3, lineSming);
    }
    // getResourceName gives the full "package:type/entry" name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
