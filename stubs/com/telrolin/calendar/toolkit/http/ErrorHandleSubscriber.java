// Stand-in for the calendar SDK's observer (com.telrolin.calendar.toolkit.http.ErrorHandleSubscriber):
// the caller handles onNext; an error is logged unless the caller handles it too.
package com.telrolin.calendar.toolkit.http;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable t) {
        Log.w("ErrorHandleSubscriber", t);
    }

    @Override
    public void onComplete() {
    }
}
