// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.event.model.ActionEvent): an action and its data.
package com.qq.e.comm.plugin.event.model;

public class ActionEvent {

    private final ActionType type;
    private final Object data;

    public ActionEvent(ActionType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
