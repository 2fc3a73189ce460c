package com.evviza.geek.ui.splash;

import android.text.TextUtils;
import android.util.Log;

import com.evviza.geek.common.config.AppHolder;
import com.evviza.geek.common.config.GlobalFunctionKt;
import com.evviza.geek.model.AuditSwitch;
import com.evviza.geek.model.SwitchInfoList;
import com.evviza.geek.utils.net.Common4Subscriber;
import com.ralrobex.common.analytics.NiuDataConfig;

/**
 * Requests of the splash page; the answers go back to SplashADActivity.
 */
public class SplashPresenter {
    private static final String TAG = "SplashPresenter";
    private final SplashADActivity mActivity;
    private final MainModel mModel;

    public SplashPresenter(SplashADActivity activity) {
        mActivity = activity;
        mModel = new MainModel(activity);
    }

    /** Fetches the ad ids by page and position into AppHolder, for the ads the pages ask for. */
    public void spDataInit() {
        GlobalFunctionKt.getScreenSwitch();
    }

    /** Starts the device-identifier SDK, whose id goes with the analytics events. */
    public void initShuMeiSDK() {
        NiuDataConfig.initOaid(mActivity.getApplication());
    }

    /** A failed code or request counts as the switch being off ("0"). */
    public void getAuditSwitch() {
        mModel.queryAuditSwitch(new Common4Subscriber<AuditSwitch>() {
            @Override
            public void getData(AuditSwitch auditSwitch) {
                mActivity.getAuditSwitch(auditSwitch);
            }

            @Override
            public void netConnectError() {
                mActivity.getAuditSwitchFail();
            }

            @Override
            public void showExtraOp(String msg) {
                mActivity.getAuditSwitchFail();
            }

            @Override
            public void showExtraOp(String code, String msg) {
                Log.w(TAG, "audit switch answered " + code + ": " + msg);
                mActivity.getAuditSwitchFail();
            }
        });
    }

    /** On success, the ads of the positions that are on are preloaded before the page is told. */
    public void getSwitchInfoList() {
        mModel.getSwitchInfoList(new Common4Subscriber<SwitchInfoList>() {
            @Override
            public void getData(SwitchInfoList switchInfoList) {
                if (switchInfoList.getData() != null) {
                    for (SwitchInfoList.DataBean item : switchInfoList.getData()) {
                        String adId = AppHolder.getInstance().getMidasAdId(item.getConfigKey(), item.getAdvertPosition());
                        if (item.isOpen() && !TextUtils.isEmpty(adId)) {
                            mActivity.adPrevData(adId);
                        }
                    }
                }
                mActivity.getSwitchInfoListSuccess(switchInfoList);
            }

            @Override
            public void netConnectError() {
                mActivity.getSwitchInfoListFail();
            }

            @Override
            public void showExtraOp(String msg) {
                mActivity.getSwitchInfoListFail();
            }

            @Override
            public void showExtraOp(String code, String msg) {
                Log.w(TAG, "switch list answered " + code + ": " + msg);
                mActivity.getSwitchInfoListFail();
            }
        });
    }
}
