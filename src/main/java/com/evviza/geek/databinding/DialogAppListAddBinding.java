/*
 * Wraps the dialog_app_list_add layout, holding a list, a SpinKit loading view and four text views
 * under a LinearLayout root. The inflate overloads create the tree and hand it to bind, which
 * looks up all six children by id in a fixed order. bind returns a binding only when every one is
 * found, and otherwise throws, naming the first missing id.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogAppListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerInstalledApp;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView textCancelDialogAppListAdd;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textOkDialogAppListAdd;

  @NonNull
  public final TextView textTitle;

  private DialogAppListAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerInstalledApp, @NonNull SpinKitView spinKit,
      @NonNull TextView textCancelDialogAppListAdd, @NonNull TextView textEmpty,
      @NonNull TextView textOkDialogAppListAdd, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerInstalledApp = recyclerInstalledApp;
    this.spinKit = spinKit;
    this.textCancelDialogAppListAdd = textCancelDialogAppListAdd;
    this.textEmpty = textEmpty;
    this.textOkDialogAppListAdd = textOkDialogAppListAdd;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true. In that
    // case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppListAddBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The label lets any failed lookup jump straight to the throw with id still naming that view.
    // For example, if text_empty and text_title are both absent, only text_empty is reported,
    // because it is checked first.
    missingId: {
      id = R.id.recycler_installed_app;
      RecyclerView recyclerInstalledApp = rootView.findViewById(id);
      if (recyclerInstalledApp == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // The declared type drives the implicit cast, so a view with id spin_kit that is not a
      // SpinKitView throws ClassCastException here.
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.text_cancel_dialog_app_list_add;
      TextView textCancelDialogAppListAdd = rootView.findViewById(id);
      if (textCancelDialogAppListAdd == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_ok_dialog_app_list_add;
      TextView textOkDialogAppListAdd = rootView.findViewById(id);
      if (textOkDialogAppListAdd == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating or binding any other root type throws
      // ClassCastException.
      return new DialogAppListAddBinding((LinearLayout) rootView, recyclerInstalledApp, spinKit,
          textCancelDialogAppListAdd, textEmpty, textOkDialogAppListAdd, textTitle);
    }
    // getResourceName maps the numeric id back to its resource name so that the message is
    // readable, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
