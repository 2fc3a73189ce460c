/*
 * Wraps the dialog_birghtness_control layout, holding its FrameLayout root and a single required
 * seek bar. The inflate overloads build the tree and pass it to bind. bind returns the binding
 * when seekbar_brightness is found and otherwise throws, naming that id.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class DialogBirghtnessControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbarBrightness;

  private DialogBirghtnessControlBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSeekBar seekbarBrightness) {
    this.rootView = rootView;
    this.seekbarBrightness = seekbarBrightness;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirghtnessControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirghtnessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is added to parent only by the
    // explicit addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_birghtness_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirghtnessControlBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Only one view is required, so the block either returns the binding or falls through to the
    // throw with id set to seekbar_brightness.
    missingId: {
      id = R.id.seekbar_brightness;
      // A view with this id that is not an AppCompatSeekBar makes the implicit cast throw
      // ClassCastException instead of the missing-view error.
      AppCompatSeekBar seekbarBrightness = rootView.findViewById(id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      // Binding a root that is not a FrameLayout throws ClassCastException at this cast.
      return new DialogBirghtnessControlBinding((FrameLayout) rootView, seekbarBrightness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
