package com.evviza.geek.libclean.event;

/**
 * Posted on EventBus with a new list of file buckets (List of FileTitleEntity) for the camera page.
 */
public class WXImgCameraEvent {
    public Object object;

    public WXImgCameraEvent(Object object) {
        this.object = object;
    }
}
