/*
 * Binds the views of layout activity_wxclean_home to typed fields, so callers reach them without
 * repeated lookups. A caller either calls inflate, which inflates the layout and hands its root to
 * bind, or calls bind on a root that is already inflated. bind looks up each required id in a
 * fixed order and wraps the two included sub-layouts in their own binding types. Only then does it
 * call the private constructor, so any instance holds every view. The first missing id stops the
 * lookups and throws with that id's resource name.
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

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor, which is reached only through bind.
 */
public final class ActivityWxcleanHomeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanFrame;

  /**
   * Nested binding for the included item layout, built from the sub-view found under layout_item1
   * rather than kept as a raw View.
   */
  @NonNull
  public final LayoutWxcleanItem1Binding layoutItem1;

  @NonNull
  public final LayoutWxcleanItem2Binding layoutItem2;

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

  private ActivityWxcleanHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScanFrame, @NonNull LayoutWxcleanItem1Binding layoutItem1,
      @NonNull LayoutWxcleanItem2Binding layoutItem2, @NonNull LinearLayout lineTitle,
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

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * container type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a parent: the root is not attached, and it gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityWxcleanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxcleanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent, while attachment is left to the explicit addView below; a true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxclean_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxcleanHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the
    // constructor call and falls through to the error path below.
    missingId: {
      // Each id is assigned before its lookup so the error message reports the exact one that
      // failed; findViewById searches rootView itself as well as all its descendants.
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
      View layoutItem1 = rootView.findViewById(id);
      if (layoutItem1 == null) {
        break missingId;
      }
      // Wrapped at once, so the nested binding's own lookups run before the remaining ids of this
      // layout are checked.
      LayoutWxcleanItem1Binding binding_layoutItem1 = LayoutWxcleanItem1Binding.bind(layoutItem1);

      id = R.id.layout_item2;
      View layoutItem2 = rootView.findViewById(id);
      if (layoutItem2 == null) {
        break missingId;
      }
      LayoutWxcleanItem2Binding binding_layoutItem2 = LayoutWxcleanItem2Binding.bind(layoutItem2);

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

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityWxcleanHomeBinding((RelativeLayout) rootView, ivBack, ivScanFrame,
          binding_layoutItem1, binding_layoutItem2, lineTitle, relBottom, relGasize, relSelects,
          tvBack, tvDelete, tvGabsize, tvGb, tvQl, tvSelectSize, viewline);
    }
    // getResourceName yields the package:type/entry form; for example, a missing tv_delete gives a
    // message ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
