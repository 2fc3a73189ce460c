// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.abs.AbsAdBusinessCallback): the ad
// request callback. Each step does nothing by default; callers override the ones they need.
package com.quatatec.unitionadbase.abs;

import com.quatatec.unitionadbase.model.AdInfoModel;

public abstract class AbsAdBusinessCallback {

    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdLoadError(String errorCode, String errorMsg) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }
}
