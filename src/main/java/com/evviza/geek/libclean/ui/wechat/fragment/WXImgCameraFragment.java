/*
 * Camera picture page: its views come from WxImgCameraBinding, and its scan walks the cameraDir
 * tree for image endings as file type 0; all list behaviour is the base's.
 */
package com.evviza.geek.libclean.ui.wechat.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evviza.geek.libclean.databinding.WxImgCameraBinding;
import com.evviza.geek.libclean.ui.wechat.presenter.WXFilePresenter;

import java.util.Collections;

/**
 * Pictures taken or saved in WeChat (tencent/MicroMsg/WeiXin).
 */
public class WXImgCameraFragment extends WXFileListFragment<WxImgCameraBinding> {

    public static WXImgCameraFragment newInstance() {
        return new WXImgCameraFragment();
    }

    @Override
    public WxImgCameraBinding getViewBinding() {
        // Inflated with the fragment's layout inflater; the views below are read from this
        // binding.
        return WxImgCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ExpandableListView listView() {
        return binding.listViewCamera;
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
        // One root scanned recursively; type 0 marks each child as an image.
        return new WXFilePresenter(0, Collections.singletonList(WXFilePresenter.cameraDir()), WXFilePresenter.IMAGES);
    }
}
