// Stand-in for the calendar SDK's click helper (com.telrolin.calendar.utils.RxView): a view's
// clicks go to the consumer, a click within 500 ms of the last one passed on is dropped.
package com.telrolin.calendar.utils;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import io.reactivex.functions.Consumer;

public class RxView {
    private static final long WINDOW_MS = 500;

    public static void clicks(View view, Consumer<Object> consumer) {
        final long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0 && now - last[0] < WINDOW_MS) {
                return;
            }
            last[0] = now;
            try {
                consumer.accept(v);
            } catch (Exception e) {
                Log.w("RxView", e);
            }
        });
    }
}
