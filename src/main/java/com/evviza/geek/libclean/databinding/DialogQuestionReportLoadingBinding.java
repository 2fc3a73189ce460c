/*
 * Wraps a dialog_question_report_loading view tree so an ImageView, a ProgressBar and a TextView
 * are reachable through final fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind can also wrap a tree the caller already holds. It checks img_upload_successful,
 * progress_bar and txt_content in sequence and constructs the holder only when all three are
 * present. getRoot returns the LinearLayout root, which is the view to install.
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

public final class DialogQuestionReportLoadingBinding implements ViewBinding {
  /**
   * Final and private; getRoot is the only way out, and it always returns the same instance bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUploadSuccessful;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtContent;

  private DialogQuestionReportLoadingBinding(@NonNull LinearLayout rootView,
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
  public static DialogQuestionReportLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: layout_ attributes on the root stay without
    // effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionReportLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the view is added at most once, here below, and
    // only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_report_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionReportLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out before construction. If txt_content were the absent view,
    // the first two lookups succeed, id equals R.id.txt_content, and the exception names it.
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

      // The cast demands that the layout's root element be a LinearLayout.
      return new DialogQuestionReportLoadingBinding((LinearLayout) rootView, imgUploadSuccessful,
          progressBar, txtContent);
    }
    // The message is built from the resource name of the id left in id, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
