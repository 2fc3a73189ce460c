/*
 * Holds typed references to the views of the activity_phone_access layout, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds does bind call the private constructor, so a returned
 * instance has every field set. A layout lacking one of these ids fails with a
 * NullPointerException naming that id, instead of yielding a partly filled binding.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.ui.onekeyspeed.widget.AccessAnimView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPhoneAccessBinding implements ViewBinding {
  /**
   * Same object as cdlRoot. It is kept private and exposed through getRoot, so the ViewBinding
   * contract returns the layout's top-level view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AccessAnimView acceview;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot() refer
   * to one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout cdlRoot;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDun;

  @NonNull
  public final LinearLayout layoutNotNet;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final Toolbar toolbarPhoneSpeed;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvQl;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Declared as plain View, so bind applies no cast and accepts a view of any type that carries
   * the viewline id.
   */
  @NonNull
  public final View viewline;

  @NonNull
  public final RelativeLayout viewt;

  private ActivityPhoneAccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AccessAnimView acceview, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout cdlRoot, @NonNull FrameLayout flWeb, @NonNull ImageView iconMore,
      @NonNull ImageView ivBack, @NonNull ImageView ivDun, @NonNull LinearLayout layoutNotNet,
      @NonNull LinearLayout lineTitle, @NonNull NestedScrollView nScrollView,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout relBottom,
      @NonNull Toolbar toolbarPhoneSpeed, @NonNull TextView tvDelete, @NonNull TextView tvGb,
      @NonNull TextView tvQl, @NonNull TextView tvSize, @NonNull TextView tvTitleName,
      @NonNull View viewline, @NonNull RelativeLayout viewt) {
    this.rootView = rootView;
    this.acceview = acceview;
    this.appBarLayout = appBarLayout;
    this.cdlRoot = cdlRoot;
    this.flWeb = flWeb;
    this.iconMore = iconMore;
    this.ivBack = ivBack;
    this.ivDun = ivDun;
    this.layoutNotNet = layoutNotNet;
    this.lineTitle = lineTitle;
    this.nScrollView = nScrollView;
    this.recycleView = recycleView;
    this.relBottom = relBottom;
    this.toolbarPhoneSpeed = toolbarPhoneSpeed;
    this.tvDelete = tvDelete;
    this.tvGb = tvGb;
    this.tvQl = tvQl;
    this.tvSize = tvSize;
    this.tvTitleName = tvTitleName;
    this.viewline = viewline;
    this.viewt = viewt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type without adding it. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_phone_access, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for before calling findViewById, so a break
    // leaves id naming exactly the view that was not found. For example, if acceview and
    // app_bar_layout resolve but fl_web does not, the block exits with id equal to R.id.fl_web.
    missingId: {
      id = R.id.acceview;
      AccessAnimView acceview = (AccessAnimView) rootView.findViewById(id);
      if (acceview == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself serves as cdlRoot, so it needs no search and cannot be missing. The cast
      // fails if the layout's top element is another type.
      CoordinatorLayout cdlRoot = (CoordinatorLayout) rootView;

      id = R.id.fl_web;
      FrameLayout flWeb = (FrameLayout) rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = (ImageView) rootView.findViewById(id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dun;
      ImageView ivDun = (ImageView) rootView.findViewById(id);
      if (ivDun == null) {
        break missingId;
      }

      id = R.id.layout_not_net;
      LinearLayout layoutNotNet = (LinearLayout) rootView.findViewById(id);
      if (layoutNotNet == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = (LinearLayout) rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_phone_speed;
      Toolbar toolbarPhoneSpeed = (Toolbar) rootView.findViewById(id);
      if (toolbarPhoneSpeed == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.viewt;
      RelativeLayout viewt = (RelativeLayout) rootView.findViewById(id);
      if (viewt == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast once more for the private rootView
      // field, which is the same object as cdlRoot.
      return new ActivityPhoneAccessBinding((CoordinatorLayout) rootView, acceview, appBarLayout,
          cdlRoot, flWeb, iconMore, ivBack, ivDun, layoutNotNet, lineTitle, nScrollView, recycleView,
          relBottom, toolbarPhoneSpeed, tvDelete, tvGb, tvQl, tvSize, tvTitleName, viewline,
          viewt);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // below identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so callers never receive a partial
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
