/*
 * Binds the scaning_item layout: a RelativeLayout root with two ImageViews and two TextViews. Both
 * inflate overloads pass the inflated root to bind, which looks up the four children in order and
 * builds the binding only when all of them exist, so the public fields are never null.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ScaningItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScanLogo;

  @NonNull
  public final ImageView ivScaningState;

  @NonNull
  public final TextView tvScanCateTitle;

  @NonNull
  public final TextView tvScaningJunkTotal;

  /**
   * Private; only bind calls it, after every child lookup has succeeded.
   */
  private ScaningItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScanLogo,
      @NonNull ImageView ivScaningState, @NonNull TextView tvScanCateTitle,
      @NonNull TextView tvScaningJunkTotal) {
    this.rootView = rootView;
    this.ivScanLogo = ivScanLogo;
    this.ivScaningState = ivScaningState;
    this.tvScanCateTitle = tvScanCateTitle;
    this.tvScaningJunkTotal = tvScaningJunkTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only lends layout params and this call returns the item's own
    // root; the addView step below does the attaching.
    View root = inflater.inflate(R.layout.scaning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id; for example, if iv_scan_logo is found
   * but iv_scaning_state is not, the message names iv_scaning_state and the text views are never
   * searched.
   */
  @NonNull
  public static ScaningItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_scan_logo;
      ImageView ivScanLogo = rootView.findViewById(id);
      if (ivScanLogo == null) {
        break missingId;
      }

      id = R.id.iv_scaning_state;
      ImageView ivScaningState = rootView.findViewById(id);
      if (ivScaningState == null) {
        break missingId;
      }

      id = R.id.tv_scan_cate_title;
      TextView tvScanCateTitle = rootView.findViewById(id);
      if (tvScanCateTitle == null) {
        break missingId;
      }

      id = R.id.tv_scaning_junk_total;
      TextView tvScaningJunkTotal = rootView.findViewById(id);
      if (tvScaningJunkTotal == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ScaningItemBinding((RelativeLayout) rootView, ivScanLogo, ivScaningState,
          tvScanCateTitle, tvScaningJunkTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
