/*
 * Maps a dialog_memory_full view tree to one Button and two TextView fields. Either inflate
 * overload builds the tree and routes it through bind. bind looks up btn_del, txt_content and
 * txt_title in order and creates the holder only when none is missing. Otherwise it throws with
 * the first absent id's resource name. getRoot hands back the LinearLayout root that must be shown
 * for these views to appear.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class DialogMemoryFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.btn_del has to be a Button or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnDel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private DialogMemoryFullBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemoryFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back free-standing and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemoryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams from it without adding the
    // view; the add below runs only when requested and needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_memory_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemoryFullBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, with btn_del missing, neither text view is
    // searched, and the exception names btn_del.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout at the root of the layout.
      return new DialogMemoryFullBinding((LinearLayout) rootView, btnDel, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
