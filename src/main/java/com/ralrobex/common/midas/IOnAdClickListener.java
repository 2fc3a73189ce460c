package com.ralrobex.common.midas;

/**
 * Has one abstract method, so a lambda can serve as the listener.
 */
public interface IOnAdClickListener {

    /**
     * 广告被点击监听
     * @param positionId 模版id
     * @param advertId 广告id
     */
    void onClick(String positionId, String advertId);
}
