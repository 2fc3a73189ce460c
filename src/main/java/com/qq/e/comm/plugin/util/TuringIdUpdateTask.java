/*
 * Runnable that logs the current thread's name, then calls DeviceStatusUtil to refresh the
 * TuringID.
 */
package com.qq.e.comm.plugin.util;

final class TuringIdUpdateTask implements Runnable {
    @Override
    public void run() {
        Logger.debug("update TuringID in %s: ", Thread.currentThread().getName());
        DeviceStatusUtil.updateTuringId();
    }
}
