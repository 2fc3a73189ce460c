/*
 * Gives typed access to a LinearLayout-rooted layout that holds two ConstraintLayout sections, two
 * ImageViews and four TextViews. inflate inflates the layout and passes the root to bind. bind
 * resolves the ids in order and then calls the private constructor. llScannerResult is not looked
 * up by id: bind takes the root itself, so that field and getRoot return the same object.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;

public final class IncludeTikTokClearItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout consGabcache;

    @NonNull
    public final ConstraintLayout consVideo;

    @NonNull
    public final ImageView ivIconVideo;

    @NonNull
    public final ImageView ivIconWxg;

    /**
     * The same object as rootView (see bind), so changes made through this field, such as
     * visibility or children, apply to the whole root.
     */
    @NonNull
    public final LinearLayout llScannerResult;

    @NonNull
    public final TextView tvGarbageSize;

    @NonNull
    public final TextView tvSelect1;

    @NonNull
    public final TextView tvSelect2;

    @NonNull
    public final TextView tvVideosSize;

    /**
     * Private, so every instance comes from bind after all eight id lookups have passed.
     */
    private IncludeTikTokClearItem2Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout consGabcache,
                                           @NonNull ConstraintLayout consVideo, @NonNull ImageView ivIconVideo,
                                           @NonNull ImageView ivIconWxg, @NonNull LinearLayout llScannerResult,
                                           @NonNull TextView tvGarbageSize, @NonNull TextView tvSelect1,
                                           @NonNull TextView tvSelect2, @NonNull TextView tvVideosSize) {
        this.rootView = rootView;
        this.consGabcache = consGabcache;
        this.consVideo = consVideo;
        this.ivIconVideo = ivIconVideo;
        this.ivIconWxg = ivIconWxg;
        this.llScannerResult = llScannerResult;
        this.tvGarbageSize = tvGarbageSize;
        this.tvSelect1 = tvSelect1;
        this.tvSelect2 = tvSelect2;
        this.tvVideosSize = tvVideosSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTikTokClearItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTikTokClearItem2Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflater returns the new root, which bind needs; when
        // a parent is given, it still supplies the root's layout params.
        View root = inflater.inflate(R.layout.include_tik_tok_clear_item2, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves cons_gabcache, cons_video, iv_icon_video, iv_icon_wxg, tv_garbage_size, tv_select1,
     * tv_select2 and tv_videos_size in that order, and reports the first one that is absent. A
     * root that is not a LinearLayout throws ClassCastException.
     */
    @NonNull
    public static IncludeTikTokClearItem2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labeled block, leaving the failing id in id for the
        // message below.
        missingId: {
            id = R.id.cons_gabcache;
            ConstraintLayout consGabcache = rootView.findViewById(id);
            if (consGabcache == null) {
                break missingId;
            }

            id = R.id.cons_video;
            ConstraintLayout consVideo = rootView.findViewById(id);
            if (consVideo == null) {
                break missingId;
            }

            id = R.id.iv_icon_video;
            ImageView ivIconVideo = rootView.findViewById(id);
            if (ivIconVideo == null) {
                break missingId;
            }

            id = R.id.iv_icon_wxg;
            ImageView ivIconWxg = rootView.findViewById(id);
            if (ivIconWxg == null) {
                break missingId;
            }

            // This step cannot report a missing view because it uses the root directly; it only
            // fails with ClassCastException if the root is not a LinearLayout, and that happens
            // before the remaining lookups run.
            LinearLayout llScannerResult = (LinearLayout) rootView;

            id = R.id.tv_garbage_size;
            TextView tvGarbageSize = rootView.findViewById(id);
            if (tvGarbageSize == null) {
                break missingId;
            }

            id = R.id.tv_select1;
            TextView tvSelect1 = rootView.findViewById(id);
            if (tvSelect1 == null) {
                break missingId;
            }

            id = R.id.tv_select2;
            TextView tvSelect2 = rootView.findViewById(id);
            if (tvSelect2 == null) {
                break missingId;
            }

            id = R.id.tv_videos_size;
            TextView tvVideosSize = rootView.findViewById(id);
            if (tvVideosSize == null) {
                break missingId;
            }

            // The root is cast again here for the rootView parameter, so rootView and
            // llScannerResult end up as the same reference.
            return new IncludeTikTokClearItem2Binding((LinearLayout) rootView, consGabcache, consVideo,
                    ivIconVideo, ivIconWxg, llScannerResult, tvGarbageSize, tvSelect1, tvSelect2, tvVideosSize);
        }
        // id holds the id of the first lookup that returned null, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
