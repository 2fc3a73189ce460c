/*
 * Base subscriber for BaseEntity replies. Codes "000000" and "200" go to getData, while any other
 * code, including null, passes only msg to showExtraOp. Stream errors call netConnectError.
 */
package com.evviza.geek.utils.net;

import com.evviza.geek.model.BaseEntity;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T extends BaseEntity> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        if ("000000".equals(t.code)
                || "200".equals(t.code)) {
            getData(t);
        } else {
            showExtraOp(t.msg);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void getData(T t);

    public abstract void netConnectError();

    public abstract void showExtraOp(String msg);
}
