/*
 * Binds the widget layout: a background ImageView, a RelativeLayout root that also serves as
 * widgetHolder, and a content view wrapped as an ActivityCalculatorBinding. bind checks the
 * background id and then the content holder id. It hands the found holder view to
 * ActivityCalculatorBinding.bind as that binding's root and only then builds this binding. A
 * missing id ends in a NullPointerException naming it.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetBackground;

  @NonNull
  public final ActivityCalculatorBinding widgetContentHolder;

  @NonNull
  public final RelativeLayout widgetHolder;

  private WidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView widgetBackground,
      @NonNull ActivityCalculatorBinding widgetContentHolder,
      @NonNull RelativeLayout widgetHolder) {
    this.rootView = rootView;
    this.widgetBackground = widgetBackground;
    this.widgetContentHolder = widgetContentHolder;
    this.widgetHolder = widgetHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false and the add happens explicitly below, parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView widgetBackground = rootView.findViewById(R.id.widget_background);
      if (widgetBackground == null) {
        id = R.id.widget_background;
        break missingId;
      }
      View widget_content_holder = rootView.findViewById(R.id.widget_content_holder);
      if (widget_content_holder == null) {
        id = R.id.widget_content_holder;
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method; only the two
      // ids above use the missingId path.
      ActivityCalculatorBinding widgetContentHolder = ActivityCalculatorBinding.bind(widget_content_holder);
      // widgetHolder and rootView name the same RelativeLayout object, so this cast fails the same
      // way as the one passed to the constructor.
      RelativeLayout widgetHolder = (RelativeLayout) rootView;
      return new WidgetBinding((RelativeLayout) rootView, widgetBackground, widgetContentHolder,
          widgetHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
