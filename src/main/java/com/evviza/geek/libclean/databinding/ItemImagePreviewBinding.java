/*
 * Gives typed access to the item_image_preview layout: a ConstraintLayout root with two TextViews,
 * an ImageView and a RelativeLayout. It uses the same cb_choose, iv_photo_filelist_pic and
 * rel_select ids as ItemImageListBinding, plus tv_select. inflate inflates the layout and passes
 * the root to bind, which resolves each id and calls the private constructor, or throws on the
 * first missing one.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ItemImagePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cbChoose;

    @NonNull
    public final ImageView ivPhotoFilelistPic;

    @NonNull
    public final RelativeLayout relSelect;

    /**
     * Looked up last in bind, so a layout missing both rel_select and tv_select is reported as
     * missing rel_select.
     */
    @NonNull
    public final TextView tvSelect;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private ItemImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbChoose,
                                    @NonNull ImageView ivPhotoFilelistPic, @NonNull RelativeLayout relSelect,
                                    @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.cbChoose = cbChoose;
        this.ivPhotoFilelistPic = ivPhotoFilelistPic;
        this.relSelect = relSelect;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates without attaching so that bind gets the root view; attaching happens just below
        // when requested.
        View root = inflater.inflate(R.layout.item_image_preview, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the four ids in order. findViewById searches the whole tree under rootView, so a
     * child nested deep inside the root is still found.
     */
    @NonNull
    public static ItemImagePreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.cb_choose;
            TextView cbChoose = rootView.findViewById(id);
            if (cbChoose == null) {
                break missingId;
            }

            id = R.id.iv_photo_filelist_pic;
            ImageView ivPhotoFilelistPic = rootView.findViewById(id);
            if (ivPhotoFilelistPic == null) {
                break missingId;
            }

            id = R.id.rel_select;
            RelativeLayout relSelect = rootView.findViewById(id);
            if (relSelect == null) {
                break missingId;
            }

            // Because R.id values are shared across the app's layouts, binding a different layout
            // that contains cb_choose, iv_photo_filelist_pic and rel_select still fails here if
            // that layout lacks tv_select.
            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemImagePreviewBinding((ConstraintLayout) rootView, cbChoose, ivPhotoFilelistPic,
                    relSelect, tvSelect);
        }
        // id holds the failing lookup's id, so the message names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
