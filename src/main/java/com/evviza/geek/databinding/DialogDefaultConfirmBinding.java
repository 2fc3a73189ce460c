/*
 * Binds the confirm dialog layout, whose root is a ConstraintLayout, to typed fields for a
 * guideline and three text views. inflate creates the layout and hands the root to bind, which
 * looks up the four ids in order and either builds the binding or throws naming the first missing
 * id.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class DialogDefaultConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is looked up like any other view, so bind requires it even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline guideBt;

  @NonNull
  public final TextView textDialogCancel;

  @NonNull
  public final TextView textDialogContent;

  @NonNull
  public final TextView textDialogOk;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private DialogDefaultConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideBt, @NonNull TextView textDialogCancel,
      @NonNull TextView textDialogContent, @NonNull TextView textDialogOk) {
    this.rootView = rootView;
    this.guideBt = guideBt;
    this.textDialogCancel = textDialogCancel;
    this.textDialogContent = textDialogContent;
    this.textDialogOk = textDialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_default_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed; if text_dialog_content alone were
    // absent, guide_bt and text_dialog_cancel pass and the third check breaks.
    missingId: {
      id = R.id.guide_bt;
      Guideline guideBt = rootView.findViewById(id);
      if (guideBt == null) {
        break missingId;
      }

      id = R.id.text_dialog_cancel;
      TextView textDialogCancel = rootView.findViewById(id);
      if (textDialogCancel == null) {
        break missingId;
      }

      id = R.id.text_dialog_content;
      TextView textDialogContent = rootView.findViewById(id);
      if (textDialogContent == null) {
        break missingId;
      }

      id = R.id.text_dialog_ok;
      TextView textDialogOk = rootView.findViewById(id);
      if (textDialogOk == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogDefaultConfirmBinding((ConstraintLayout) rootView, guideBt,
          textDialogCancel, textDialogContent, textDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
