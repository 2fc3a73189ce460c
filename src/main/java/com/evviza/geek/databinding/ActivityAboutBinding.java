/*
 * Gives typed, non-null access to the children of the activity_about layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up five required children
 * by id and only then calls the private constructor, so no instance exists with a missing view.
 * The fields are final and set once, so a binding stays tied to the single tree it was built from.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout only after every child lookup has succeeded;
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSettingsBack;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llServiceAgreement;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final View viewStatus;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSettingsBack, @NonNull LinearLayout llPrivacyAgreement,
      @NonNull LinearLayout llServiceAgreement, @NonNull TextView textAppVersion,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imageSettingsBack = imageSettingsBack;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llServiceAgreement = llServiceAgreement;
    this.textAppVersion = textAppVersion;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent and false, the attach branch in the other overload is
    // skipped, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns this layout's own root rather than the
    // parent; a given parent still supplies the root's layout parameters. Attaching happens
    // afterwards through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id.
    int id;
    missingId: {
      id = R.id.image_settings_back;
      ImageView imageSettingsBack = rootView.findViewById(id);
      if (imageSettingsBack == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout llPrivacyAgreement = rootView.findViewById(id);
      if (llPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_service_agreement;
      LinearLayout llServiceAgreement = rootView.findViewById(id);
      if (llServiceAgreement == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = rootView.findViewById(id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, imageSettingsBack,
          llPrivacyAgreement, llServiceAgreement, textAppVersion, viewStatus);
    }
    // Turns the numeric id left by the break into its full resource name, for example
    // com.evviza.geek:id/view_status, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
