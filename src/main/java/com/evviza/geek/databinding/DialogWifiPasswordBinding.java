/*
 * Binds the dialog_wifi_password layout, a ConstraintLayout holding an EditText, a Guideline and
 * three TextViews. inflate builds the tree from the layout resource and hands it to bind; bind
 * walks five lookups in a fixed order and either returns a fully populated instance or throws
 * naming the first absent id.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class DialogWifiPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPasswordWifi;

  @NonNull
  public final Guideline guideBt;

  @NonNull
  public final TextView textDialogCancel;

  @NonNull
  public final TextView textDialogOk;

  @NonNull
  public final TextView textDialogWifiTitle;

  private DialogWifiPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPasswordWifi, @NonNull Guideline guideBt,
      @NonNull TextView textDialogCancel, @NonNull TextView textDialogOk,
      @NonNull TextView textDialogWifiTitle) {
    this.rootView = rootView;
    this.editPasswordWifi = editPasswordWifi;
    this.guideBt = guideBt;
    this.textDialogCancel = textDialogCancel;
    this.textDialogOk = textDialogOk;
    this.textDialogWifiTitle = textDialogWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true the next step adds it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wifi_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_password_wifi;
      EditText editPasswordWifi = rootView.findViewById(id);
      if (editPasswordWifi == null) {
        break missingId;
      }

      id = R.id.guide_bt;
      // The Guideline is checked like any other child: a layout without guide_bt fails binding.
      Guideline guideBt = rootView.findViewById(id);
      if (guideBt == null) {
        break missingId;
      }

      id = R.id.text_dialog_cancel;
      TextView textDialogCancel = rootView.findViewById(id);
      if (textDialogCancel == null) {
        break missingId;
      }

      id = R.id.text_dialog_ok;
      TextView textDialogOk = rootView.findViewById(id);
      if (textDialogOk == null) {
        break missingId;
      }

      // Lookups run in order, so with title and cancel both absent the exception names
      // text_dialog_cancel, the earlier one.
      id = R.id.text_dialog_wifi_title;
      TextView textDialogWifiTitle = rootView.findViewById(id);
      if (textDialogWifiTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields; the root cast throws
      // ClassCastException if the outer element is not a ConstraintLayout.
      return new DialogWifiPasswordBinding((ConstraintLayout) rootView, editPasswordWifi, guideBt,
          textDialogCancel, textDialogOk, textDialogWifiTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // it throws Resources.NotFoundException if the id is not in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
