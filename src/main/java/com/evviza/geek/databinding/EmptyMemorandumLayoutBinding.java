/*
 * Binds empty_memorandum_layout, whose only bound view is its ConstraintLayout root, exposed both
 * through getRoot and as emptyMemorandum.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class EmptyMemorandumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyMemorandum;

  private EmptyMemorandumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyMemorandum) {
    this.rootView = rootView;
    this.emptyMemorandum = emptyMemorandum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMemorandumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMemorandumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_memorandum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMemorandumLayoutBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but only this explicit check stops a null; without it a
    // null would pass the cast and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is reused as emptyMemorandum rather than searched for, so both fields hold the
    // same object, and the cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout emptyMemorandum = (ConstraintLayout) rootView;

    return new EmptyMemorandumLayoutBinding((ConstraintLayout) rootView, emptyMemorandum);
  }
}
