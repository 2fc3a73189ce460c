/*
 * Keeps process-wide OAID state and connects OAID retrieval to the analytics SDK. initOaid, called
 * with the Application, builds a MiitHelper. Its callback stores the OAID, passes it to NiuDataAPI
 * and installs a track-event callback that adds it to each event. On the listed init codes,
 * MiitHelper sets isSupportOaid to false instead.
 */
package com.ralrobex.common.analytics;

import android.app.Application;
import android.os.Build;

import com.bun.miitmdid.core.JLibrary;
import com.ralrobex.common.utils.SystemUtils;
import com.quatatec.statistic.NiuDataAPI;
import com.quatatec.statistic.NiuDataTrackEventCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 牛顿数据接入sdk配置类
 */
public class NiuDataConfig {

    /**
     * Starts as true; MiitHelper sets it to false for the listed SDK init codes.
     */
    private static  boolean isSupportOaid = true;
    /**
     * Stays empty until the OAID callback fires, so getOaid returns an empty string before then.
     */
    private static  String oaId = "";

    public static String getOaid(){
        return oaId;
    }

    public static boolean isSupportOaid() {
        return isSupportOaid;
    }

    public static void setIsSupportOaid(boolean isSupportOaid) {
        NiuDataConfig.isSupportOaid = isSupportOaid;
    }

    public static void initOaid(Application application){
        // Runs only in the main process, where the process name equals the package name, and only
        // on API levels above P. Otherwise nothing is initialised and the OAID stays empty.
        if (SystemUtils.getProcessName(application).equals(application.getPackageName()) && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            try {
                // The identifier SDK entry point is initialised before MiitHelper starts the SDK.
                JLibrary.InitEntry(application);
                MiitHelper appIdsHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void OnIdsAvalid(String oaid) {
                        oaId = oaid;
                        NiuDataAPI.setOaid(oaId);
                        // The callback is installed only after an OAID arrives, and it reads oaId
                        // each time an event is tracked.
                        NiuDataAPI.setTrackEventCallback(new NiuDataTrackEventCallBack() {
                            @Override
                            public void onTrackAutoCollectEvent(String eventCode, JSONObject jsonObject) {
                                try {
                                    // Overwrites any existing oaid key in the event payload.
                                    jsonObject.put("oaid", oaId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onTrackEvent(String eventCode, JSONObject jsonObject) {
                                try {
                                    jsonObject.put("oaid", oaId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                /**判断SDK是否支持oaid获取*/
                appIdsHelper.getDeviceIds(application);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
