// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.widget.AdBaseView): the view an ad is
// bound to, with the listener its ad's events go to.
package com.quatatec.unitionadbase.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.provider.AdSplashService;

public abstract class AdBaseView extends FrameLayout {

    protected AdSplashService.AdCallbackListener adCallbackListener;

    public AdBaseView(Context context) {
        super(context);
    }

    public void setAdCallbackListener(AdSplashService.AdCallbackListener listener) {
        this.adCallbackListener = listener;
    }

    public abstract void bindView(View parentView, AdInfoModel model);
}
