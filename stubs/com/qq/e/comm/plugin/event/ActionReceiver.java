// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.event.ActionReceiver): an ad object told about
// actions around it.
package com.qq.e.comm.plugin.event;

import com.qq.e.comm.plugin.event.model.ActionEvent;

public interface ActionReceiver {

    void handleEvent(ActionEvent event);
}
