/*
 * Inflates item_rv_photos_easy_photos, or binds an existing view from it, and stores its
 * ConstraintLayout root with a PressedImageView, two TextViews and a plain View. The inflate
 * overloads create the view without attaching it, optionally call addView, then pass it to bind.
 * bind looks up iv_photo, tv_selector, tv_type and v_selector in that order. A full match yields a
 * binding; the first null lookup ends the block and becomes a NullPointerException naming that id.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.widget.PressedImageView;

public final class ItemRvPhotosEasyPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PressedImageView ivPhoto;

    @NonNull
    public final TextView tvSelector;

    @NonNull
    public final TextView tvType;

    /**
     * This field is typed as View, so any view class carrying the v_selector id satisfies the
     * lookup.
     */
    @NonNull
    public final View vSelector;

    private ItemRvPhotosEasyPhotosBinding(@NonNull ConstraintLayout rootView,
            @NonNull PressedImageView ivPhoto, @NonNull TextView tvSelector,
            @NonNull TextView tvType, @NonNull View vSelector) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvSelector = tvSelector;
        this.tvType = tvType;
        this.vSelector = vSelector;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvPhotosEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvPhotosEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root. When attachToParent
        // is true, the addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_rv_photos_easy_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvPhotosEasyPhotosBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            PressedImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
            if (ivPhoto == null) {
                id = R.id.iv_photo;
                break missingId;
            }

            TextView tvSelector = rootView.findViewById(R.id.tv_selector);
            if (tvSelector == null) {
                id = R.id.tv_selector;
                break missingId;
            }

            // Example: a layout with iv_photo and tv_selector but no tv_type breaks here without
            // ever looking up v_selector.
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                id = R.id.tv_type;
                break missingId;
            }

            View vSelector = rootView.findViewById(R.id.v_selector);
            if (vSelector == null) {
                id = R.id.v_selector;
                break missingId;
            }

            // This cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ItemRvPhotosEasyPhotosBinding((ConstraintLayout) rootView, ivPhoto,
                    tvSelector, tvType, vSelector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
