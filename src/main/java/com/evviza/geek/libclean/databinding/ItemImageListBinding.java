/*
 * Gives typed access to the item_image_list layout: a ConstraintLayout root holding a TextView, an
 * ImageView and a RelativeLayout. inflate inflates the layout and passes the root to bind, which
 * finds the three ids in order and calls the private constructor. Any missing id makes bind throw.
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

public final class ItemImageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so any view at cb_choose that is a TextView or a subclass passes bind;
     * any other type throws ClassCastException.
     */
    @NonNull
    public final TextView cbChoose;

    @NonNull
    public final ImageView ivPhotoFilelistPic;

    @NonNull
    public final RelativeLayout relSelect;

    /**
     * Private, so instances only come from bind once all three lookups are non-null.
     */
    private ItemImageListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbChoose,
                                 @NonNull ImageView ivPhotoFilelistPic, @NonNull RelativeLayout relSelect) {
        this.rootView = rootView;
        this.cbChoose = cbChoose;
        this.ivPhotoFilelistPic = ivPhotoFilelistPic;
        this.relSelect = relSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching, because bind needs the new root rather than the parent that
        // an attaching inflate would return.
        View root = inflater.inflate(R.layout.item_image_list, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cb_choose, iv_photo_filelist_pic and rel_select in that order; the first one
     * missing is the one reported.
     */
    @NonNull
    public static ItemImageListBinding bind(@NonNull View rootView) {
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemImageListBinding((ConstraintLayout) rootView, cbChoose, ivPhotoFilelistPic,
                    relSelect);
        }
        // Builds the message from the resource name of the failing id, not from its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
