// Stand-in for the calendar SDK's bean (com.telrolin.calendar.repository.bean.SimpleFortuneData):
// a sign's fortune of the day (the sign by its pinyin name, stars 1-5).
package com.telrolin.calendar.repository.bean;

public class SimpleFortuneData {
    private String startName;
    private String luckyColor;
    private int luckyNum;
    private String luckyDirection;
    private int summaryStar;

    public String getStartName() {
        return startName;
    }

    public String getLuckyColor() {
        return luckyColor;
    }

    public int getLuckyNum() {
        return luckyNum;
    }

    public String getLuckyDirection() {
        return luckyDirection;
    }

    public int getSummaryStar() {
        return summaryStar;
    }
}
