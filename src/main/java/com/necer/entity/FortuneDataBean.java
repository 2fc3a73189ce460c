/*
 * Wraps one FortuneData with per-item display state: a type code set by the only constructor, a
 * selected position, a banner list, and flags for unlock, demo and whether each of the week, day
 * and tomorrow sections is unfolded. All flags start false and the position starts at 0.
 */
package com.necer.entity;

import java.util.List;

public class FortuneDataBean {
    /**
     * Equals 2. The constructor accepts any int, so this is only one possible type code.
     */
    public static final int TYPE_TITLE = 0x2;
    private int type;
    private FortuneData fortuneData;
    private boolean isUnColck;
    private int selectedPosition;
    /**
     * The three unfold flags are independent; setting one does not clear the others.
     */
    private boolean isUnfoldWeek;
    private boolean isUnfoldDay;
    private boolean isUnfoldTomorrow;
    private List<Operation> bannerOperation;
    private boolean isDemo;
    /**
     * There is no no-argument constructor, so a type must be given at creation; fortuneData and
     * bannerOperation stay null until set.
     */
    public FortuneDataBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUnColck() {
        return isUnColck;
    }

    public void setUnColck(boolean unColck) {
        isUnColck = unColck;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public List<Operation> getBannerOperation() {
        return bannerOperation;
    }

    public void setBannerOperation(List<Operation> bannerOperation) {
        this.bannerOperation = bannerOperation;
    }

    public FortuneData getFortuneData() {
        return fortuneData;
    }

    public void setFortuneData(FortuneData fortuneData) {
        this.fortuneData = fortuneData;
    }

    public boolean isUnfoldWeek() {
        return isUnfoldWeek;
    }

    public void setUnfoldWeek(boolean unfoldWeek) {
        isUnfoldWeek = unfoldWeek;
    }

    public boolean isUnfoldDay() {
        return isUnfoldDay;
    }

    public void setUnfoldDay(boolean unfoldDay) {
        isUnfoldDay = unfoldDay;
    }

    public boolean isUnfoldTomorrow() {
        return isUnfoldTomorrow;
    }

    public void setUnfoldTomorrow(boolean unfoldTomorrow) {
        isUnfoldTomorrow = unfoldTomorrow;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }
}
