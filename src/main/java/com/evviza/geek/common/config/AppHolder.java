package com.evviza.geek.common.config;

import com.evviza.geek.model.InsertAdSwitchInfoList;

/**
 * Values from the app's server kept for the whole process: the ad ids by page and ad position.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    private volatile InsertAdSwitchInfoList insertAdSwitchInfoList;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public InsertAdSwitchInfoList getInsertAdSwitchInfoList() {
        return insertAdSwitchInfoList;
    }

    public void setInsertAdSwitchInfoList(InsertAdSwitchInfoList insertAdSwitchInfoList) {
        this.insertAdSwitchInfoList = insertAdSwitchInfoList;
    }

    /**
     * The ad id the server gave for this page and ad position; "" while the list has not arrived
     * or has no such entry.
     */
    public String getMidasAdId(String pageKey, String positionKey) {
        InsertAdSwitchInfoList list = insertAdSwitchInfoList;
        if (list != null && list.getData() != null) {
            for (InsertAdSwitchInfoList.DataBean item : list.getData()) {
                if (pageKey.equals(item.getConfigKey()) && positionKey.equals(item.getAdvertPosition())
                        && item.getAdId() != null) {
                    return item.getAdId();
                }
            }
        }
        return "";
    }
}
