package com.ralrobex.common.midas;

/**
 * The method has an empty default, so implementers override it only if needed.
 */
public interface AdRepeatShowListener {

    /**
     * 广告被反复展示
     * @param requestParams 请求的参数
     */
    default void onAdViewRepeatShow(AdRequestParams requestParams) {
    }
}
