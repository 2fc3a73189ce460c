package com.evviza.geek.model;

import java.util.List;

/**
 * The server's switch list: one entry per page (configKey) and ad position, on or off.
 */
public class SwitchInfoList extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String advertPosition;
        private String configKey;
        private boolean open;

        public String getAdvertPosition() {
            return advertPosition;
        }

        public String getConfigKey() {
            return configKey;
        }

        public boolean isOpen() {
            return open;
        }
    }
}
