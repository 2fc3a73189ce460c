/*
 * Inflates item_rv_inter_into_layout, or binds an existing view from it, and keeps its
 * ConstraintLayout root with an ImageView and a TextView looked up by the ids ivCover and tvName.
 * inflate delegates to bind after an optional addView. bind resolves ivCover first, then tvName,
 * and throws a NullPointerException for the first one missing.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ItemRvInterIntoLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvName;

    private ItemRvInterIntoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvInterIntoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvInterIntoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. attachToParent only drives the addView below, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_rv_inter_into_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvInterIntoLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            ImageView ivCover = rootView.findViewById(R.id.ivCover);
            if (ivCover == null) {
                id = R.id.ivCover;
                break missingId;
            }

            // Checked only once ivCover is found, so if both are missing the error names ivCover.
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                id = R.id.tvName;
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemRvInterIntoLayoutBinding((ConstraintLayout) rootView, ivCover, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, for example com.evviza.geek:id/tvName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
