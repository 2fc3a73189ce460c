/*
 * Binds the activity_new_clean_finish_plus_layout layout, whose root is a LinearLayout. The views
 * it holds are two FrameLayouts, two FinishCardView widgets, a RelativeLayout and AppCompat image
 * and text views. inflate produces the tree and hands it to bind. bind looks up each child by id
 * in declaration order and builds the holder through the private constructor. When a required
 * child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.widget.FinishCardView;

public final class ActivityNewCleanFinishPlusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this FrameLayout; nothing is added to it or read from it in this class.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer2;

  /**
   * The generic findViewById result is cast to FinishCardView on assignment. A view with this id
   * but a different class throws ClassCastException rather than reaching the missing-view path.
   */
  @NonNull
  public final FinishCardView card1;

  @NonNull
  public final FinishCardView card2;

  @NonNull
  public final RelativeLayout finishCard;

  @NonNull
  public final AppCompatImageView functionIcon;

  @NonNull
  public final AppCompatTextView functionSubTitle;

  @NonNull
  public final AppCompatTextView functionTitle;

  @NonNull
  public final AppCompatTextView leftTitle;

  /**
   * Private, so every instance comes from bind with all ten references already checked for null.
   */
  private ActivityNewCleanFinishPlusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull FrameLayout adContainer2,
      @NonNull FinishCardView card1, @NonNull FinishCardView card2,
      @NonNull RelativeLayout finishCard, @NonNull AppCompatImageView functionIcon,
      @NonNull AppCompatTextView functionSubTitle, @NonNull AppCompatTextView functionTitle,
      @NonNull AppCompatTextView leftTitle) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.card1 = card1;
    this.card2 = card2;
    this.finishCard = finishCard;
    this.functionIcon = functionIcon;
    this.functionSubTitle = functionSubTitle;
    this.functionTitle = functionTitle;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCleanFinishPlusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCleanFinishPlusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done manually below. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_clean_finish_plus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCleanFinishPlusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves this labelled block early, skipping the return, and id still names
    // the view that was not found.
    missingId: {
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = rootView.findViewById(id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ad_container_2;
      FrameLayout adContainer2 = rootView.findViewById(id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.card_1;
      FinishCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      FinishCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.finish_card;
      RelativeLayout finishCard = rootView.findViewById(id);
      if (finishCard == null) {
        break missingId;
      }

      id = R.id.function_icon;
      // The AppCompat types must match the classes the layout actually instantiates, or the
      // implicit cast fails.
      AppCompatImageView functionIcon = rootView.findViewById(id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.function_sub_title;
      AppCompatTextView functionSubTitle = rootView.findViewById(id);
      if (functionSubTitle == null) {
        break missingId;
      }

      id = R.id.function_title;
      AppCompatTextView functionTitle = rootView.findViewById(id);
      if (functionTitle == null) {
        break missingId;
      }

      id = R.id.left_title;
      AppCompatTextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated root to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityNewCleanFinishPlusLayoutBinding((LinearLayout) rootView, adContainer1,
          adContainer2, card1, card2, finishCard, functionIcon, functionSubTitle, functionTitle,
          leftTitle);
    }
    // The resource name replaces the bare integer in the message. If card_1 and card_2 were both
    // absent, only card_1 would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
