/*
 * Binds the activity_gif_maker layout to typed fields. The first inflate overload calls the
 * second, which builds the view tree and passes its root to bind. Callers can also call bind
 * directly on a tree they inflated earlier. bind finds each required child by id, wraps two
 * included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. The result holds only final view references and keeps no other state.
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

public final class ActivityGifMakerBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as the concrete RelativeLayout type that bind
   * cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanFrame;

  /**
   * A nested binding built by IncludeTiktokClearItem1Binding.bind from the view found under
   * R.id.layout_item1, so callers reach that sub-layout's children through it.
   */
  @NonNull
  public final IncludeTiktokClearItem1Binding layoutItem1;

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

  @NonNull
  public final View viewline;

  /**
   * Private, so instances come only from bind, which passes the constructor non-null views only.
   */
  private ActivityGifMakerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityGifMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added to the parent by hand below.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gif_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifMakerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and falls
    // through to the throw, where id still holds the id that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_frame;
      ImageView ivScanFrame = rootView.findViewById(id);
      if (ivScanFrame == null) {
        break missingId;
      }

      id = R.id.layout_item1;
      // Found as a plain View because it is the root of an included layout, which the nested bind
      // call below then searches for its own children.
      View layoutItem1 = rootView.findViewById(id);
      if (layoutItem1 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. A failure inside it is thrown
      // from that class rather than reported through this method's message.
      IncludeTiktokClearItem1Binding binding_layoutItem1 = IncludeTiktokClearItem1Binding.bind(layoutItem1);

      id = R.id.layout_item2;
      View layoutItem2 = rootView.findViewById(id);
      if (layoutItem2 == null) {
        break missingId;
      }
      IncludeTikTokClearItem2Binding binding_layoutItem2 = IncludeTikTokClearItem2Binding.bind(layoutItem2);

      id = R.id.line_title;
      LinearLayout lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_gasize;
      RelativeLayout relGasize = rootView.findViewById(id);
      if (relGasize == null) {
        break missingId;
      }

      id = R.id.rel_selects;
      RelativeLayout relSelects = rootView.findViewById(id);
      if (relSelects == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gabsize;
      TextView tvGabsize = rootView.findViewById(id);
      if (tvGabsize == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_ql;
      TextView tvQl = rootView.findViewById(id);
      if (tvQl == null) {
        break missingId;
      }

      id = R.id.tv_select_size;
      TextView tvSelectSize = rootView.findViewById(id);
      if (tvSelectSize == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGifMakerBinding((RelativeLayout) rootView, ivBack, ivScanFrame,
          binding_layoutItem1, binding_layoutItem2, lineTitle, relBottom, relGasize, relSelects,
          tvBack, tvDelete, tvGabsize, tvGb, tvQl, tvSelectSize, viewline);
    }
    // Turns the numeric id into its full resource name so the message names the view. Lookups stop
    // at the first miss, so if both tv_back and tv_delete were absent, only tv_back would be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
