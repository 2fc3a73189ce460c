/*
 * Binds the activity_tik_tok layout, which has a RelativeLayout root, to typed fields; two of
 * those fields are themselves bindings for included sub-layouts. bind looks up each required view
 * in order. For layout_item1 and layout_item2 it first finds the include's root view, then passes
 * it to that include's own bind method to build the nested binding. Any absent id ends the
 * sequence and raises a NullPointerException naming it, so a returned instance has all fields
 * filled.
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

public final class ActivityTikTokBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanFrame;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found with id
   * layout_item1.
   */
  @NonNull
  public final IncludeTiktokClearItem1Binding layoutItem1;

  /**
   * Likewise a nested binding, built from the view found with id layout_item2, after layout_item1
   * has been handled.
   */
  @NonNull
  public final IncludeTikTokClearItem2Binding layoutItem2;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relGasize;

  @NonNull
  public final RelativeLayout relSelects;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGabsize;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvQl;

  @NonNull
  public final TextView tvSelectSize;

  /**
   * Declared as plain View, so bind applies no cast for it.
   */
  @NonNull
  public final View viewline;

  /**
   * Private, so instances come only from bind after every lookup and both nested binds have
   * completed.
   */
  private ActivityTikTokBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScanFrame, @NonNull IncludeTiktokClearItem1Binding layoutItem1,
      @NonNull IncludeTikTokClearItem2Binding layoutItem2, @NonNull LinearLayout lineTitle,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relGasize,
      @NonNull RelativeLayout relSelects, @NonNull TextView tvBack, @NonNull TextView tvDelete,
      @NonNull TextView tvGabsize, @NonNull TextView tvGb, @NonNull TextView tvQl,
      @NonNull TextView tvSelectSize, @NonNull View viewline) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScanFrame = ivScanFrame;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.lineTitle = lineTitle;
    this.relBottom = relBottom;
    this.relGasize = relGasize;
    this.relSelects = relSelects;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvGabsize = tvGabsize;
    this.tvGb = tvGb;
    this.tvQl = tvQl;
    this.tvSelectSize = tvSelectSize;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is left to the check below.
    View root = inflater.inflate(R.layout.activity_tik_tok, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every search, so on a break it names the view that was not found. For
    // example, if rel_gasize is absent, the message reports rel_gasize even though earlier views
    // were found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_frame;
      ImageView ivScanFrame = (ImageView) rootView.findViewById(id);
      if (ivScanFrame == null) {
        break missingId;
      }

      id = R.id.layout_item1;
      // Fetched as plain View with no cast, because only its presence is checked here before it is
      // handed to the nested bind.
      View layoutItem1 = rootView.findViewById(id);
      if (layoutItem1 == null) {
        break missingId;
      }
      // The included layout is bound right after its null check, so any exception that nested bind
      // raises leaves this method before later lookups such as line_title run.
      IncludeTiktokClearItem1Binding binding_layoutItem1 = IncludeTiktokClearItem1Binding.bind(layoutItem1);

      id = R.id.layout_item2;
      View layoutItem2 = rootView.findViewById(id);
      if (layoutItem2 == null) {
        break missingId;
      }
      // Same pattern for the second include. It is reached only after layout_item1 succeeded, so a
      // layout missing both reports layout_item1.
      IncludeTikTokClearItem2Binding binding_layoutItem2 = IncludeTikTokClearItem2Binding.bind(layoutItem2);

      id = R.id.line_title;
      LinearLayout lineTitle = (LinearLayout) rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_gasize;
      RelativeLayout relGasize = (RelativeLayout) rootView.findViewById(id);
      if (relGasize == null) {
        break missingId;
      }

      id = R.id.rel_selects;
      RelativeLayout relSelects = (RelativeLayout) rootView.findViewById(id);
      if (relSelects == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gabsize;
      TextView tvGabsize = (TextView) rootView.findViewById(id);
      if (tvGabsize == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = (TextView) rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_ql;
      TextView tvQl = (TextView) rootView.findViewById(id);
      if (tvQl == null) {
        break missingId;
      }

      id = R.id.tv_select_size;
      TextView tvSelectSize = (TextView) rootView.findViewById(id);
      if (tvSelectSize == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the include root views.
      return new ActivityTikTokBinding((RelativeLayout) rootView, ivBack, ivScanFrame,
          binding_layoutItem1, binding_layoutItem2, lineTitle, relBottom, relGasize, relSelects,
          tvBack, tvDelete, tvGabsize, tvGb, tvQl, tvSelectSize, viewline);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
