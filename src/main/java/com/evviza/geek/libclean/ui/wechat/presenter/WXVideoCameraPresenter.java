/*
 * Sets up the shared file presenter for a single folder, the one from cameraDir(), filtered to
 * VIDEOS. It then adapts the presenter's FileView callbacks to the video camera fragment.
 */
package com.evviza.geek.libclean.ui.wechat.presenter;

import com.evviza.geek.libclean.ui.wechat.bean.FileChildEntity;
import com.evviza.geek.libclean.ui.wechat.bean.FileTitleEntity;
import com.evviza.geek.libclean.ui.wechat.fragment.WXVideoCameraFragment;

import java.util.Collections;
import java.util.List;

/**
 * The videos taken or saved in WeChat (tencent/MicroMsg/WeiXin), for the video camera page.
 */
public class WXVideoCameraPresenter extends WXFilePresenter {

    public WXVideoCameraPresenter() {
        super(1, Collections.singletonList(cameraDir()), VIDEOS);
    }

    public void setView(WXVideoCameraFragment view) {
        // The anonymous FileView captures the fragment and forwards each callback to it. List
        // updates go to updateImgCamera, and the delete and copy results go to the fragment's
        // methods of the same names.
        setView(new FileView() {
            @Override
            public void updateList(List<FileTitleEntity> list) {
                view.updateImgCamera(list);
            }

            @Override
            public void updateDelFileView(List<FileChildEntity> list) {
                view.updateDelFileView(list);
            }

            @Override
            public void copySuccess(int progress) {
                view.copySuccess(progress);
            }

            @Override
            public void onCopyFaile() {
                view.onCopyFaile();
            }
        });
    }
}
