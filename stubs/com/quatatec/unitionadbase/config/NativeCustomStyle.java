// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.config.NativeCustomStyle): colours for
// a native ad's parts. -1 means "leave that part as it is", which is every part here.
package com.quatatec.unitionadbase.config;

public class NativeCustomStyle {

    private static final int UNSET = -1;

    private int backGroundColor = UNSET;
    private int sourceTextColor = UNSET;
    private int titleTextColor = UNSET;
    private int describeTextColor = UNSET;
    private int actionBackGroundColor = UNSET;
    private int actionStrokeColor = UNSET;
    private int actionTextColor = UNSET;
    private int operateArrowColor = UNSET;
    private int browserTextColor = UNSET;
    private int publishTimeTextColor = UNSET;
    private int logoTextColor = UNSET;
    private int logoStrokeColor = UNSET;
    private boolean pickOrientationTop;

    public int getBackGroundColor() {
        return backGroundColor;
    }

    public int getSourceTextColor() {
        return sourceTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getDescribeTextColor() {
        return describeTextColor;
    }

    public int getActionBackGroundColor() {
        return actionBackGroundColor;
    }

    public int getActionStrokeColor() {
        return actionStrokeColor;
    }

    public int getActionTextColor() {
        return actionTextColor;
    }

    public int getOperateArrowColor() {
        return operateArrowColor;
    }

    public int getBrowserTextColor() {
        return browserTextColor;
    }

    public int getPublishTimeTextColor() {
        return publishTimeTextColor;
    }

    public int getLogoTextColor() {
        return logoTextColor;
    }

    public int getLogoStrokeColor() {
        return logoStrokeColor;
    }

    public boolean isPickOrientationTop() {
        return pickOrientationTop;
    }
}
