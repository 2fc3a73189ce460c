/*
 * Wraps the user API calls made while the app starts up and from the main screen, each as a
 * fire-and-forget request whose result reaches the caller only through the subscriber it passes
 * in. Every method takes one call from the UserApiService, composes it with
 * RxUtil.rxSchedulerHelper bound to the owning activity, and subscribes the caller's subscriber.
 * Methods that need a request body build a small map, serialise it to JSON with Gson and wrap it
 * in a UTF-8 JSON RequestBody. The service and activity are set once in the constructor and shared
 * by every call, so the model lives only as long as the activity that made it.
 */
package com.evviza.geek.ui.splash;

import android.text.TextUtils;

import com.evviza.geek.common.mvp.BaseModel;
import com.evviza.geek.model.AppVersion;
import com.evviza.geek.model.AuditSwitch;
import com.evviza.geek.model.BaseEntity;
import com.evviza.geek.model.BottoomAdList;
import com.evviza.geek.model.ExitLoginBean;
import com.evviza.geek.model.HomeRecommendEntity;
import com.evviza.geek.model.IconsEntity;
import com.evviza.geek.model.InsertAdSwitchInfoList;
import com.evviza.geek.model.LocalPushConfigModel;
import com.evviza.geek.model.LoginDataBean;
import com.evviza.geek.model.PushSettingList;
import com.evviza.geek.model.RedPacketEntity;
import com.evviza.geek.model.SwitchInfoList;
import com.evviza.geek.repo.CyRepo;
import com.evviza.geek.repo.net.UserApiService;
import com.evviza.geek.utils.ChannelUtil;
import com.evviza.geek.utils.net.Common4Subscriber;
import com.evviza.geek.utils.net.CommonSubscriber;
import com.evviza.geek.utils.net.RxUtil;
import com.geek.push.GeekPush;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.telrolin.calendar.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//App主页面的Model
public class MainModel extends BaseModel {

    /**
     * Fetched once from the CyRepo singleton in the constructor and reused by every request
     * method.
     */
    private UserApiService mService;
    /**
     * Passed to RxUtil.rxSchedulerHelper on every call, and also used as the Context when reading
     * the app version name.
     */
    private final RxAppCompatActivity mActivity;

    public MainModel(RxAppCompatActivity activity) {
        mActivity = activity;
        mService = CyRepo.getInstance().getUserApiService();
    }

    //查询app版本
    public void queryAppVersion(Common4Subscriber<AppVersion> subscriber) {

        // subscribeWith returns the subscriber, but the value is dropped here, so any disposing
        // has to go through the subscriber object the caller still holds.
        mService
                .queryAppVersion()
                .compose(RxUtil.<AppVersion>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    /**
     * The login body is sent as given; the caller builds its content.
     */
    public void visitorLogin(RequestBody body, CommonSubscriber<LoginDataBean> subscriber) {
        mService.loginApi(body)
                .compose(RxUtil.<LoginDataBean>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void commitJPushAlias(Common4Subscriber<BaseEntity> subscriber) {
        // Reads the push registration id at call time rather than caching it.
        String pushId = GeekPush.getRid();
        // When there is no registration id yet, the method returns before any request is made, so
        // the subscriber receives no callback of any kind.
        if (TextUtils.isEmpty(pushId)) return;
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("registrationId", pushId);
        // For a registration id "abc" this yields {"registrationId":"abc"}.
        String paramsStr = gson.toJson(map);
        //创建一个请求体
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), paramsStr);

        mService.commitJPushAlias(body).compose(RxUtil.<BaseEntity>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void commitJPushClickTime(int type, Common4Subscriber<BaseEntity> subscriber) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("type", type);
        // The map holds Integer values, so the type goes out as a JSON number, for example type 2
        // gives {"type":2}.
        String paramsStr = gson.toJson(map);
        //创建一个请求体
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), paramsStr);

        mService.commitJPushClickTime(body).compose(RxUtil.<BaseEntity>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void queryAuditSwitch(Common4Subscriber<AuditSwitch> subscriber) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("channel", ChannelUtil.getChannel());
        map.put("appVersion", AppUtils.getVersionName(mActivity));
        // Produces {"channel":<channel>,"appVersion":<versionName>}, the same payload
        // getSwitchInfoList sends.
        String paramsStr = gson.toJson(map);
        //创建一个请求体
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), paramsStr);

        mService.queryAuditSwitch(body).compose(RxUtil.<AuditSwitch>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void getBottomAdList(Common4Subscriber<BottoomAdList> subscriber) {
        mService.getBottomAdList().compose(RxUtil.<BottoomAdList>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    /**
     * Sends the same channel and version body as queryAuditSwitch; the splash screen calls this
     * only after the audit switch comes back as "1".
     */
    public void getSwitchInfoList(Common4Subscriber<SwitchInfoList> subscriber) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("channel", ChannelUtil.getChannel());
        map.put("appVersion", AppUtils.getVersionName(mActivity));
        String paramsStr = gson.toJson(map);
        //创建一个请求体
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), paramsStr);

        mService.getSwitchInfoList(body).compose(RxUtil.<SwitchInfoList>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    /**
     * Takes no request body; the service call has no arguments.
     */
    public void getScreentSwitch(Common4Subscriber<InsertAdSwitchInfoList> subscriber) {
        mService.getScreentSwitch().compose(RxUtil.<InsertAdSwitchInfoList>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void getLocalPushConfigFromServer(Common4Subscriber<LocalPushConfigModel> subscriber) {
        mService.getLocalPushConfig().compose(RxUtil.<LocalPushConfigModel>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void getLocalPushSet(Common4Subscriber<PushSettingList> subscriber){
        mService.getPushLocalSet().compose(RxUtil.<PushSettingList>rxSchedulerHelper(mActivity)).subscribeWith(subscriber);
    }

    public void getRedPacketListFromServer(Common4Subscriber<RedPacketEntity> subscriber) {
        mService.getRedPacketList().compose(RxUtil.<RedPacketEntity>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void getIconList(Common4Subscriber<IconsEntity> subscriber) {
        mService.getIconList().compose(RxUtil.<IconsEntity>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    public void getRecommendList(Common4Subscriber<HomeRecommendEntity> subscriber) {
        // The recommendation list is queried with a fixed key string rather than a caller-supplied
        // one.
        mService.getRecommendList("opearte_page_add_game").compose(RxUtil.<HomeRecommendEntity>rxSchedulerHelper(mActivity))
                .subscribeWith(subscriber);
    }

    /**
     * Like visitorLogin, this takes a CommonSubscriber instead of the Common4Subscriber used by
     * the other calls.
     */
    public void exitLogin(CommonSubscriber<ExitLoginBean> subscriber) {
        mService.exitLogin().compose(RxUtil.<ExitLoginBean>rxSchedulerHelper(mActivity)).subscribeWith(subscriber);
    }
}
