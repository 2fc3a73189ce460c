/*
 * Binds the launch permission dialog layout, with a RelativeLayout root, to four text views.
 * inflate creates the layout and calls bind, which looks up title, tv_next, tv_quit and
 * tv_use_agreement in that order and throws naming the first missing one.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class DialogLaunchPermissionRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ids title and tv_next are also used by DialogRequestUsagePermissionBinding; each lookup is
   * scoped to its own root, so sharing an id across layouts is no conflict.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvUseAgreement;

  /**
   * Reached only from bind once all four views are found.
   */
  private DialogLaunchPermissionRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull TextView tvNext, @NonNull TextView tvQuit,
      @NonNull TextView tvUseAgreement) {
    this.rootView = rootView;
    this.title = title;
    this.tvNext = tvNext;
    this.tvQuit = tvQuit;
    this.tvUseAgreement = tvUseAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchPermissionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_launch_permission_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchPermissionRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that lookup, so a missing tv_quit is reported
    // even when title and tv_next exist.
    missingId: {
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

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_use_agreement;
      TextView tvUseAgreement = rootView.findViewById(id);
      if (tvUseAgreement == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogLaunchPermissionRemindBinding((RelativeLayout) rootView, title, tvNext,
          tvQuit, tvUseAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
