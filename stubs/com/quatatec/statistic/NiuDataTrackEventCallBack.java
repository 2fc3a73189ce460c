// Stand-in for the maker's analytics SDK (com.quatatec.statistic): the hook an app sets to add
// fields to each event before it is sent.
package com.quatatec.statistic;

import org.json.JSONObject;

public interface NiuDataTrackEventCallBack {

    void onTrackAutoCollectEvent(String eventCode, JSONObject properties);

    void onTrackEvent(String eventCode, JSONObject properties);
}
