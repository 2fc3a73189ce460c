/*
 * Inflates item_installed_app_select and keeps references to its LinearLayout root, two ImageViews
 * and a TextView. Callers go through inflate or bind. inflate optionally adds the new root to a
 * parent and then calls bind, which resolves the three children by id in a fixed order and throws
 * a NullPointerException for the first that is absent. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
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

public final class ItemInstalledAppSelectBinding implements ViewBinding {
    /**
     * This is the same object passed into bind, cast to LinearLayout; getRoot returns it with that
     * narrower type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageAppIcon;

    @NonNull
    public final ImageView imageAppSelect;

    @NonNull
    public final TextView textAppName;

    private ItemInstalledAppSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageAppIcon, @NonNull ImageView imageAppSelect,
            @NonNull TextView textAppName) {
        this.rootView = rootView;
        this.imageAppIcon = imageAppIcon;
        this.imageAppSelect = imageAppSelect;
        this.textAppName = textAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstalledAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstalledAppSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only and the inflater never attaches here. When
        // attachToParent is true, the addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_installed_app_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstalledAppSelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            ImageView imageAppIcon = rootView.findViewById(R.id.image_app_icon);
            if (imageAppIcon == null) {
                id = R.id.image_app_icon;
                break missingId;
            }

            ImageView imageAppSelect = rootView.findViewById(R.id.image_app_select);
            if (imageAppSelect == null) {
                id = R.id.image_app_select;
                break missingId;
            }

            TextView textAppName = rootView.findViewById(R.id.text_app_name);
            if (textAppName == null) {
                id = R.id.text_app_name;
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a LinearLayout, even after
            // all three children were found.
            return new ItemInstalledAppSelectBinding((LinearLayout) rootView, imageAppIcon,
                    imageAppSelect, textAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
