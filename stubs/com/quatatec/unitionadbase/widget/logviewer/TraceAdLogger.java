// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger): ad
// trace lines go to the debug log.
package com.quatatec.unitionadbase.widget.logviewer;

import android.util.Log;

public class TraceAdLogger {

    private static final String TAG = "TraceAd";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
