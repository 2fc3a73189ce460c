// Stand-in for the calendar SDK's server API (com.telrolin.calendar.repository.ApiService), answered
// here by the stub server (stubs/stubserver/AppServer.java).
package com.telrolin.calendar.repository;

import com.telrolin.calendar.repository.bean.HolidayData;
import com.telrolin.calendar.repository.bean.SimpleFortuneData;
import com.telrolin.calendar.toolkit.http.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /** The newest year's days off and work days, when its data version is above versionCode (else no data). */
    @GET("calendar/holiday")
    Observable<BaseResponse<HolidayData>> requestHoliday(@Query("versionCode") int versionCode);

    /** Today's fortune of a sign, by its pinyin name. */
    @GET("calendar/fortune")
    Observable<BaseResponse<List<SimpleFortuneData>>> requestFortuneForStar(@Query("star") String star);
}
