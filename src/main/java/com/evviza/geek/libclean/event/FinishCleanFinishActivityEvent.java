package com.evviza.geek.libclean.event;

/**
 * Posted on EventBus before a new finish page opens.
 */
public class FinishCleanFinishActivityEvent {
}
