package com.evviza.geek.common.mvp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity with a presenter: initPresenter runs in onCreate, after the activity is created, so the
 * presenter can be used from then on.
 */
public abstract class BaseActivity<P> extends RxAppCompatActivity {
    protected P mPresenter;
    protected Context mContext;
    /** Main-thread handler; what is still posted to it is dropped in onDestroy. */
    protected Handler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mHandler = new Handler(Looper.getMainLooper());
        mPresenter = initPresenter();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected abstract P initPresenter();

    public abstract void netError();
}
