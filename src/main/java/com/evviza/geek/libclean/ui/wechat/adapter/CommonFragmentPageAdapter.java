/*
 * Serves a fixed set of fragments to a FragmentPagerAdapter; modifyList replaces the whole set and
 * notifies, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page be resumed.
 */
package com.evviza.geek.libclean.ui.wechat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fixed fragments, in the order of the list given to modifyList.
 */
public class CommonFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mList = new ArrayList<>();

    public CommonFragmentPageAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void modifyList(List<Fragment> list) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list show only after another modifyList.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
