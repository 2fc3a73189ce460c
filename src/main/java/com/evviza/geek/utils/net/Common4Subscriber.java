package com.evviza.geek.utils.net;

import com.evviza.geek.model.BaseEntity;

public abstract class Common4Subscriber<T extends BaseEntity> extends CommonSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // A failed code goes to showExtraOp(code, msg) alone; the parent's success codes reach
        // getData through its check.
        if (!"000000".equals(t.code) && !"200".equals(t.code)) {
            showExtraOp(t.code, t.msg);
        } else {
            super.onNext(t);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String code, String msg);
}
