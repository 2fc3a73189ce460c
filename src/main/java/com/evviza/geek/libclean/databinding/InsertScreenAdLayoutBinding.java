/*
 * Gives typed access to the insert_screen_ad_layout layout: a LinearLayout root holding a
 * FrameLayout and an ImageView. inflate inflates the layout and passes the root to bind, which
 * finds both children and calls the private constructor. A missing child makes bind throw instead
 * of returning.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class InsertScreenAdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivClose;

    /**
     * Private, so instances come only from bind, after both lookups have returned non-null views.
     */
    private InsertScreenAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
                                        @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the new root that bind needs;
        // when attachToParent is true, it is added to the parent just below.
        View root = inflater.inflate(R.layout.insert_screen_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ad_container and then iv_close. The root must be a LinearLayout, or the cast when
     * the instance is built throws ClassCastException.
     */
    @NonNull
    public static InsertScreenAdLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Runs only after both lookups have succeeded.
            return new InsertScreenAdLayoutBinding((LinearLayout) rootView, adContainer, ivClose);
        }
        // For example, if ad_container is absent, the first break fires with id holding
        // R.id.ad_container, and the message names that id rather than iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
