/*
 * Binds fragment_camera2_basic, a RelativeLayout holding an AutoFitTextureView, a Button, an
 * ImageButton and a FrameLayout, to typed final fields. inflate turns the resource into views and
 * passes the root to bind, which looks up the four children in order and builds the binding only
 * when all are found.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.widget.AutoFitTextureView;

public final class FragmentCamera2BasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final Button picture;

  @NonNull
  public final AutoFitTextureView texture;

  private FragmentCamera2BasicBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout control, @NonNull ImageButton info, @NonNull Button picture,
      @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.control = control;
    this.info = info;
    this.picture = picture;
    this.texture = texture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamera2BasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params; the addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera2_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamera2BasicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order control, info, picture, texture, so if picture and texture
      // are both absent the error names picture.
      id = R.id.control;
      FrameLayout control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      id = R.id.info;
      ImageButton info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.picture;
      Button picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.texture;
      // The field's type is AutoFitTextureView; a view of any other class under this id throws
      // ClassCastException on assignment.
      AutoFitTextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      return new FragmentCamera2BasicBinding((RelativeLayout) rootView, control, info, picture,
          texture);
    }
    // Only a break reaches here, with id set to the failed lookup; a successful run returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
