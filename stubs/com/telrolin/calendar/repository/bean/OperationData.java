// Stand-in for the calendar SDK's bean (com.telrolin.calendar.repository.bean.OperationData): one
// operation slot entry. There is no operation service here, so none is ever received.
package com.telrolin.calendar.repository.bean;

public class OperationData {
    private String positionCode;
    private String title;
    private String upTitle;
    private String buttonTitle;
    private String imageUrl;
    private String jumpUrl;
    private boolean trigger;

    public String getPositionCode() {
        return positionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUpTitle() {
        return upTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isTrigger() {
        return trigger;
    }
}
