/*
 * Gives typed access to the views of the activity_wxclean_aud layout, whose root is a
 * RelativeLayout rather than a LinearLayout. inflate creates the layout, adds it to a parent when
 * asked, and defers to bind. bind resolves fifteen ids in fixed alphabetical order and constructs
 * the binding only after all succeed. Fields are assigned once in the private constructor and are
 * never null afterwards. The first missing id aborts with a NullPointerException that carries its
 * resource name, and a root or child of an unexpected type fails with ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ActivityWxcleanAudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cbCheckall;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNotNet;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relNotice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvName;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvTitle;

  private ActivityWxcleanAudBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbCheckall,
      @NonNull ConstraintLayout consTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutNotNet, @NonNull LinearLayout lineTitle,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relNotice, @NonNull TextView tvDelete, @NonNull ImageView tvName,
      @NonNull TextView tvQx, @NonNull TextView tvSelect, @NonNull TextView tvSize,
      @NonNull TextView tvTit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheckall = cbCheckall;
    this.consTitle = consTitle;
    this.ivBack = ivBack;
    this.layoutNotNet = layoutNotNet;
    this.lineTitle = lineTitle;
    this.recycleView = recycleView;
    this.relBottom = relBottom;
    this.relNotice = relNotice;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvQx = tvQx;
    this.tvSelect = tvSelect;
    this.tvSize = tvSize;
    this.tvTit = tvTit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxcleanAudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxcleanAudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root. The root is added to parent afterward
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxclean_aud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxcleanAudBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup either yields a view or breaks out of this block with id naming the one that
    // was missing; falling through to the return means all fifteen were found.
    missingId: {
      id = R.id.cb_checkall;
      // cb_checkall is fetched as a TextView, so the layout's view with that id must be a TextView
      // or a subclass of it.
      TextView cbCheckall = rootView.findViewById(id);
      if (cbCheckall == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = rootView.findViewById(id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_not_net;
      LinearLayout layoutNotNet = rootView.findViewById(id);
      if (layoutNotNet == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayout lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_notice;
      RelativeLayout relNotice = rootView.findViewById(id);
      if (relNotice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name is fetched as an ImageView; the assignment throws ClassCastException if the layout
      // gives that id a view of another type.
      ImageView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails for a root of any other type, so bind must get the root
      // of this layout, not a child or a wrapper.
      return new ActivityWxcleanAudBinding((RelativeLayout) rootView, cbCheckall, consTitle, ivBack,
          layoutNotNet, lineTitle, recycleView, relBottom, relNotice, tvDelete, tvName, tvQx,
          tvSelect, tvSize, tvTit, tvTitle);
    }
    // For example, a layout missing rel_notice passes the first seven checks, stops at the eighth
    // and reports rel_notice here; later ids such as tv_title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
