/*
 * Callback for ad template data that has loaded, possibly from cache.
 */
package com.ralrobex.common.midas;

public interface AdTemplateLoadListener {

    /**
     * 广告模版数据加载成功回调
     */
    void onAdLoadSuccess(AdRequestParams requestParams, boolean isCache);
}
