package com.evviza.geek.utils.net;

import com.evviza.geek.model.BaseEntity;

public abstract class Common4Subscriber<T extends BaseEntity> extends CommonSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        if (!"000000".equals(t.code)) {
            showExtraOp(t.code, t.msg);
        }
        // This runs for failed codes too, so they also reach the parent's check and its
        // one-argument showExtraOp.
        super.onNext(t);
    }

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String code, String msg);
}
