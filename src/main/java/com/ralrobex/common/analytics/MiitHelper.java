/*
 * Starts the device identifier SDK and passes the OAID it reports to a caller-supplied
 * AppIdsUpdater. getDeviceIds registers this object as the SDK listener, so OnSupport may be
 * called back later with a supplier. Any of the five listed init codes instead sets the OAID
 * support flag in NiuDataConfig to false.
 */
package com.ralrobex.common.analytics;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater listener) {
        _listener = listener;
    }

    public void getDeviceIds(Context cxt) {
        // Other return codes leave the support flag unchanged.
        int errCode = CallFromReflect(cxt);
        // SDK 初始化错误码，均视为不支持 OAID
        if (errCode == 1008612) {
            NiuDataConfig.setIsSupportOaid(false);
        } else if (errCode == 1008613) {
            NiuDataConfig.setIsSupportOaid(false);
        } else if (errCode == 1008611) {
            NiuDataConfig.setIsSupportOaid(false);
        } else if (errCode == 1008614) {
            NiuDataConfig.setIsSupportOaid(false);
        } else if (errCode == 1008615) {
            NiuDataConfig.setIsSupportOaid(false);
        }
    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true,  this);
    }

    private int DirectCall(Context cxt) {
        return new MdidSdk().InitSdk(cxt, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // isSupport is not checked, so the listener receives whatever getOAID returns whenever a
        // supplier is present.
        if (_supplier == null) {
            return;
        }

        // Exceptions from the supplier or the listener are printed and do not propagate out of the
        // callback.
        try {
            String oaid = _supplier.getOAID();
            if (null != _listener) {
                _listener.OnIdsAvalid(oaid);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }
}
