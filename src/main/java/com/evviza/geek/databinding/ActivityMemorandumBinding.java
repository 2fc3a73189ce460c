/*
 * Holds the views of the activity_memorandum layout under a LinearLayout root: two ImageViews,
 * three TextViews, a status View and two included sub-layouts. bind resolves them in field order,
 * turns each included layout's root into its own binding object right after its null check, and
 * throws on the first missing id. Because the fields hold the sub-layout bindings, callers reach
 * the inner views through layoutEmpty and layoutList rather than through this class directly.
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

public final class ActivityMemorandumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btAddMemorandum;

  @NonNull
  public final ImageView imageMemorandumBack;

  /**
   * Holds the nested binding class built in bind from the view with id layout_empty, not a View.
   */
  @NonNull
  public final LayoutMemorandumEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutMemorandumListBinding layoutList;

  @NonNull
  public final TextView textDeleteMemorandum;

  @NonNull
  public final TextView textMemorandumNum;

  @NonNull
  public final TextView textMemorandumTitle;

  @NonNull
  public final View viewStatus;

  private ActivityMemorandumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btAddMemorandum, @NonNull ImageView imageMemorandumBack,
      @NonNull LayoutMemorandumEmptyBinding layoutEmpty,
      @NonNull LayoutMemorandumListBinding layoutList, @NonNull TextView textDeleteMemorandum,
      @NonNull TextView textMemorandumNum, @NonNull TextView textMemorandumTitle,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btAddMemorandum = btAddMemorandum;
    this.imageMemorandumBack = imageMemorandumBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutList = layoutList;
    this.textDeleteMemorandum = textDeleteMemorandum;
    this.textMemorandumNum = textMemorandumNum;
    this.textMemorandumTitle = textMemorandumTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes apply.
    // Attaching follows only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_memorandum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemorandumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_add_memorandum;
      ImageView btAddMemorandum = rootView.findViewById(id);
      if (btAddMemorandum == null) {
        break missingId;
      }

      id = R.id.image_memorandum_back;
      ImageView imageMemorandumBack = rootView.findViewById(id);
      if (imageMemorandumBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View because it is handed straight to the nested binding's bind
      // instead of being stored.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This nested bind runs before layout_list is checked, so a missing layout_list still throws
      // after this step has completed.
      LayoutMemorandumEmptyBinding binding_layoutEmpty = LayoutMemorandumEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_list;
      View layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutMemorandumListBinding binding_layoutList = LayoutMemorandumListBinding.bind(layoutList);

      id = R.id.text_delete_memorandum;
      TextView textDeleteMemorandum = rootView.findViewById(id);
      if (textDeleteMemorandum == null) {
        break missingId;
      }

      id = R.id.text_memorandum_num;
      TextView textMemorandumNum = rootView.findViewById(id);
      if (textMemorandumNum == null) {
        break missingId;
      }

      id = R.id.text_memorandum_title;
      TextView textMemorandumTitle = rootView.findViewById(id);
      if (textMemorandumTitle == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The cast requires the root to be a LinearLayout.
      return new ActivityMemorandumBinding((LinearLayout) rootView, btAddMemorandum,
          imageMemorandumBack, binding_layoutEmpty, binding_layoutList, textDeleteMemorandum,
          textMemorandumNum, textMemorandumTitle, viewStatus);
    }
    // For example, if text_memorandum_num is absent, id still holds that value and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
