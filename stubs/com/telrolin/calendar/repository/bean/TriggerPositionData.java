// Stand-in for the calendar SDK's bean (com.telrolin.calendar.repository.bean.TriggerPositionData):
// one trigger position. There is no operation service here, so none is ever received.
package com.telrolin.calendar.repository.bean;

public class TriggerPositionData {
    private String positionCode;
    private boolean jump;
    private boolean trigger;

    public String getPositionCode() {
        return positionCode;
    }

    public boolean isJump() {
        return jump;
    }

    public boolean isTrigger() {
        return trigger;
    }
}
