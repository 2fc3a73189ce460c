/*
 * Subscriber for BaseEntity replies where only code "0" means success, routed to getData; any
 * other code goes with msg to showExtraOp(code, msg). It replaces the parent's onNext, so the
 * parent's check never runs.
 */
package com.evviza.geek.utils.net;

import com.evviza.geek.model.BaseEntity;

public  abstract class Common3Subscriber<T extends BaseEntity> extends CommonSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        if (!"0".equals(t.code)) {
            showExtraOp(t.code, t.msg);
        } else {
            getData(t);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String code, String msg);

}
