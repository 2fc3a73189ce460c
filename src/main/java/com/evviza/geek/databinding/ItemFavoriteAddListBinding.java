/*
 * Inflates the item_favorite_add_list layout, or wraps a view already inflated from it, and holds
 * typed references to its root and its image_add child. Both inflate overloads lead to bind, which
 * looks up the child by id and then either builds the binding or throws. The private constructor
 * is reached only through bind.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.widget.PressedImageView;

public final class ItemFavoriteAddListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PressedImageView imageAdd;

    private ItemFavoriteAddListBinding(@NonNull ConstraintLayout rootView,
            @NonNull PressedImageView imageAdd) {
        this.rootView = rootView;
        this.imageAdd = imageAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteAddListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteAddListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. The
        // addView below does the attaching, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_favorite_add_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteAddListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            PressedImageView imageAdd = rootView.findViewById(R.id.image_add);
            if (imageAdd == null) {
                id = R.id.image_add;
                break missingId;
            }

            // The cast expects the layout's top element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new ItemFavoriteAddListBinding((ConstraintLayout) rootView, imageAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
