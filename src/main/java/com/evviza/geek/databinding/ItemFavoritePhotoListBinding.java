/*
 * Inflates item_favorite_photo_list, or wraps an existing view from it, and exposes its
 * ConstraintLayout root plus a PressedImageView and a TextView found by id. inflate hands the new
 * view to bind, which checks the children in declaration order. It builds the binding only when
 * both are found; otherwise it throws, naming the first missing id.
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

public final class ItemFavoritePhotoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PressedImageView ivPhoto;

    @NonNull
    public final TextView tvSelector;

    private ItemFavoritePhotoListBinding(@NonNull ConstraintLayout rootView,
            @NonNull PressedImageView ivPhoto, @NonNull TextView tvSelector) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.tvSelector = tvSelector;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoritePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritePhotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens through addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_favorite_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoritePhotoListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            PressedImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
            if (ivPhoto == null) {
                id = R.id.iv_photo;
                break missingId;
            }

            // Reached only after iv_photo was found, so if both views are missing the exception
            // names iv_photo, not tv_selector.
            TextView tvSelector = rootView.findViewById(R.id.tv_selector);
            if (tvSelector == null) {
                id = R.id.tv_selector;
                break missingId;
            }

            return new ItemFavoritePhotoListBinding((ConstraintLayout) rootView, ivPhoto,
                    tvSelector);
        }
        // The message carries the full resource name, for example com.evviza.geek:id/tv_selector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
