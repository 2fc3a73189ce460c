/*
 * Binds the usage permission request dialog layout, with a RelativeLayout root, to a close image,
 * a LinearLayout content container and three text views. inflate creates the layout and calls
 * bind. bind checks the five ids in a fixed order, and it throws with the first missing one's name
 * or returns a binding whose fields are all set.
 */
package com.evviza.geek.databinding;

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

import com.evviza.geek.R;

public final class DialogRequestUsagePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Bound as a LinearLayout; a view of another class under ll_dialog_content makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so every instance has passed the five null checks in bind.
   */
  private DialogRequestUsagePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout llDialogContent,
      @NonNull TextView textDescription, @NonNull TextView title, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.llDialogContent = llDialogContent;
    this.textDescription = textDescription;
    this.title = title;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestUsagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestUsagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, LayoutParams come from it while attachment is deferred; attaching needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_request_usage_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestUsagePermissionBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks to the throw; for example a missing text_description stops after
    // image_close and ll_dialog_content have passed.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_dialog_content;
      LinearLayout llDialogContent = rootView.findViewById(id);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      // title and tv_next are ids shared with another layout; findViewById only searches under
      // this root, so the view from this layout is the one returned.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException on this cast.
      return new DialogRequestUsagePermissionBinding((RelativeLayout) rootView, imageClose,
          llDialogContent, textDescription, title, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
