// Stand-in for the maker's ad module (com.ralrobex.common.midas.abs.SimpleViewCallBack): a callback
// that shows a loaded ad's view in the given container and empties it when the ad closes.
package com.ralrobex.common.midas.abs;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class SimpleViewCallBack extends AbsAdBusinessCallback {

    private final ViewGroup container;

    public SimpleViewCallBack(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);
        View view = adInfoModel.view;
        if (container == null || view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        super.onAdClose(adInfoModel);
        if (container != null) {
            container.removeAllViews();
        }
    }
}
