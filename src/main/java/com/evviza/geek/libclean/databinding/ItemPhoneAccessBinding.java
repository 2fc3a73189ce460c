/*
 * Gives typed access to the item_phone_access layout: a ConstraintLayout root with one ImageView
 * and three TextViews. inflate inflates the layout and passes the root to bind. bind finds the
 * four ids in order and builds the instance through the private constructor. A missing id throws
 * rather than returning a partial binding.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ItemPhoneAccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares the iv_photo_filelist_pic id with the image item bindings; each binding searches only
     * under its own root, so there is no clash between them.
     */
    @NonNull
    public final ImageView ivPhotoFilelistPic;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSize;

    /**
     * Private, so instances only come from bind once all four views are non-null.
     */
    private ItemPhoneAccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhotoFilelistPic,
                                   @NonNull TextView tvName, @NonNull TextView tvSelect, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivPhotoFilelistPic = ivPhotoFilelistPic;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhoneAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhoneAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates without attaching so that the returned view is the root that bind expects.
        View root = inflater.inflate(R.layout.item_phone_access, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_photo_filelist_pic, tv_name, tv_select and tv_size in that order, stopping at
     * the first missing one.
     */
    @NonNull
    public static ItemPhoneAccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_photo_filelist_pic;
            ImageView ivPhotoFilelistPic = rootView.findViewById(id);
            if (ivPhotoFilelistPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            // Checked last, so it is only reported missing when the three earlier ids were all
            // found.
            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemPhoneAccessBinding((ConstraintLayout) rootView, ivPhotoFilelistPic, tvName,
                    tvSelect, tvSize);
        }
        // Turns the failing numeric id into its resource name, so the exception text names the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
