/*
 * Chat video page: it replaces the base's scan path with WXCleanVideoPresenter. startScan,
 * totalFileSize, delFile and copyFile are all overridden, so the base presenter and newPresenter
 * are never used here. Delete, save and list results come back through the same callbacks as the
 * other pages, and isVideo selects the video unit and cache key.
 */
package com.evviza.geek.libclean.ui.wechat.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evviza.geek.libclean.databinding.ActivityWxVideoChatBinding;
import com.evviza.geek.libclean.ui.wechat.bean.FileChildEntity;
import com.evviza.geek.libclean.ui.wechat.bean.FileTitleEntity;
import com.evviza.geek.libclean.ui.wechat.presenter.WXCleanVideoPresenter;

import java.io.File;
import java.util.List;

/**
 * Chat videos of every WeChat account (and the pictures among them), from WXCleanVideoPresenter.
 */
public class WXVideoChatFragment extends WXFileListFragment<ActivityWxVideoChatBinding> {

    /**
     * The page's own presenter, separate from the base's private one, which stays null here.
     */
    private WXCleanVideoPresenter mPresenter;

    public static WXVideoChatFragment newInstance() {
        return new WXVideoChatFragment();
    }

    @Override
    public ActivityWxVideoChatBinding getViewBinding() {
        return ActivityWxVideoChatBinding.inflate(getLayoutInflater());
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
        return binding.btnDel;
    }

    @Override
    protected TextView saveButton() {
        return binding.btnSave;
    }

    @Override
    protected View emptyView() {
        return binding.llEmptyView;
    }

    @Override
    protected TextView emptyTitle() {
        // No empty title in this layout, so showEmpty skips the text.
        return null;
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected void startScan() {
        // The order is setView, then init, then start, so the view is set before any result can
        // arrive.
        mPresenter = new WXCleanVideoPresenter();
        mPresenter.setView(this);
        mPresenter.init(getActivity());
        mPresenter.start();
    }

    @Override
    protected void totalFileSize(List<FileTitleEntity> list) {
        mPresenter.totalFileSize(list);
    }

    @Override
    protected void delFile(List<FileChildEntity> list) {
        mPresenter.delFile(list);
    }

    @Override
    protected void copyFile(List<File> files) {
        mPresenter.copyFile(files);
    }
}
