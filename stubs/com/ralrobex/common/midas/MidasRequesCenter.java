// Stand-in for the maker's ad service (com.ralrobex.common.midas.MidasRequesCenter). There is no ad
// service here: every request answers "no ad" through the callback's onAdLoadError, posted on the
// main thread as an ad SDK answers, so each screen goes on as it does when no ad fills.
package com.ralrobex.common.midas;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;

public class MidasRequesCenter {

    private static final String ERROR_CODE_NO_AD = "no_ad";

    public static void requestAndShowAd(Activity activity, String positionId, AbsAdBusinessCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdLoadError(ERROR_CODE_NO_AD, "no ad for position " + positionId));
    }

    public static void preloadAd(Activity activity, String positionId) {
        // No ad service: there is nothing to preload.
    }
}
