/*
 * Callbacks from the app-manager list; the adapter calls adapterItemMove once per adjacent swap,
 * after dbIndex is exchanged.
 */
package com.evviza.geek.adapter

import com.evviza.geek.model.AppItemBean

interface AppManagerAdapterListener {
    fun clickAddMostUseApp()
    fun deleteInstalledApp(itemData: AppItemBean?)
    fun adapterItemMove(fromItem: AppItemBean,toItem:AppItemBean)
    fun showDeleteMode(holder: ItemAppViewHolder)
}
