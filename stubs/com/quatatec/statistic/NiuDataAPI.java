// Stand-in for the maker's analytics SDK (com.quatatec.statistic.NiuDataAPI). There is no analytics
// service here, so no event is made and the device ids handed in are not kept.
package com.quatatec.statistic;

public class NiuDataAPI {

    public static void setIMEI(String imei) {
    }

    public static void setOaid(String oaid) {
    }

    public static void setTrackEventCallback(NiuDataTrackEventCallBack callBack) {
    }
}
