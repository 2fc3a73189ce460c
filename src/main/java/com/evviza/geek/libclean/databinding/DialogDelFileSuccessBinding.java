/*
 * Turns a dialog_del_file_success view tree into a holder with three final TextView fields. The
 * inflate overloads create the tree and then call bind. bind resolves txt_content, txt_size and
 * txt_title_size in that order and builds the holder only once all three are found. A missing one
 * stops the process with an exception that names it. The holder is immutable, so a caller rebinds
 * to get views from a different tree.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class DialogDelFileSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitleSize;

  private DialogDelFileSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtSize, @NonNull TextView txtTitleSize) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtSize = txtSize;
    this.txtTitleSize = txtTitleSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelFileSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller decides where the returned root
    // goes and how it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelFileSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so attaching happens below exactly once; a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_del_file_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelFileSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups are checked in the same order as the fields. If txt_content and txt_size exist
    // but txt_title_size does not, id ends as R.id.txt_title_size and the exception reports that
    // name.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_title_size;
      TextView txtTitleSize = rootView.findViewById(id);
      if (txtTitleSize == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a LinearLayout.
      return new DialogDelFileSuccessBinding((LinearLayout) rootView, txtContent, txtSize,
          txtTitleSize);
    }
    // getResourceName gives the full "package:id/name" form of whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
