/*
 * Supplies the splash ad view. initView creates an AdSplashTemplateView and keeps it in mView.
 * bindView then sets the listener, binds the model to the parent view and stores that same view in
 * model.view. Until initView has run, bindView does nothing.
 */
package com.quatatec.unitionadbase.impl;

import android.content.Context;
import android.view.View;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.provider.AdSplashService;
import com.quatatec.unitionadbase.view.AdSplashTemplateView;
import com.quatatec.unitionadbase.widget.AdBaseView;

public class AdSplashServiceImpl implements AdSplashService {
    AdBaseView mView = null;

    @Override
    public void init(Context context) {

    }

    public AdSplashServiceImpl() {}

    @Override
    public AdBaseView initView(Context context) {
        mView = new AdSplashTemplateView(context);
        return mView;
    }

    @Override
    public void bindView(View parentView, AdInfoModel model,AdCallbackListener listener) {
        if (mView != null) {
            mView.setAdCallbackListener(listener);
            mView.bindView(parentView, model);
            model.view = mView;
        }
    }
}
