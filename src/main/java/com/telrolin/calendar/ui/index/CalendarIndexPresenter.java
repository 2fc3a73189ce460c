/*
 * Drives the calendar index screen. Almanac text is computed synchronously from calendar utility
 * calls. Star fortunes and holiday data come from the model, are handled on the main thread and
 * stop at activity destroy. Holiday handling merges server dates with a JSON cache kept through
 * SPUtils and with the static lists in HolidayUtil, writes the result back to both, then notifies
 * the view. The three request methods return early when the view or the model is absent.
 */
package com.telrolin.calendar.ui.index;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.necer.entity.Lunar;
import com.necer.utils.AppTimeUtils;
import com.necer.utils.HolidayUtil;
import com.necer.utils.LunarUtil;
import com.necer.utils.SPUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.telrolin.calendar.repository.bean.HolidayData;
import com.telrolin.calendar.repository.bean.SimpleFortuneData;
import com.telrolin.calendar.toolkit.http.BaseResponse;
import com.telrolin.calendar.toolkit.http.ErrorHandleSubscriber;
import com.telrolin.calendar.toolkit.mvp.BasePresenter;
import com.telrolin.calendar.utils.CollectionUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarIndexPresenter extends BasePresenter<CalendarIndexContact.View, CalendarIndexModel> implements CalendarIndexContact.Presenter {

    @Override
    public void detach() {
        // Only delegates to BasePresenter.detach.
        super.detach();
    }

    @Override
    public void getAlmanacCard(LocalDate solar) {
        // The model must be non-null here too, although this method computes everything locally
        // and never calls it.
        if(getView() == null || getModel() == null){
            return;
        }
        // Joda converts the date to midnight in the default time zone, so the Date-based
        // AppTimeUtils helpers see that day.
        Date day = solar.toDateTimeAtStartOfDay().toDate();

        String coldHotPeriod = AppTimeUtils.isHanshu(day);
        String ganZhi = AppTimeUtils.getmdGanZhi(day);

        getView().setGanZhiData(ganZhi);

        Lunar lunar = LunarUtil.getLunar(solar.getYear(),solar.getMonthOfYear(),solar.getDayOfMonth());
        String solarHoliday = HolidayUtil.getSolarHoliday(solar.getYear(),solar.getMonthOfYear(),solar.getDayOfMonth());
        String lunarHoliday = HolidayUtil.getLunarHoliday(lunar.lunarYear,lunar.lunarMonth,lunar.lunarDay);
        // The festival line is built from the solar holiday, then the lunar holiday, each followed
        // by a space, then either the isHanshu result or a week-of-year label. With solar holiday
        // X, no lunar holiday and an empty isHanshu result, the text is X, a space, then the week
        // label, which itself opens with a space.
        StringBuilder stringBuilder = new StringBuilder();

        if(!TextUtils.isEmpty(solarHoliday)){
            stringBuilder.append(solarHoliday);
            stringBuilder.append(" ");
        }

        if(!TextUtils.isEmpty(lunarHoliday)){
            stringBuilder.append(lunarHoliday);
            stringBuilder.append(" ");
        }

        if(TextUtils.isEmpty(coldHotPeriod)){
            stringBuilder.append(" 第");
            stringBuilder.append(AppTimeUtils.getWeekOfYear(day));
            stringBuilder.append("周");
        }else{
            stringBuilder.append(coldHotPeriod);
        }

        getView().setFestival(stringBuilder.toString());

        String lunarMonthDay = AppTimeUtils.getLunarMonthDayStr(day);

        String solarTerm = AppTimeUtils.getTermName(day);

        // The lunar month-day string goes in as the day label, with the solar term beside it.
        getView().setSolarTerm(lunarMonthDay,solarTerm);
    }

    @Override
    public void getConstellationByStar(String starType) {
        if(getModel() == null || getView() == null){
            return;
        }
        // Results are handled on the main thread and dropped once the activity reaches DESTROY,
        // through the view's lifecycle transformer.
        getModel().getConstellationByStar(starType)
                // 切换到主线程处理结果
                .observeOn(AndroidSchedulers.mainThread())
                // 绑定生命周期
                .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
                // 请求结果
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SimpleFortuneData>>>() {

                    @Override
                    public void onNext(BaseResponse<List<SimpleFortuneData>> response) {
                        // Skips updates when the view is no longer active, so a late response does
                        // not touch an inactive screen.
                        if (!getView().isActive()) {
                            return;
                        }

                        // A successful response with an empty or null list counts as a failure, so
                        // setConstellationResult only ever gets at least one item.
                        if(response.isSuccess() && !CollectionUtils.isEmptyOrNull(response.getData())) {
                            getView().setConstellationResult(response.getData());
                        }else {
                            getView().setConstellationFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (!getView().isActive()) {
                            return;
                        }
                        // Errors end in the same failure callback as an unsuccessful response.
                        getView().setConstellationFailure();
                    }
                });
    }

    @Override
    public void getHoliday() {
        if(getView() == null || getModel() == null){
            return;
        }
        // Unlike the star request, an unsuccessful response or an error does not call
        // setHolidayResult. The cache, the stored version and the HolidayUtil lists stay as they
        // were.
        getModel().getHoliday()
                // 切换到主线程处理结果
                .observeOn(AndroidSchedulers.mainThread())
                // 绑定生命周期
                .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
                // 请求结果
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HolidayData>>() {

                    @Override
                    public void onNext(BaseResponse<HolidayData> response) {
                        if (!getView().isActive()) {
                            return;
                        }

                        if(response.isSuccess()) {
                            observeHolidayResult(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Runs in four stages: load the cached lists, seed an empty cache from HolidayUtil, merge the
     * server dates when holiday is non-null, then copy the results into HolidayUtil and notify the
     * view. Each local list stays null until a stage fills it.
     */
    private void observeHolidayResult(HolidayData holiday) {
        // 读取本地的节假日数据
        List<LocalDate> holidayData = null;
        List<LocalDate> workdayData = null;
        // Cache values are JSON arrays of date strings under the keys holiday and workday. A
        // missing key reads as null and skips parsing.
        String holidaysCache = SPUtils.getString("holiday",null);
        String workdaysCache = SPUtils.getString("workday",null);
        Gson gson = new Gson();
        if(holidaysCache != null) {
            List<String> holidayCacheList =  gson.fromJson(holidaysCache,new TypeToken<List<String>>(){}.getType());
            if(!CollectionUtils.isEmptyOrNull(holidayCacheList)){
                holidayData = new ArrayList<>();
                for(int i = 0; i < holidayCacheList.size(); i++){
                    // Joda parses each string as an ISO date and throws IllegalArgumentException
                    // on a malformed entry.
                    holidayData.add(new LocalDate(holidayCacheList.get(i)));
                }
            }
        }
        if(workdaysCache != null) {
            List<String> workdayCacheList =  gson.fromJson(workdaysCache,new TypeToken<List<String>>(){}.getType());
            if(!CollectionUtils.isEmptyOrNull(workdayCacheList)){
                workdayData = new ArrayList<>();
                for(int i = 0; i < workdayCacheList.size(); i++){
                    workdayData.add(new LocalDate(workdayCacheList.get(i)));
                }
            }
        }

        // When the cache holds no holidays, the built-in HolidayUtil list seeds both the working
        // list and the cache, so later runs read it back from the cache.
        if(CollectionUtils.isEmptyOrNull(holidayData)) {
            holidayData = new ArrayList<>();
            for(int i = 0; i < HolidayUtil.holidayList.size(); i++){
                holidayData.add(new LocalDate(HolidayUtil.holidayList.get(i)));
            }

            List<String> holidayDataCache = new ArrayList<>();
            for(int i = 0; i < holidayData.size(); i++){
                holidayDataCache.add(convertLocalDateToString(holidayData.get(i)));
            }
            String cacheJson = gson.toJson(holidayDataCache);
            SPUtils.putString("holiday",cacheJson);

        }
        // Workdays are seeded the same way, whether or not the holidays came from the cache.
        if(CollectionUtils.isEmptyOrNull(workdayData)) {
            workdayData = new ArrayList<>();
            for(int i = 0; i < HolidayUtil.workdayList.size(); i++){
                workdayData.add(new LocalDate(HolidayUtil.workdayList.get(i)));
            }

            List<String> workdayDataCache = new ArrayList<>();
            for(int i = 0; i < workdayData.size(); i++){
                workdayDataCache.add(convertLocalDateToString(workdayData.get(i)));
            }
            String cacheJson = gson.toJson(workdayDataCache);
            SPUtils.putString("workday",cacheJson);

        }

        if(holiday != null){
            // The version is saved before merging, so the next getHoliday sends it even if both
            // server lists are empty.
            SPUtils.putInt("holiday_version_code",holiday.getVersionNum());
            // 后台节假日数据的年份，同时用于过滤本地节假日和调休日
            int localHolidayDateYear = -1;
            //从后台读回来的节假日数据
            if(!CollectionUtils.isEmptyOrNull(holiday.getJiejiari())){
                // Server holidays come first in the merged list, followed by the local ones from
                // other years.
                List<LocalDate> cloudDateList = new ArrayList<>();
                for (int i = 0; i < holiday.getJiejiari().size(); i++) {
                    String date = holiday.getJiejiari().get(i);
                    LocalDate localDate = new LocalDate(date);
                    // The last server holiday sets the year, since a list may open with the end of
                    // the year before (a New Year break). If it is year Y, local holidays and
                    // workdays in Y are dropped and entries from other years are kept.
                    localHolidayDateYear = localDate.getYear();
                    cloudDateList.add(localDate);
                }

                // 把cloudDateList和本地节假日 holidayData 合并，剔除cloudDateList和holidayData时间在年份上重复的
                if(!CollectionUtils.isEmptyOrNull(holidayData)){
                    // For example, with server holidays in year Y and local holidays in Y-1 and Y,
                    // the result is the server list plus the local Y-1 entries. The local Y
                    // entries are replaced.
                    for(int i = 0;i < holidayData.size(); i++){
                        if(localHolidayDateYear != holidayData.get(i).getYear()){
                            cloudDateList.add(holidayData.get(i));
                        }
                    }

                    List<String> mergeDateList = new ArrayList<>();
                    for (int i = 0; i < cloudDateList.size(); i++) {
                        mergeDateList.add(convertLocalDateToString(cloudDateList.get(i)));
                    }
                    String cacheJson = gson.toJson(mergeDateList);
                    SPUtils.putString("holiday",cacheJson);
                }
                // If the local list was empty, the cache write above is skipped, yet the server
                // list still replaces holidayData and so reaches HolidayUtil.
                holidayData = cloudDateList;
            }

            //从后台读回来的调资日数据
            if(!CollectionUtils.isEmptyOrNull(holiday.getBuxiuri())){
                // Workdays are filtered with the year taken from the last server holiday, not a
                // year of their own. If the server sent no holidays, that year is still -1.
                List<LocalDate> cloudDateList = new ArrayList<>();
                for (int i = 0; i < holiday.getBuxiuri().size(); i++) {
                    String date = holiday.getBuxiuri().get(i);
                    LocalDate localDate = new LocalDate(date);
                    cloudDateList.add(localDate);
                }

                // 把cloudDateList和本地调资日 workdayData 合并，剔除与节假日数据年份相同的本地数据
                if(!CollectionUtils.isEmptyOrNull(workdayData)){
                    for(int i = 0;i < workdayData.size(); i++){
                        if(localHolidayDateYear != workdayData.get(i).getYear()){
                            cloudDateList.add(workdayData.get(i));
                        }
                    }

                    List<String> mergeDateList = new ArrayList<>();
                    for (int i = 0; i < cloudDateList.size(); i++) {
                        mergeDateList.add(convertLocalDateToString(cloudDateList.get(i)));
                    }
                    String cacheJson = gson.toJson(mergeDateList);
                    SPUtils.putString("workday",cacheJson);

                }
                workdayData = cloudDateList;
            }
        }

        //更新到内存
        if(!CollectionUtils.isEmptyOrNull(holidayData)){
            // HolidayUtil's static lists are replaced with new string lists in the cache's
            // zero-padded form, and only when non-empty, so an empty result never clears the
            // built-in dates.
            List<String> updateDate = new ArrayList<>();
            for (int i = 0; i < holidayData.size(); i++) {
                updateDate.add(convertLocalDateToString(holidayData.get(i)));
            }
            HolidayUtil.holidayList = updateDate;
        }
        if(!CollectionUtils.isEmptyOrNull(workdayData)){
            List<String> updateDate = new ArrayList<>();
            for (int i = 0; i < workdayData.size(); i++) {
                updateDate.add(convertLocalDateToString(workdayData.get(i)));
            }
            HolidayUtil.workdayList = updateDate;
        }

        // getView() is not rechecked here; this runs only from onNext, after isActive passed.
        getView().setHolidayResult();
    }

    /**
     * Zero-pads the month and the day to two digits but leaves the year as it is. Month 3, day 5
     * of year Y gives Y-03-05, the form that new LocalDate parses back when the cache is read.
     */
    private String convertLocalDateToString(LocalDate date){
        StringBuilder monthBuilder = new StringBuilder(String.valueOf(date.getMonthOfYear()));
        if(monthBuilder.length() < 2){
            monthBuilder.insert(0,"0");
        }
        StringBuilder dayBuilder = new StringBuilder(String.valueOf(date.getDayOfMonth()));
        if(dayBuilder.length() < 2){
            dayBuilder.insert(0,"0");
        }
        return date.getYear() + "-" + monthBuilder + "-" + dayBuilder;
    }
}
