/*
 * Gives typed access to the two child views of layout alite_permission_dialog, an exit image and a
 * tv_goto text view, under a LinearLayout root. An instance comes from inflate or from a direct
 * call to bind. bind checks iv_exit before tv_goto and stops at the first one that is absent.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class AlitePermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers attach their own click handling, since nothing in this class sets listeners.
   */
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvGoto;

  private AlitePermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvGoto) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvGoto = tvGoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlitePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlitePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; adding the root to
    // that parent happens below, and only when asked for.
    View root = inflater.inflate(R.layout.alite_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlitePermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ids are missing, the error reports iv_exit because it is checked first.
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, and it throws
      // ClassCastException otherwise.
      return new AlitePermissionDialogBinding((LinearLayout) rootView, ivExit, tvGoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
