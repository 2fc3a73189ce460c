// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.abs.AbsBaseAd): what a loaded ad does
// with its model. No ad network is present here, so nothing extends it.
package com.quatatec.unitionadbase.abs;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.List;

public abstract class AbsBaseAd {

    public abstract void bindAdToView(AdInfoModel adInfoModel, ViewGroup container, List<View> clickableViews);

    public abstract void onResume(AdInfoModel adInfoModel);

    public abstract void onDestroy(AdInfoModel adInfoModel);
}
