package com.evviza.geek.libclean.interfac;

/**
 * Gives the ad id of a page's ad slot (see AdPositionManager).
 */
public interface AdPositionListener {
    String getMidasId(String adPosition, String adType);
}
