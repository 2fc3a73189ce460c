/*
 * Binds the layout_clean_more_infoacc layout, a LinearLayout root holding one required TextView,
 * to typed fields. The inflate overloads inflate the layout and call bind. bind either finds the
 * text_memory view or throws a NullPointerException that names its id.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

/**
 * Immutable holder for the root and its single child view.
 */
public final class LayoutCleanMoreInfoaccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMemory;

  private LayoutCleanMoreInfoaccBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMemory) {
    this.rootView = rootView;
    this.textMemory = textMemory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanMoreInfoaccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root. Attaching is done
   * by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCleanMoreInfoaccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clean_more_infoacc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanMoreInfoaccBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Leaving this block by break means text_memory was not found under rootView.
    missingId: {
      id = R.id.text_memory;
      TextView textMemory = rootView.findViewById(id);
      if (textMemory == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, or it throws
      // ClassCastException.
      return new LayoutCleanMoreInfoaccBinding((LinearLayout) rootView, textMemory);
    }
    // Reports the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
