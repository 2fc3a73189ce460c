/*
 * Gives typed access to a small LinearLayout-rooted layout with two ImageViews. inflate inflates
 * the layout and passes the root to bind, which looks up both images and then calls the private
 * constructor. lineSming is the root itself rather than a child looked up by id.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class IncludeTiktokClearItem1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHua1;

    @NonNull
    public final ImageView ivHua3;

    /**
     * The same object as rootView, because bind assigns the cast root to it.
     */
    @NonNull
    public final LinearLayout lineSming;

    private IncludeTiktokClearItem1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivHua1,
                                           @NonNull ImageView ivHua3, @NonNull LinearLayout lineSming) {
        this.rootView = rootView;
        this.ivHua1 = ivHua1;
        this.ivHua3 = ivHua3;
        this.lineSming = lineSming;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTiktokClearItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTiktokClearItem1Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the new root rather than the parent;
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.include_tiktok_clear_item1, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs only two lookups, iv_hua1 and then iv_hua3; the root must be a LinearLayout or the
     * casts below throw ClassCastException.
     */
    @NonNull
    public static IncludeTiktokClearItem1Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_hua1;
            ImageView ivHua1 = rootView.findViewById(id);
            if (ivHua1 == null) {
                break missingId;
            }

            id = R.id.iv_hua3;
            ImageView ivHua3 = rootView.findViewById(id);
            if (ivHua3 == null) {
                break missingId;
            }

            // No lookup happens here, so this step cannot jump to the error path; id still holds
            // iv_hua3's id.
            LinearLayout lineSming = (LinearLayout) rootView;

            return new IncludeTiktokClearItem1Binding((LinearLayout) rootView, ivHua1, ivHua3, lineSming);
        }
        // Reached only through a break, so id names whichever image lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
