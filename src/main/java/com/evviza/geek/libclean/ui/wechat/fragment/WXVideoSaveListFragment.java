/*
 * Saved video page: the saved pictures' layout with the video unit and cache key, scanning saveDir
 * for .mp4 as type 1.
 */
package com.evviza.geek.libclean.ui.wechat.fragment;

import com.evviza.geek.libclean.ui.wechat.presenter.WXFilePresenter;

import java.util.Collections;

/**
 * Videos WeChat saved to the gallery (Pictures/WeiXin), on the saved pictures' layout.
 */
public class WXVideoSaveListFragment extends WXImgSaveListFragment {

    public static WXVideoSaveListFragment newInstance() {
        return new WXVideoSaveListFragment();
    }

    @Override
    protected boolean isVideo() {
        return true;
    }

    @Override
    protected WXFilePresenter newPresenter() {
        // Type 1 marks children as videos; VIDEOS holds only .mp4.
        return new WXFilePresenter(1, Collections.singletonList(WXFilePresenter.saveDir()), WXFilePresenter.VIDEOS);
    }
}
