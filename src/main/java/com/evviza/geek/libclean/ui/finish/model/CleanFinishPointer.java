package com.evviza.geek.libclean.ui.finish.model;

/**
 * Analytics points of the finish page. No analytics service is wired here, so nothing is recorded.
 */
public class CleanFinishPointer {
    public CleanFinishPointer(String titleName) {
    }

    public void returnPoint() {
    }

    public void insertAdvRequest5() {
    }

    public void recommendClickPoint(String title) {
    }
}
