/*
 * Defines the contract for the calendar index screen. The presenter takes a date or a star type.
 * The model returns the star fortune list and the holiday data as RxJava Observables of
 * BaseResponse. The view receives formatted almanac strings and success or failure callbacks.
 */
package com.telrolin.calendar.ui.index;

import com.telrolin.calendar.repository.bean.HolidayData;
import com.telrolin.calendar.repository.bean.SimpleFortuneData;
import com.telrolin.calendar.toolkit.http.BaseResponse;
import com.telrolin.calendar.toolkit.mvp.IBaseModel;
import com.telrolin.calendar.toolkit.mvp.IBasePresenter;
import com.telrolin.calendar.toolkit.mvp.IBaseView;

import io.reactivex.Observable;

import java.util.List;

import org.joda.time.LocalDate;

public class CalendarIndexContact {

    interface Presenter extends IBasePresenter {
         void getAlmanacCard(LocalDate localDate);
         void getConstellationByStar(String starType);
         void getHoliday();
    }

    interface Model extends IBaseModel {
        Observable<BaseResponse<List<SimpleFortuneData>>> getConstellationByStar(String starType);
        Observable<BaseResponse<HolidayData>> getHoliday();
    }

    public interface View extends IBaseView {
        void setGanZhiData(String data);

        void setSolarTerm(String dayLabel, String solarTerm);

        void setFestival(String festival);

        /**
         * Takes no data: the presenter first replaces HolidayUtil's holiday and workday lists, and
         * the view reads the new dates from there.
         */
        void setHolidayResult();

        void setConstellationResult(List<SimpleFortuneData> result);

        void setConstellationFailure();
    }
}
