// Stand-in for the calendar SDK's bean (com.telrolin.calendar.repository.bean.HolidayData): one
// year's legal days off (jiejiari) and make-up work days (buxiuri) as "yyyy-MM-dd", with the data
// version the server keeps.
package com.telrolin.calendar.repository.bean;

import java.util.List;

public class HolidayData {
    private int versionNum;
    private List<String> jiejiari;
    private List<String> buxiuri;

    public int getVersionNum() {
        return versionNum;
    }

    public List<String> getJiejiari() {
        return jiejiari;
    }

    public List<String> getBuxiuri() {
        return buxiuri;
    }
}
