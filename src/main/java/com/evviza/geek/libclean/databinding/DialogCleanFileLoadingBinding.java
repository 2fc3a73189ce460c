/*
 * Wraps the inflated dialog_clean_file_loading view tree in a holder whose final fields give
 * direct access to one ImageView, one ProgressBar and one TextView. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each required child by id and constructs the
 * holder only when all three are found. Otherwise it throws and no holder exists. getRoot returns
 * the top LinearLayout, which is the view a caller must install for the children to be on screen.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class DialogCleanFileLoadingBinding implements ViewBinding {
  /**
   * Set once in the constructor and only readable through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUploadSuccessful;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtContent;

  private DialogCleanFileLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUploadSuccessful, @NonNull ProgressBar progressBar,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgUploadSuccessful = imgUploadSuccessful;
    this.progressBar = progressBar;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanFileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from any container, so its layout_
    // attributes have no effect until something adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanFileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so parent only supplies
    // LayoutParams here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_clean_file_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanFileLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block exits at the first lookup that returns null, so later ids are never
    // searched. For example, if progress_bar is absent, id still holds R.id.progress_bar at the
    // break and the message names it.
    missingId: {
      id = R.id.img_upload_successful;
      ImageView imgUploadSuccessful = rootView.findViewById(id);
      if (imgUploadSuccessful == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCleanFileLoadingBinding((LinearLayout) rootView, imgUploadSuccessful,
          progressBar, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
