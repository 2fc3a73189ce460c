package com.evviza.geek.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evviza.geek.R
import com.evviza.geek.common.wifi.IWifi

/**
 * Each row inflates item_wifi and shows the network's name() and description() text.
 */
class WifiListAdapter(wifiList: List<IWifi>) :
    BaseQuickAdapter<IWifi,BaseViewHolder>(R.layout.item_wifi,wifiList){
    override fun convert(holder: BaseViewHolder, item: IWifi) {
        holder.setText(R.id.tv_name,item.name())
        holder.setText(R.id.tv_desc,item.description())
    }
}
