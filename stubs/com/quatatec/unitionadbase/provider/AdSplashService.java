// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.provider.AdSplashService): the service
// that makes a splash ad's view and binds a loaded ad to it.
package com.quatatec.unitionadbase.provider;

import android.content.Context;
import android.view.View;

import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.widget.AdBaseView;

public interface AdSplashService {

    void init(Context context);

    AdBaseView initView(Context context);

    void bindView(View parentView, AdInfoModel model, AdCallbackListener listener);

    /**
     * Told about what happens to a bound ad view.
     */
    interface AdCallbackListener {
    }
}
