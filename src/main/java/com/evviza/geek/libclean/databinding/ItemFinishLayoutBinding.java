/*
 * Gives typed access to the item_finish_layout layout: a ConstraintLayout root with four
 * AppCompatTextViews and two AppCompatImageViews. inflate inflates the layout and passes the root
 * to bind. bind finds the six children in a fixed order and builds the instance through the
 * private constructor. A missing id throws instead of yielding a partial binding.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class ItemFinishLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView button;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final AppCompatTextView subTitle1;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * Private, so every instance comes from bind after all six views have been found.
     */
    private ItemFinishLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView button,
                                    @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivTop,
                                    @NonNull AppCompatTextView subTitle1, @NonNull AppCompatTextView title,
                                    @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.ivTop = ivTop;
        this.subTitle1 = subTitle1;
        this.title = title;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinishLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates without attaching so that bind receives the root view; passing parent only
        // affects how the root's layout params are built.
        View root = inflater.inflate(R.layout.item_finish_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds button, image, iv_top, sub_title_1, title and tvContent in that order. If a view has
     * the id but is not an AppCompat widget of the declared type, the assignment throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ItemFinishLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatTextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_top;
            AppCompatImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            // The resource id sub_title_1 maps to the field subTitle1, while tvContent below uses
            // the same camel-case spelling for both; renaming an id in the layout needs the
            // matching R.id reference changed here.
            id = R.id.sub_title_1;
            AppCompatTextView subTitle1 = rootView.findViewById(id);
            if (subTitle1 == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemFinishLayoutBinding((ConstraintLayout) rootView, button, image, ivTop,
                    subTitle1, title, tvContent);
        }
        // id still holds the first id whose lookup returned null, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
