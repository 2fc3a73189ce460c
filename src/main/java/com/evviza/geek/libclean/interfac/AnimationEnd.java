package com.evviza.geek.libclean.interfac;

/**
 * Told when a cleaning animation has ended.
 */
public interface AnimationEnd {
    void onAnimationEnd();
}
