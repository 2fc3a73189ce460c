/*
 * Routes each ad-position lookup to one app-wide listener: setListener stores it, and getMidasId
 * passes the position and type on to it.
 */
package com.evviza.geek.libclean;

import com.evviza.geek.libclean.interfac.AdPositionListener;

public class AdPositionManager {
    /**
     * The nested holder builds the single instance only when getInstance first touches it, and
     * class loading makes that creation thread-safe.
     */
    private static class Holder {
        private static final AdPositionManager INSTANCE = new AdPositionManager();
    }
    public static AdPositionManager getInstance() {
        return AdPositionManager.Holder.INSTANCE;
    }

    private AdPositionListener listener;
    private AdPositionManager() {
    }

    public void setListener(AdPositionListener listener){
        this.listener = listener;
    }


    /**
     * setListener must run first; with no listener this throws IllegalArgumentException instead of
     * returning a value.
     */
    public String getMidasId(String adPosition ,String adType){
        if(listener == null){
            throw new IllegalArgumentException("需初始化赋值 AdPositionListener");
        }
        return listener.getMidasId(adPosition,adType);
    }
}
