/*
 * Builds the calendar index screen's network requests through the Retrofit ApiService obtained
 * from the inherited repository manager. Each method wraps the service's Observable in
 * Observable.just and then flattens it back, so subscribers get the service's BaseResponse items.
 * The presenter adds thread switching and lifecycle binding on top.
 */
package com.telrolin.calendar.ui.index;

import com.necer.utils.SPUtils;
import com.telrolin.calendar.repository.ApiService;
import com.telrolin.calendar.repository.bean.HolidayData;
import com.telrolin.calendar.repository.bean.SimpleFortuneData;
import com.telrolin.calendar.toolkit.http.BaseResponse;
import com.telrolin.calendar.toolkit.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CalendarIndexModel extends BaseModel implements CalendarIndexContact.Model {

    @Override
    public Observable<BaseResponse<List<SimpleFortuneData>>> getConstellationByStar(String starType) {
        // The service method runs as soon as this method is called, because Observable.just takes
        // an already built value. flatMap then unwraps that inner Observable so its responses
        // become this stream's items.
        return Observable
                .just(iRepositoryManager.obtainRetrofitService(ApiService.class)
                        .requestFortuneForStar(starType))
                .flatMap(new Function<Observable<BaseResponse<List<SimpleFortuneData>>>, ObservableSource<BaseResponse<List<SimpleFortuneData>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<SimpleFortuneData>>> apply(
                            Observable<BaseResponse<List<SimpleFortuneData>>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<HolidayData>> getHoliday() {
        // Sends the stored holiday data version, or 0 when none is stored yet. The presenter saves
        // the server's version number under this same key after a successful response.
        int versionCode = SPUtils.getInt("holiday_version_code",0);
        return Observable
                .just(iRepositoryManager.obtainRetrofitService(ApiService.class)
                        .requestHoliday(versionCode))
                .flatMap(new Function<Observable<BaseResponse<HolidayData>>, ObservableSource<BaseResponse<HolidayData>>>() {
                    @Override
                    public ObservableSource<BaseResponse<HolidayData>> apply(Observable<BaseResponse<HolidayData>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
