/*
 * Inflates item_rv_treasure_chest_layout, or binds a view from it, and stores its
 * ShadowRelativeLayout root with an ImageView and a TextView found by id. The rlOuter field is not
 * looked up: bind sets it to the root itself, so rootView and rlOuter are the same object. inflate
 * optionally adds the new root to a parent and then calls bind. bind checks ivImg and then tvName,
 * and throws a NullPointerException for the first missing one.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;
import com.evviza.geek.widget.ShadowRelativeLayout;

public final class ItemRvTreasureChestLayoutBinding implements ViewBinding {
    @NonNull
    private final ShadowRelativeLayout rootView;

    @NonNull
    public final ImageView ivImg;

    /**
     * This is the same reference as rootView, so changes made through either one affect the single
     * root view.
     */
    @NonNull
    public final ShadowRelativeLayout rlOuter;

    @NonNull
    public final TextView tvName;

    private ItemRvTreasureChestLayoutBinding(@NonNull ShadowRelativeLayout rootView,
            @NonNull ImageView ivImg, @NonNull ShadowRelativeLayout rlOuter,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rlOuter = rlOuter;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShadowRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvTreasureChestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvTreasureChestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rv_treasure_chest_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvTreasureChestLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            ImageView ivImg = rootView.findViewById(R.id.ivImg);
            if (ivImg == null) {
                id = R.id.ivImg;
                break missingId;
            }

            // This cast runs before tvName is checked, so a root that is not a
            // ShadowRelativeLayout throws ClassCastException even when tvName is missing.
            ShadowRelativeLayout rlOuter = (ShadowRelativeLayout) rootView;

            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                id = R.id.tvName;
                break missingId;
            }

            return new ItemRvTreasureChestLayoutBinding((ShadowRelativeLayout) rootView, ivImg,
                    rlOuter, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
