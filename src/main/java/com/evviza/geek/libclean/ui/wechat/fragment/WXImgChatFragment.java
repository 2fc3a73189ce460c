/*
 * Chat picture page: it scans the image2 folder of each account folder for image endings, with no
 * empty-view title; the rest is the base's.
 */
package com.evviza.geek.libclean.ui.wechat.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evviza.geek.libclean.databinding.ActivityWxImgChatBinding;
import com.evviza.geek.libclean.ui.wechat.presenter.WXFilePresenter;

/**
 * Chat pictures: each account folder's image2 tree.
 */
public class WXImgChatFragment extends WXFileListFragment<ActivityWxImgChatBinding> {

    public static WXImgChatFragment newInstance() {
        return new WXImgChatFragment();
    }

    @Override
    public ActivityWxImgChatBinding getViewBinding() {
        // Binding inflated here; list, check-all, delete and save views come from it.
        return ActivityWxImgChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ExpandableListView listView() {
        return binding.listView;
    }

    @Override
    protected View checkAllView() {
        return binding.llCheckAll;
    }

    @Override
    protected TextView delButton() {
        return binding.btnDelete;
    }

    @Override
    protected TextView saveButton() {
        return binding.btnSavePic;
    }

    @Override
    protected View emptyView() {
        return binding.llEmptyView;
    }

    @Override
    protected TextView emptyTitle() {
        // Null makes showEmpty skip the empty text.
        return null;
    }

    @Override
    protected boolean isVideo() {
        return false;
    }

    @Override
    protected WXFilePresenter newPresenter() {
        // Account folders are listed when the scan starts; an account without image2 adds nothing,
        // since listFiles gives null there.
        return new WXFilePresenter(0, WXFilePresenter.accountDirs("image2"), WXFilePresenter.IMAGES);
    }
}
