/*
 * Holds one set of fortune readings as a tree of plain value objects: a day section, a tomorrow
 * section, a week section, a star string and a list of chart points. Every nested class is a
 * static holder whose getters return the stored field and whose setters overwrite it, with no
 * validation, copying or derived values. Nothing ties the sections together, so each can be set,
 * replaced or left null on its own, and no call order is required. Only ChartBean starts with
 * preset numbers; every other int field starts at 0 and every String or reference at null.
 */
package com.necer.entity;

import java.util.List;

public class FortuneData {

    /**
     * One point of the chart series, with a star rating and a score for each of money, love and
     * work, plus a date string. Every field has an initializer, so a ChartBean that was never set
     * already holds the preset values: new ChartBean().getLoveScore() returns 88, not 0. A value
     * that was never filled in therefore can't be told apart from a real reading equal to the
     * preset.
     */
    public static class ChartBean {
        /**
         * moneyStar : 3.0
         * moneyScore : 74.0
         * loveStar : 4.0
         * loveScore : 88.0
         * workStar : 3.0
         * workScore : 78.0
         * date : 2019-11-20
         */

        private int moneyStar = 3;
        /**
         * Star and score are kept in separate fields with no link between them, so setting
         * moneyScore leaves moneyStar unchanged and nothing here derives one from the other.
         */
        private int moneyScore = 74;
        private int loveStar = 4;
        private int loveScore = 88;
        private int workStar = 3;
        private int workScore = 78;
        /**
         * Kept as the String given and never parsed here, so any format passed to setDate is
         * stored unchanged.
         */
        private String date = "2019-11-20";

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getMoneyScore() {
            return moneyScore;
        }

        public void setMoneyScore(int moneyScore) {
            this.moneyScore = moneyScore;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public int getLoveScore() {
            return loveScore;
        }

        public void setLoveScore(int loveScore) {
            this.loveScore = loveScore;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getWorkScore() {
            return workScore;
        }

        public void setWorkScore(int workScore) {
            this.workScore = workScore;
        }

        public String getDate() {
            return date;
        }

        /**
         * Accepts null, after which getDate returns null instead of the preset string.
         */
        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * Week section of the reading, with 19 fields. It shares the star ints, lucky number,
     * direction and colour, grxz, time and the txt strings with the day and tomorrow sections.
     * Only this section has healthTxt, luckyDay, weekNotice, year, weekDate and xrxz, and it lacks
     * their fit, shun, luckyTime and dayNotice. No field has an initializer, so unset ints read 0
     * and unset strings read null.
     */
    public static class WeekBean {

        private String grxz;
        private int workStar;
        private String luckyDay;
        private String weekNotice;
        /**
         * Held as a String, not a number, so no arithmetic or range check is ever applied to it.
         */
        private String year;
        private String weekDate;
        private String xrxz;
        private String generalTxt;
        private String moneyTxt;
        private int loveStar;
        private String healthTxt;
        private int moneyStar;
        /**
         * An int with no initializer, so a reading of 0 means either a real 0 or that setLuckyNum
         * was never called.
         */
        private int luckyNum;
        /**
         * Stored on its own; nothing here computes it from workStar, loveStar or moneyStar, so all
         * four must be set separately.
         */
        private int summaryStar;
        private String luckyDirection;
        private String loveTxt;
        private String workTxt;
        private String time;
        private String luckyColor;

        public String getLuckyDay() {
            return luckyDay;
        }

        public void setLuckyDay(String luckyDay) {
            this.luckyDay = luckyDay;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public String getHealthTxt() {
            return healthTxt;
        }

        public void setHealthTxt(String healthTxt) {
            this.healthTxt = healthTxt;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getLuckyNum() {
            return luckyNum;
        }

        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

        public String getLuckyDirection() {
            return luckyDirection;
        }

        public void setLuckyDirection(String luckyDirection) {
            this.luckyDirection = luckyDirection;
        }

        public String getXrxz() {
            return xrxz;
        }

        public void setXrxz(String xrxz) {
            this.xrxz = xrxz;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getWeekNotice() {
            return weekNotice;
        }

        public void setWeekNotice(String weekNotice) {
            this.weekNotice = weekNotice;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getWeekDate() {
            return weekDate;
        }

        public void setWeekDate(String weekDate) {
            this.weekDate = weekDate;
        }
    }

    /**
     * Tomorrow section. It declares the same 17 fields with the same types as DayBean but shares
     * no supertype with it, so code that reads both must handle each class separately, and a field
     * added to one does not appear in the other.
     */
    public static class TomorrowBean {

        private int workStar;
        private int moneyStar;
        private int loveStar;
        /**
         * Both fit and shun are stored exactly as set; neither is checked against any list of
         * allowed values.
         */
        private String fit;
        private String shun;
        private int luckyNum;
        private int summaryStar;
        private String grxz;
        private String time;
        private String workTxt;
        private String generalTxt;
        /**
         * A String, so any time range or format is stored word for word and never parsed.
         */
        private String luckyTime;
        private String dayNotice;
        private String luckyDirection;
        private String loveTxt;
        private String moneyTxt;
        private String luckyColor;
        public String getLuckyDirection() {
            return luckyDirection;
        }

        public void setLuckyDirection(String luckyDirection) {
            this.luckyDirection = luckyDirection;
        }
        public int getLuckyNum() {
            return luckyNum;
        }

        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }
        /**
         * Returns 0 until setWorkStar is called, since the field has no initializer.
         */
        public int getWorkStar() {
        return workStar;
    }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public String getFit() {
            return fit;
        }

        public void setFit(String fit) {
            this.fit = fit;
        }

        public String getShun() {
            return shun;
        }

        public void setShun(String shun) {
            this.shun = shun;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }

        public String getDayNotice() {
            return dayNotice;
        }

        public void setDayNotice(String dayNotice) {
            this.dayNotice = dayNotice;
        }

        public String getLuckyTime() {
            return luckyTime;
        }

        public void setLuckyTime(String luckyTime) {
            this.luckyTime = luckyTime;
        }




        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }
    }

    /**
     * Today's section, the same as TomorrowBean field for field. Copying one into the other has to
     * go through each getter and setter pair, because neither class offers a copy constructor or a
     * shared interface.
     */
    public static class DayBean {
        /**
         * Unlike ChartBean's star fields, these star ints start at 0, so a DayBean that was never
         * filled reports 0 stars in every area.
         */
        private int workStar;
        private int moneyStar;
        private int loveStar;
        private String fit;
        private String shun;
        private int luckyNum;
        private int summaryStar;
        private String grxz;
        private String time;
        private String workTxt;
        private String generalTxt;
        private String luckyTime;
        private String dayNotice;
        private String loveTxt;
        private String moneyTxt;
        private String luckyColor;
        private String luckyDirection;


        /**
         * Read straight from the field; no averaging over the money, love and work stars happens
         * here.
         */
        public int getSummaryStar() {
            return summaryStar;
        }

        public void setSummaryStar(int summaryStar) {
            this.summaryStar = summaryStar;
        }

        public int getWorkStar() {
            return workStar;
        }

        public void setWorkStar(int workStar) {
            this.workStar = workStar;
        }

        public int getMoneyStar() {
            return moneyStar;
        }

        public void setMoneyStar(int moneyStar) {
            this.moneyStar = moneyStar;
        }

        public int getLoveStar() {
            return loveStar;
        }

        public void setLoveStar(int loveStar) {
            this.loveStar = loveStar;
        }

        public String getFit() {
            return fit;
        }

        public void setFit(String fit) {
            this.fit = fit;
        }

        public String getShun() {
            return shun;
        }

        public void setShun(String shun) {
            this.shun = shun;
        }

        public String getMoneyTxt() {
            return moneyTxt;
        }

        public void setMoneyTxt(String moneyTxt) {
            this.moneyTxt = moneyTxt;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public void setLuckyColor(String luckyColor) {
            this.luckyColor = luckyColor;
        }

        public String getDayNotice() {
            return dayNotice;
        }

        public void setDayNotice(String dayNotice) {
            this.dayNotice = dayNotice;
        }

        public String getLuckyTime() {
            return luckyTime;
        }

        public void setLuckyTime(String luckyTime) {
            this.luckyTime = luckyTime;
        }
        public String getLuckyDirection() {
            return luckyDirection;
        }

        public void setLuckyDirection(String luckyDirection) {
            this.luckyDirection = luckyDirection;
        }

        public String getLoveTxt() {
            return loveTxt;
        }

        public void setLoveTxt(String loveTxt) {
            this.loveTxt = loveTxt;
        }

        public String getGrxz() {
            return grxz;
        }

        public void setGrxz(String grxz) {
            this.grxz = grxz;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWorkTxt() {
            return workTxt;
        }

        public void setWorkTxt(String workTxt) {
            this.workTxt = workTxt;
        }

        public String getGeneralTxt() {
            return generalTxt;
        }

        public void setGeneralTxt(String generalTxt) {
            this.generalTxt = generalTxt;
        }

        public int getLuckyNum() {
            return luckyNum;
        }

        public void setLuckyNum(int luckyNum) {
            this.luckyNum = luckyNum;
        }

    }

    /**
     * Each section reference starts null. getDay, getTomorrow and getWeek return null until the
     * matching setter runs, so callers must check before reading nested fields.
     */
    private DayBean day;
    private TomorrowBean tomorrow;

    private WeekBean week;
    /**
     * A plain String held beside the sections; nothing in this class reads it or checks it against
     * their contents.
     */
    private String star;
    /**
     * The list keeps whatever order the caller supplied; nothing here sorts it by date or removes
     * duplicate dates.
     */
    private List<ChartBean> chart;

    public DayBean getDay() {
        return day;
    }

    public void setDay(DayBean day) {
        this.day = day;
    }

    public TomorrowBean getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(TomorrowBean tomorrow) {
        this.tomorrow = tomorrow;
    }

    public WeekBean getWeek() {
        return week;
    }

    public void setWeek(WeekBean week) {
        this.week = week;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's chart.
     */
    public List<ChartBean> getChart() {
        return chart;
    }

    /**
     * Keeps the caller's list reference, so later changes made through that reference show up
     * here. Passing null makes getChart return null.
     */
    public void setChart(List<ChartBean> chart) {
        this.chart = chart;
    }
}
