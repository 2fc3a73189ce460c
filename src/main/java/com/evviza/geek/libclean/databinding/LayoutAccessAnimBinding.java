/*
 * Binds the views of the layout_access_anim layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the new root
 * to bind. bind looks up eleven child views by id in a fixed order and hands them, with the root,
 * to the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a binding that is returned never holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evviza.geek.libclean.R;

/**
 * Holds one final reference per required view. The root stays private and is exposed only through
 * getRoot, as the ViewBinding interface expects.
 */
public final class LayoutAccessAnimBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to RelativeLayout, so the layout's
   * top-level element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDun;

  @NonNull
  public final LinearLayout lineAllnum;

  @NonNull
  public final LinearLayout lineSize;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final TextView tvAnimTitle;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvSizeShow;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutAccessAnimBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull ImageView ivBack, @NonNull ImageView ivDun, @NonNull LinearLayout lineAllnum,
      @NonNull LinearLayout lineSize, @NonNull LinearLayout lineTitle,
      @NonNull TextView tvAnimTitle, @NonNull TextView tvGb, @NonNull TextView tvSizeShow,
      @NonNull TextView tvTitleName, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.ivBack = ivBack;
    this.ivDun = ivDun;
    this.lineAllnum = lineAllnum;
    this.lineSize = lineSize;
    this.lineTitle = lineTitle;
    this.tvAnimTitle = tvAnimTitle;
    this.tvGb = tvGb;
    this.tvSizeShow = tvSizeShow;
    this.tvTitleName = tvTitleName;
    this.viewLottie = viewLottie;
  }

  /**
   * Returns the exact view that bind received, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static LayoutAccessAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccessAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the inflater returns the layout's own
    // root and not the parent. The parent is still passed so the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.layout_access_anim, parent, false);
    // Attaches by hand after inflation. parent must be non-null whenever attachToParent is true,
    // or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccessAnimBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name below.
    int id;
    // A successful pass returns from inside this labelled block. Control falls out of it only
    // through a break, and id then still holds the view that was not found.
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dun;
      ImageView ivDun = rootView.findViewById(id);
      if (ivDun == null) {
        break missingId;
      }

      id = R.id.line_allnum;
      LinearLayout lineAllnum = rootView.findViewById(id);
      if (lineAllnum == null) {
        break missingId;
      }

      id = R.id.line_size;
      LinearLayout lineSize = rootView.findViewById(id);
      if (lineSize == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.tv_anim_title;
      TextView tvAnimTitle = rootView.findViewById(id);
      if (tvAnimTitle == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_size_show;
      TextView tvSizeShow = rootView.findViewById(id);
      if (tvSizeShow == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = rootView.findViewById(id);
      if (viewLottie == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutAccessAnimBinding((RelativeLayout) rootView, flAnim, ivBack, ivDun,
          lineAllnum, lineSize, lineTitle, tvAnimTitle, tvGb, tvSizeShow, tvTitleName, viewLottie);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
