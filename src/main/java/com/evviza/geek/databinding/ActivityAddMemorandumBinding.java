/*
 * Gives typed, non-null access to the eight required children of the activity_add_memorandum
 * layout, two of them EditText fields. Inflation always ends in bind, which looks each child up
 * under the LinearLayout root in field-name order and constructs the binding only when all are
 * found. Because the constructor is private and every reference final, each instance maps one
 * inflated tree and is never partly filled.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ActivityAddMemorandumBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imageMemorandumAddBack;

  @NonNull
  public final TextView textContentNumTips;

  @NonNull
  public final TextView textSaveMemorandumAdd;

  @NonNull
  public final TextView textTitleNumTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStatus;

  private ActivityAddMemorandumBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView imageMemorandumAddBack,
      @NonNull TextView textContentNumTips, @NonNull TextView textSaveMemorandumAdd,
      @NonNull TextView textTitleNumTips, @NonNull TextView tvTime, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.imageMemorandumAddBack = imageMemorandumAddBack;
    this.textContentNumTips = textContentNumTips;
    this.textSaveMemorandumAdd = textSaveMemorandumAdd;
    this.textTitleNumTips = textTitleNumTips;
    this.tvTime = tvTime;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a tree that belongs to no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root; the parent, if any, is used
    // only for layout parameters, and the explicit addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_memorandum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemorandumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants; the fixed lookup order decides
      // which id is reported when several are absent, so a layout lacking both etContent and
      // etTitle names etContent.
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.image_memorandum_add_back;
      ImageView imageMemorandumAddBack = rootView.findViewById(id);
      if (imageMemorandumAddBack == null) {
        break missingId;
      }

      id = R.id.text_content_num_tips;
      TextView textContentNumTips = rootView.findViewById(id);
      if (textContentNumTips == null) {
        break missingId;
      }

      id = R.id.text_save_memorandum_add;
      TextView textSaveMemorandumAdd = rootView.findViewById(id);
      if (textSaveMemorandumAdd == null) {
        break missingId;
      }

      id = R.id.text_title_num_tips;
      TextView textTitleNumTips = rootView.findViewById(id);
      if (textTitleNumTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityAddMemorandumBinding((LinearLayout) rootView, etContent, etTitle,
          imageMemorandumAddBack, textContentNumTips, textSaveMemorandumAdd, textTitleNumTips,
          tvTime, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
