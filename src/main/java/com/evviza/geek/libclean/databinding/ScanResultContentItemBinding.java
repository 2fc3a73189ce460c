/*
 * Binds the views of the scan_result_content_item layout to typed, final fields so callers can
 * reach fourteen child views without repeated lookups. Both inflate overloads create the view tree
 * and then call bind, and callers holding an already inflated root can call bind directly. bind
 * looks up each child by resource id and builds an instance through the private constructor only
 * when every lookup succeeds, so no public field is ever null. The fields are never reassigned,
 * which ties each binding to the one tree it was made from.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ScanResultContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckCarefulState;

  @NonNull
  public final ImageView ivCheckState;

  @NonNull
  public final ImageView ivCheckUncarefulState;

  @NonNull
  public final ImageView ivJunkLogo;

  @NonNull
  public final LinearLayout linearCareful;

  @NonNull
  public final LinearLayout linearChildView;

  @NonNull
  public final LinearLayout linearUncareful;

  @NonNull
  public final RelativeLayout relFirstLevel;

  @NonNull
  public final TextView tvCheckedCarefulTotal;

  @NonNull
  public final TextView tvCheckedTotal;

  @NonNull
  public final TextView tvCheckedUncarefulTotal;

  @NonNull
  public final TextView tvJunkSubTitle;

  @NonNull
  public final TextView tvJunkTitle;

  @NonNull
  public final View vSpace;

  /**
   * Private, so instances come only from bind, after each argument has been found and checked
   * against null.
   */
  private ScanResultContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckCarefulState, @NonNull ImageView ivCheckState,
      @NonNull ImageView ivCheckUncarefulState, @NonNull ImageView ivJunkLogo,
      @NonNull LinearLayout linearCareful, @NonNull LinearLayout linearChildView,
      @NonNull LinearLayout linearUncareful, @NonNull RelativeLayout relFirstLevel,
      @NonNull TextView tvCheckedCarefulTotal, @NonNull TextView tvCheckedTotal,
      @NonNull TextView tvCheckedUncarefulTotal, @NonNull TextView tvJunkSubTitle,
      @NonNull TextView tvJunkTitle, @NonNull View vSpace) {
    this.rootView = rootView;
    this.ivCheckCarefulState = ivCheckCarefulState;
    this.ivCheckState = ivCheckState;
    this.ivCheckUncarefulState = ivCheckUncarefulState;
    this.ivJunkLogo = ivJunkLogo;
    this.linearCareful = linearCareful;
    this.linearChildView = linearChildView;
    this.linearUncareful = linearUncareful;
    this.relFirstLevel = relFirstLevel;
    this.tvCheckedCarefulTotal = tvCheckedCarefulTotal;
    this.tvCheckedTotal = tvCheckedTotal;
    this.tvCheckedUncarefulTotal = tvCheckedUncarefulTotal;
    this.tvJunkSubTitle = tvJunkSubTitle;
    this.tvJunkTitle = tvJunkTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanResultContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the root from one, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanResultContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching inside
    // inflate would return the parent rather than the item root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.scan_result_content_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanResultContentItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so all fourteen checks
    // share the one throw below.
    missingId: {
      id = R.id.iv_check_careful_state;
      ImageView ivCheckCarefulState = rootView.findViewById(id);
      if (ivCheckCarefulState == null) {
        break missingId;
      }

      id = R.id.iv_check_state;
      ImageView ivCheckState = rootView.findViewById(id);
      if (ivCheckState == null) {
        break missingId;
      }

      id = R.id.iv_check_uncareful_state;
      ImageView ivCheckUncarefulState = rootView.findViewById(id);
      if (ivCheckUncarefulState == null) {
        break missingId;
      }

      id = R.id.iv_junk_logo;
      ImageView ivJunkLogo = rootView.findViewById(id);
      if (ivJunkLogo == null) {
        break missingId;
      }

      id = R.id.linear_careful;
      LinearLayout linearCareful = rootView.findViewById(id);
      if (linearCareful == null) {
        break missingId;
      }

      id = R.id.linear_child_view;
      LinearLayout linearChildView = rootView.findViewById(id);
      if (linearChildView == null) {
        break missingId;
      }

      id = R.id.linear_uncareful;
      LinearLayout linearUncareful = rootView.findViewById(id);
      if (linearUncareful == null) {
        break missingId;
      }

      id = R.id.rel_first_level;
      RelativeLayout relFirstLevel = rootView.findViewById(id);
      if (relFirstLevel == null) {
        break missingId;
      }

      id = R.id.tv_checked_careful_total;
      TextView tvCheckedCarefulTotal = rootView.findViewById(id);
      if (tvCheckedCarefulTotal == null) {
        break missingId;
      }

      id = R.id.tv_checked_total;
      TextView tvCheckedTotal = rootView.findViewById(id);
      if (tvCheckedTotal == null) {
        break missingId;
      }

      id = R.id.tv_checked_uncareful_total;
      TextView tvCheckedUncarefulTotal = rootView.findViewById(id);
      if (tvCheckedUncarefulTotal == null) {
        break missingId;
      }

      id = R.id.tv_junk_sub_title;
      TextView tvJunkSubTitle = rootView.findViewById(id);
      if (tvJunkSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_junk_title;
      TextView tvJunkTitle = rootView.findViewById(id);
      if (tvJunkTitle == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; rootView must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ScanResultContentItemBinding((LinearLayout) rootView, ivCheckCarefulState,
          ivCheckState, ivCheckUncarefulState, ivJunkLogo, linearCareful, linearChildView,
          linearUncareful, relFirstLevel, tvCheckedCarefulTotal, tvCheckedTotal,
          tvCheckedUncarefulTotal, tvJunkSubTitle, tvJunkTitle, vSpace);
    }
    // Example: if iv_check_careful_state, iv_check_state, iv_check_uncareful_state and
    // iv_junk_logo are found but linear_careful is not, id still equals R.id.linear_careful, so
    // that resource's name ends the exception message and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
