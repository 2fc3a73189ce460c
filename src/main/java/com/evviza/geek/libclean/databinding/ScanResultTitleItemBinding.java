/*
 * Binds the scan_result_title_item layout: a RelativeLayout root holding an ImageView and two
 * TextViews found by id. Both inflate methods end in bind, which throws before building the
 * binding if any child is missing, so every field is non-null.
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

public final class ScanResultTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckJunkState;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rlTypeRoot;

  @NonNull
  public final TextView tvCheckedJunkTotal;

  @NonNull
  public final TextView tvJunkTypeTitle;

  private ScanResultTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckJunkState, @NonNull RelativeLayout rlTypeRoot,
      @NonNull TextView tvCheckedJunkTotal, @NonNull TextView tvJunkTypeTitle) {
    this.rootView = rootView;
    this.ivCheckJunkState = ivCheckJunkState;
    this.rlTypeRoot = rlTypeRoot;
    this.tvCheckedJunkTotal = tvCheckedJunkTotal;
    this.tvJunkTypeTitle = tvJunkTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanResultTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanResultTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params; the root is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_result_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanResultTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check_junk_state;
      ImageView ivCheckJunkState = rootView.findViewById(id);
      if (ivCheckJunkState == null) {
        break missingId;
      }

      // No lookup or null check: the root is this view, so a root that is not a RelativeLayout
      // fails this cast with ClassCastException before the text views are searched.
      RelativeLayout rlTypeRoot = (RelativeLayout) rootView;

      id = R.id.tv_checked_junk_total;
      TextView tvCheckedJunkTotal = rootView.findViewById(id);
      if (tvCheckedJunkTotal == null) {
        break missingId;
      }

      id = R.id.tv_junk_type_title;
      TextView tvJunkTypeTitle = rootView.findViewById(id);
      if (tvJunkTypeTitle == null) {
        break missingId;
      }

      return new ScanResultTitleItemBinding((RelativeLayout) rootView, ivCheckJunkState,
          rlTypeRoot, tvCheckedJunkTotal, tvJunkTypeTitle);
    }
    // Reached only through a break; for example, when both earlier lookups succeed, id is
    // R.id.tv_junk_type_title and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
