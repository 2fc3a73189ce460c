/*
 * Builds a holder over a dialog_file_copy_progress view tree, exposing a ProgressBar field spelled
 * prgressBar and two TextViews. inflate creates the tree from the layout and hands the root to
 * bind. bind finds prgress_bar, txt_content and txt_title in that order and stops with an
 * exception at the first one absent. getRoot returns the LinearLayout root for the caller to
 * place, since the no-parent inflate attaches nothing.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class DialogFileCopyProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.prgress_bar, so the field and the id share this spelling, and renaming
   * either side breaks bind.
   */
  @NonNull
  public final ProgressBar prgressBar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private DialogFileCopyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar prgressBar, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.prgressBar = prgressBar;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileCopyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields an unattached root without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileCopyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so calling with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_file_copy_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileCopyProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the progress bar id is present but txt_content is missing, id holds R.id.txt_content when
    // the block breaks, and that name appears in the message.
    missingId: {
      id = R.id.prgress_bar;
      ProgressBar prgressBar = rootView.findViewById(id);
      if (prgressBar == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogFileCopyProgressBinding((LinearLayout) rootView, prgressBar, txtContent,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
