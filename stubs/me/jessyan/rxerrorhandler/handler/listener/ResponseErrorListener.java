// Stand-in for ResponseErrorListener of RxErrorHandler (me.jessyan.rxerrorhandler, not served by any registry):
// the callback the app implements for failed requests.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
