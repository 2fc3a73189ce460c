/*
 * Gives typed access to the views of the activity_wxclean_file layout, which is rooted in a
 * RelativeLayout and holds an XRecyclerView from this library's widget package. inflate builds the
 * layout and passes its root to bind. bind checks nine ids in order and calls the private
 * constructor only after each lookup succeeds. A returned binding therefore has no null fields,
 * while a missing id throws a NullPointerException naming it.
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
import com.evviza.geek.libclean.widget.xrecyclerview.XRecyclerView;

public final class ActivityWxcleanFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cbCheckall;

  @NonNull
  public final LinearLayout layoutNotNet;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQx;

  private ActivityWxcleanFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView cbCheckall, @NonNull LinearLayout layoutNotNet,
      @NonNull LinearLayout lineTitle, @NonNull XRecyclerView recyclerView,
      @NonNull RelativeLayout relBottom, @NonNull TextView tvBack, @NonNull TextView tvDelete,
      @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.back = back;
    this.cbCheckall = cbCheckall;
    this.layoutNotNet = layoutNotNet;
    this.lineTitle = lineTitle;
    this.recyclerView = recyclerView;
    this.relBottom = relBottom;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxcleanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxcleanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout root, not parent, comes back. A true attachToParent
    // then adds it here and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wxclean_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxcleanFileBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this labeled block and skips the constructor, and
    // id still holds the id that failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_checkall;
      TextView cbCheckall = rootView.findViewById(id);
      if (cbCheckall == null) {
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

      // This is the only camelCase id in the lookup chain; the layout must use exactly
      // recyclerView for it to resolve.
      id = R.id.recyclerView;
      // Fetched as XRecyclerView, so a plain RecyclerView under this id causes ClassCastException
      // at assignment.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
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

      id = R.id.tv_qx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a root of another type fails here even when
      // all nine views exist.
      return new ActivityWxcleanFileBinding((RelativeLayout) rootView, back, cbCheckall,
          layoutNotNet, lineTitle, recyclerView, relBottom, tvBack, tvDelete, tvQx);
    }
    // For instance, a layout with back and cb_checkall but no layout_not_net reports
    // layout_not_net, the third id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
