/*
 * Inflates item_rv_memorandum, or wraps a view from it, and keeps its LinearLayout root with three
 * TextViews, an ImageView and a LinearLayout found by id. inflate builds the view detached,
 * optionally adds it to a parent, and hands it to bind. bind looks up the five children by id in
 * the fixed order content, ivSelect, llLeft, title, tvTime, and returns a binding only when all
 * are present. The first null becomes the id in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ItemRvMemorandumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView ivSelect;

    /**
     * This view is found by the id llLeft. Because findViewById also checks the view it is called
     * on, it can be any LinearLayout in the tree, including the root.
     */
    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTime;

    private ItemRvMemorandumBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull ImageView ivSelect, @NonNull LinearLayout llLeft, @NonNull TextView title,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.content = content;
        this.ivSelect = ivSelect;
        this.llLeft = llLeft;
        this.title = title;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvMemorandumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rv_memorandum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvMemorandumBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }

            ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
            if (ivSelect == null) {
                id = R.id.ivSelect;
                break missingId;
            }

            LinearLayout llLeft = rootView.findViewById(R.id.llLeft);
            if (llLeft == null) {
                id = R.id.llLeft;
                break missingId;
            }

            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            // Example: a layout with every id except tvTime passes four checks and breaks here, so
            // the message ends in id/tvTime.
            TextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                id = R.id.tvTime;
                break missingId;
            }

            // This cast throws ClassCastException unless the root is a LinearLayout.
            return new ItemRvMemorandumBinding((LinearLayout) rootView, content, ivSelect, llLeft,
                    title, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
