package com.evviza.geek.utils.net;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * Requests run on the io scheduler and answer on the main thread; they end without an answer
     * when the activity is destroyed.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(RxAppCompatActivity activity) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<T>bindUntilEvent(ActivityEvent.DESTROY));
    }
}
