package com.evviza.geek.model;

import java.util.List;

/**
 * The server's ad ids: for each page (configKey) and ad position, the id to ask the ad service for.
 */
public class InsertAdSwitchInfoList extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String configKey;
        private String advertPosition;
        private String adId;

        public String getConfigKey() {
            return configKey;
        }

        public String getAdvertPosition() {
            return advertPosition;
        }

        public String getAdId() {
            return adId;
        }
    }
}
