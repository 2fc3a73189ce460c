/*
 * Wraps the dialog_wifi_connect_success layout in an object that holds its LinearLayout root and
 * three child views as typed final fields. Both inflate overloads end in bind, the one place that
 * finds the children and checks each is present, and bind can also be called on a view inflated
 * elsewhere.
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

public final class DialogWifiConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdSuccess;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textContent;

  private DialogWifiConnectSuccessBinding(@NonNull LinearLayout rootView,
                                          @NonNull FrameLayout flAdSuccess, @NonNull ImageView imageClose,
                                          @NonNull TextView textContent) {
    this.rootView = rootView;
    this.flAdSuccess = flAdSuccess;
    this.imageClose = imageClose;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but still passing parent lets the root take the parent's layout
    // params; the view is then added by hand, so attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_wifi_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_ad_success;
      FrameLayout flAdSuccess = rootView.findViewById(id);
      if (flAdSuccess == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogWifiConnectSuccessBinding((LinearLayout) rootView, flAdSuccess, imageClose,
          textContent);
    }
    // Reached only by a break, so id still holds the lookup that failed: if fl_ad_success is found
    // but image_close is not, the message names image_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
