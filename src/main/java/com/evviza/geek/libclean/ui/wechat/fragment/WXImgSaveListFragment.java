/*
 * Saved picture page on WxImgSaveListBinding: it scans the saveDir tree for image endings;
 * WXVideoSaveListFragment reuses this layout for videos.
 */
package com.evviza.geek.libclean.ui.wechat.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evviza.geek.libclean.databinding.WxImgSaveListBinding;
import com.evviza.geek.libclean.ui.wechat.presenter.WXFilePresenter;

import java.util.Collections;

/**
 * Pictures WeChat saved to the gallery (Pictures/WeiXin).
 */
public class WXImgSaveListFragment extends WXFileListFragment<WxImgSaveListBinding> {

    public static WXImgSaveListFragment newInstance() {
        return new WXImgSaveListFragment();
    }

    @Override
    public WxImgSaveListBinding getViewBinding() {
        // Also inflated for the video subclass, which overrides none of the view getters.
        return WxImgSaveListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ExpandableListView listView() {
        return binding.listViewSaveList;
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
        return binding.txtEmptyTitle;
    }

    @Override
    protected boolean isVideo() {
        return false;
    }

    @Override
    protected WXFilePresenter newPresenter() {
        // Single root scanned recursively as type 0 images.
        return new WXFilePresenter(0, Collections.singletonList(WXFilePresenter.saveDir()), WXFilePresenter.IMAGES);
    }
}
