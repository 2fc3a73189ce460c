/*
 * Binds one item_white_list_add layout to typed fields for its LinearLayout root, an ImageButton,
 * an ImageView, a nested LinearLayout and a TextView. Both inflate overloads pass the inflated
 * view to bind, which also accepts a view inflated elsewhere. bind finds the four children by ID
 * in order and builds the object only when all exist. The first one missing ends it with a
 * NullPointerException naming that ID.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ItemWhiteListAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton checkSelect;

  @NonNull
  public final ImageView imgIcon;

  /**
   * A child found by ID, unlike the root, which is reachable only through getRoot().
   */
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView txtName;

  private ItemWhiteListAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton checkSelect, @NonNull ImageView imgIcon, @NonNull LinearLayout llCheck,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.imgIcon = imgIcon;
    this.llCheck = llCheck;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_white_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteListAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_select;
      // findViewById searches the root's subtree. A view with this ID but of another type fails
      // the assignment with ClassCastException rather than breaking out.
      ImageButton checkSelect = rootView.findViewById(id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemWhiteListAddBinding((LinearLayout) rootView, checkSelect, imgIcon, llCheck,
          txtName);
    }
    // Runs only after a break, and id is the lookup that failed: for example ll_check, if the
    // first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
