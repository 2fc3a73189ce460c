/*
 * Binds the add-success dialog layout, with a LinearLayout root, to six typed fields covering a
 * FrameLayout, two images, two text views and a plain view. inflate creates the layout and calls
 * bind, which checks the ids in a set order and throws with the first missing id's resource name,
 * or else builds the binding.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class DialogInstalledAppAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under fl_ad; it is bound as a container, and bind only checks that it
   * exists.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imageAddSuccess;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textAddSubtitle;

  @NonNull
  public final TextView textAddTitle;

  /**
   * Typed as plain View, so any view class under view_guid_line passes bind without a cast
   * failure.
   */
  @NonNull
  public final View viewGuidLine;

  /**
   * Private so that each instance comes out of bind with all six views present.
   */
  private DialogInstalledAppAddSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAd, @NonNull ImageView imageAddSuccess, @NonNull ImageView imageClose,
      @NonNull TextView textAddSubtitle, @NonNull TextView textAddTitle,
      @NonNull View viewGuidLine) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.imageAddSuccess = imageAddSuccess;
    this.imageClose = imageClose;
    this.textAddSubtitle = textAddSubtitle;
    this.textAddTitle = textAddTitle;
    this.viewGuidLine = viewGuidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstalledAppAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstalledAppAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's LayoutParams; it is not attached here, and attaching
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_installed_app_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstalledAppAddSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null lookup; with image_close missing, fl_ad and image_add_success pass,
    // the third check breaks, and id still holds image_close for the message.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.image_add_success;
      ImageView imageAddSuccess = rootView.findViewById(id);
      if (imageAddSuccess == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_add_subtitle;
      TextView textAddSubtitle = rootView.findViewById(id);
      if (textAddSubtitle == null) {
        break missingId;
      }

      id = R.id.text_add_title;
      TextView textAddTitle = rootView.findViewById(id);
      if (textAddTitle == null) {
        break missingId;
      }

      id = R.id.view_guid_line;
      View viewGuidLine = rootView.findViewById(id);
      if (viewGuidLine == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind gets a root of another type.
      return new DialogInstalledAppAddSuccessBinding((LinearLayout) rootView, flAd, imageAddSuccess,
          imageClose, textAddSubtitle, textAddTitle, viewGuidLine);
    }
    // Resolves the failed id to its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
