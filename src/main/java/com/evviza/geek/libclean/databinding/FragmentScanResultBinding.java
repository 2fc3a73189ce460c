/*
 * Gives typed access to the views of the fragment_scan_result layout, so callers look up each of
 * its thirteen child views once instead of calling findViewById repeatedly. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind finds each required id in turn, casts the
 * root to RelativeLayout and hands everything to the private constructor. The resulting object
 * holds only final references taken at bind time. If any id is absent, bind throws instead of
 * returning a partial binding.
 */
package com.evviza.geek.libclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.libclean.R;
import com.evviza.geek.libclean.widget.FuturaRoundTextView;

public final class FragmentScanResultBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bottomShadow;

    @NonNull
    public final RelativeLayout layoutSize;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final LinearLayout layoutToolkit;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout relSelects;

    @NonNull
    public final LinearLayout rlToolkit;

    @NonNull
    public final RecyclerView rvContentList;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCheckedTotal;

    @NonNull
    public final TextView tvCleanJunk;

    /**
     * Typed as FuturaRoundTextView, so bind throws ClassCastException if the view at tv_junk_total
     * is a plain TextView; the same holds for tvJunkUnit.
     */
    @NonNull
    public final FuturaRoundTextView tvJunkTotal;

    @NonNull
    public final FuturaRoundTextView tvJunkUnit;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private FragmentScanResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomShadow,
                                      @NonNull RelativeLayout layoutSize, @NonNull LinearLayout layoutTitle,
                                      @NonNull LinearLayout layoutToolkit, @NonNull NestedScrollView nestedScrollView,
                                      @NonNull RelativeLayout relSelects, @NonNull LinearLayout rlToolkit,
                                      @NonNull RecyclerView rvContentList, @NonNull TextView tvBack,
                                      @NonNull TextView tvCheckedTotal, @NonNull TextView tvCleanJunk,
                                      @NonNull FuturaRoundTextView tvJunkTotal,
                                      @NonNull FuturaRoundTextView tvJunkUnit) {
        this.rootView = rootView;
        this.bottomShadow = bottomShadow;
        this.layoutSize = layoutSize;
        this.layoutTitle = layoutTitle;
        this.layoutToolkit = layoutToolkit;
        this.nestedScrollView = nestedScrollView;
        this.relSelects = relSelects;
        this.rlToolkit = rlToolkit;
        this.rvContentList = rvContentList;
        this.tvBack = tvBack;
        this.tvCheckedTotal = tvCheckedTotal;
        this.tvCleanJunk = tvCleanJunk;
        this.tvJunkTotal = tvJunkTotal;
        this.tvJunkUnit = tvJunkUnit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflater has no parent to build the root's
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach, because
        // an attaching inflate returns the parent rather than the new root, and bind must receive
        // the root; passing parent still lets the root's layout params be built for that parent.
        View root = inflater.inflate(R.layout.fragment_scan_result, parent, false);
        if (attachToParent) {
            // Attaching with a null parent throws NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the required ids under rootView in a fixed order, from bottom_shadow to tv_junk_unit,
     * and stops at the first one that is missing. rootView must itself be a RelativeLayout, or the
     * cast in the return statement throws ClassCastException.
     */
    @NonNull
    public static FragmentScanResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block to the single error path below; id
        // is declared outside the block, so it still holds the id that failed.
        missingId: {
            id = R.id.bottom_shadow;
            ImageView bottomShadow = rootView.findViewById(id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.layout_size;
            RelativeLayout layoutSize = rootView.findViewById(id);
            if (layoutSize == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.layout_toolkit;
            LinearLayout layoutToolkit = rootView.findViewById(id);
            if (layoutToolkit == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rel_selects;
            RelativeLayout relSelects = rootView.findViewById(id);
            if (relSelects == null) {
                break missingId;
            }

            id = R.id.rl_toolkit;
            LinearLayout rlToolkit = rootView.findViewById(id);
            if (rlToolkit == null) {
                break missingId;
            }

            id = R.id.rv_content_list;
            RecyclerView rvContentList = rootView.findViewById(id);
            if (rvContentList == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_checked_total;
            TextView tvCheckedTotal = rootView.findViewById(id);
            if (tvCheckedTotal == null) {
                break missingId;
            }

            id = R.id.tv_clean_junk;
            TextView tvCleanJunk = rootView.findViewById(id);
            if (tvCleanJunk == null) {
                break missingId;
            }

            id = R.id.tv_junk_total;
            FuturaRoundTextView tvJunkTotal = rootView.findViewById(id);
            if (tvJunkTotal == null) {
                break missingId;
            }

            id = R.id.tv_junk_unit;
            FuturaRoundTextView tvJunkUnit = rootView.findViewById(id);
            if (tvJunkUnit == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded, so every argument satisfies the
            // constructor's @NonNull parameters.
            return new FragmentScanResultBinding((RelativeLayout) rootView, bottomShadow, layoutSize,
                    layoutTitle, layoutToolkit, nestedScrollView, relSelects, rlToolkit, rvContentList,
                    tvBack, tvCheckedTotal, tvCleanJunk, tvJunkTotal, tvJunkUnit);
        }
        // Turns the numeric id into its resource name for the message; for example, if tv_back is
        // missing, the lookups before it succeed, id holds R.id.tv_back, and the message ends with
        // id/tv_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
