/*
 * Flowable subscriber that hands every item unchanged to getData, turns any error into a
 * netConnectError call and ignores completion.
 */
package com.evviza.geek.utils.net;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class Common2Subscriber<T> extends ResourceSubscriber<T> {
    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        getData(t);
    }

    @Override
    public void onComplete() {
    }

    public abstract void getData(T t);

    public abstract void netConnectError();
}
