/*
 * Provides a static log method whose empty body discards every message it receives.
 */
package com.evviza.geek.libclean.ui.finish.base;

/**
 * description : 垃圾清理完成页日志
 */
public class CleanFinishLogger {

    public static void log(String log) {

    }
}
