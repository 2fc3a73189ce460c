/*
 * Binds the scan-photo selection dialog layout, with a LinearLayout root, to two text views, an
 * image, a RecyclerView and a title. inflate creates the layout and passes the root to bind. bind
 * looks up the five ids in order and throws naming the first absent one, or constructs the binding
 * with every field set. The RecyclerView is only found here; an adapter and layout manager are
 * left for the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class DialogScanPhotoListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under this id must be a TextView or subclass, such as a
   * Button, for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btCancelDialogScanPhotoList;

  @NonNull
  public final TextView btOkDialogScanPhotoList;

  @NonNull
  public final ImageView imageFinishAddFavorite;

  /**
   * bind only locates this list; until the caller sets an adapter and a layout manager it shows no
   * items.
   */
  @NonNull
  public final RecyclerView recyclerScanPhoto;

  @NonNull
  public final TextView textSelectTitle;

  /**
   * Private, so instances come only from bind, after all five lookups succeed.
   */
  private DialogScanPhotoListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCancelDialogScanPhotoList, @NonNull TextView btOkDialogScanPhotoList,
      @NonNull ImageView imageFinishAddFavorite, @NonNull RecyclerView recyclerScanPhoto,
      @NonNull TextView textSelectTitle) {
    this.rootView = rootView;
    this.btCancelDialogScanPhotoList = btCancelDialogScanPhotoList;
    this.btOkDialogScanPhotoList = btOkDialogScanPhotoList;
    this.imageFinishAddFavorite = imageFinishAddFavorite;
    this.recyclerScanPhoto = recyclerScanPhoto;
    this.textSelectTitle = textSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanPhotoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanPhotoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below does the attaching; that step needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scan_photo_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanPhotoListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the failed lookup after a break; with recycler_scan_photo missing, the first three
    // pass and the fourth breaks.
    missingId: {
      id = R.id.bt_cancel_dialog_scan_photo_list;
      TextView btCancelDialogScanPhotoList = rootView.findViewById(id);
      if (btCancelDialogScanPhotoList == null) {
        break missingId;
      }

      id = R.id.bt_ok_dialog_scan_photo_list;
      TextView btOkDialogScanPhotoList = rootView.findViewById(id);
      if (btOkDialogScanPhotoList == null) {
        break missingId;
      }

      id = R.id.image_finish_add_favorite;
      ImageView imageFinishAddFavorite = rootView.findViewById(id);
      if (imageFinishAddFavorite == null) {
        break missingId;
      }

      id = R.id.recycler_scan_photo;
      RecyclerView recyclerScanPhoto = rootView.findViewById(id);
      if (recyclerScanPhoto == null) {
        break missingId;
      }

      id = R.id.text_select_title;
      TextView textSelectTitle = rootView.findViewById(id);
      if (textSelectTitle == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, or ClassCastException is thrown.
      return new DialogScanPhotoListFragmentBinding((LinearLayout) rootView,
          btCancelDialogScanPhotoList, btOkDialogScanPhotoList, imageFinishAddFavorite,
          recyclerScanPhoto, textSelectTitle);
    }
    // Converts the failed id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
