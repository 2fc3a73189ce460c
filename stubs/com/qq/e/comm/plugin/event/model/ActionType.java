// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.event.model.ActionType): the action kinds used here.
package com.qq.e.comm.plugin.event.model;

public enum ActionType {
    ADOpenOverlay
}
