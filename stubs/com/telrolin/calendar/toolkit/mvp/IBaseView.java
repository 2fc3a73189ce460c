// Stand-in for the calendar SDK's MVP view (com.telrolin.calendar.toolkit.mvp.IBaseView).
package com.telrolin.calendar.toolkit.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface IBaseView {
    <T> LifecycleTransformer<T> bindActivityEvent(ActivityEvent activityEvent);

    <T> LifecycleTransformer<T> bindLifecycle();

    boolean isActive();

    void onFinish();
}
