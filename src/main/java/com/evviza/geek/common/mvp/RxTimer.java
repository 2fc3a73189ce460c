package com.evviza.geek.common.mvp;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One-shot timer: the action runs on the main thread after the delay unless cancelled first.
 */
public class RxTimer {
    private Disposable mDisposable;

    public interface RxAction {
        void action(long number);
    }

    /** Starts the timer, cancelling the one this instance was running. */
    public void timer(long milliseconds, RxAction action) {
        cancel();
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action::action);
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
