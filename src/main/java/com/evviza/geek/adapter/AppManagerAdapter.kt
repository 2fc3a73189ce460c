/*
 * Builds one RecyclerView list from two sources: the common apps followed by a synthetic add
 * entry, then, when recent apps exist, a title row and the recent apps. Each setter replaces its
 * source list, rebuilds adapterList through swapList and redraws the whole list. Delete mode is a
 * showType flag set on real app entries (itemType 0). Drag moves are carried out as adjacent swaps
 * that also exchange dbIndex and report each swapped pair to the listener. Title entries (itemType
 * -1) get the title binding, and every other entry gets an ItemAppManagerView wired to the same
 * listener.
 */
package com.evviza.geek.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.evviza.geek.CyApp
import com.evviza.geek.R
import com.evviza.geek.common.adapter.IItemHelper
import com.evviza.geek.databinding.LayoutAdapterAppManagerTitleBinding
import com.evviza.geek.model.AppItemBean
import com.evviza.geek.widget.ItemAppManagerView
import java.util.Collections

/**
 * View type for rows drawn by ItemAppManagerView, and also the itemType of real app entries, which
 * switchDeleteMode, isDeleteMode and itemMoved test against.
 */
const val ADAPTER_ITEM_APP = 0

/**
 * View type for title rows; getItemViewType maps itemType -1 to it.
 */
const val ADAPTER_ITEM_TITLE = 1

class AppManagerAdapter(private val listener: AppManagerAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), IItemHelper {

    // 常用应用列表
    private val mostUseAppList = ArrayList<AppItemBean>()

    // 最近使用应用列表
    private val recentUseAppList = ArrayList<AppItemBean>()

    // RecyclerView 适配器列表
    private val adapterList = ArrayList<AppItemBean>()

    // 设置添加应用列表
    fun setAddAppList(list: List<AppItemBean>) {
        // The list is replaced rather than appended to, and the add entry is appended again on
        // every call, so it always ends the common section exactly once.
        mostUseAppList.clear()
        mostUseAppList.addAll(list)
        // itemType -2: the "add" entry
        mostUseAppList.add(
            AppItemBean(
                -2,
                appName = "添加",
                appIcon = ContextCompat.getDrawable(CyApp.app, R.drawable.ic_add),
            )
        )
        // swapList reads both source lists, so it must run after the update; the whole list is
        // then redrawn.
        swapList()
        notifyDataSetChanged()
    }

    // 设置最近使用应用列表
    fun setRecentUseAppList(list: List<AppItemBean>) {
        recentUseAppList.clear()
        recentUseAppList.addAll(list)
        swapList()
        notifyDataSetChanged()
    }

    // itemType -1 marks a title entry
    fun isTitle(position: Int): Boolean {
        return adapterList[position].itemType == -1
    }

    // showType 1: delete mode, 0: normal
    fun isDeleteMode(): Boolean {
        // Reads the first app entry's showType; the add entry and titles never change theirs, and a
        // list without apps is never in delete mode.
        return adapterList.firstOrNull { it.itemType == ADAPTER_ITEM_APP }?.showType == 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADAPTER_ITEM_TITLE) {
            TitleAppViewHolder(
                LayoutAdapterAppManagerTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            ItemAppViewHolder(
                ItemAppManagerView(parent.context).apply {
                    // Every app row gets the adapter's own listener, so row actions reach the same
                    // owner as the drag callbacks.
                    setListener(listener)
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = adapterList[position]
        if (holder is TitleAppViewHolder) {
            holder.binding.textTitle.text = itemData.appName
        } else if (holder is ItemAppViewHolder) {
            holder.view.setData(itemData, holder)
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The add entry (itemType -2) is not -1, so it gets the app view type and is drawn by
        // ItemAppManagerView.
        return if (adapterList[position].itemType == -1) {
            ADAPTER_ITEM_TITLE
        } else {
            ADAPTER_ITEM_APP
        }
    }

    // 每次List发生变化，都重新生成Adapter的List列表依次为：常用应用列表，最近使用应用列表
    private fun swapList() {
        adapterList.clear()
        adapterList.addAll(mostUseAppList)
        // With no recent apps, the title is left out as well. Example: 3 common apps and 2 recent
        // apps give the apps at 0–2, the add entry at 3, the title at 4 and the recents at 5–6,
        // for 7 rows.
        if (recentUseAppList.isEmpty()) {
            return
        }
        adapterList.add(
            AppItemBean(
                itemType = -1,
                appName = "最近使用",
            )
        )
        adapterList.addAll(recentUseAppList)
    }

    fun switchDeleteMode(delete: Boolean) {
        // Only itemType 0 entries change, so the add entry and the title keep their showType.
        adapterList.forEach {
            if (it.itemType == ADAPTER_ITEM_APP) {
                it.showType = if (delete) {
                    1
                } else {
                    0
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun itemMoved(oldPosition: Int, newPosition: Int) {
        val oldItem = adapterList[oldPosition]
        val newItem = adapterList[newPosition]
        // A move that starts or ends on a title or on the add entry is ignored, so neither can be
        // dragged and no app can be dropped onto them.
        if (oldItem.itemType == ADAPTER_ITEM_APP && newItem.itemType == ADAPTER_ITEM_APP) {
            // Each step swaps neighbours. Example: moving 1 to 3 swaps (1,2), then (2,3), which
            // carries the item to 3 and shifts the others up by one. Moving 3 to 1 swaps (3,2),
            // then (2,1).
            if (oldPosition < newPosition) {
                for (i in oldPosition until newPosition) {
                    swapItem(i, i + 1)
                }
            } else {
                for (i in oldPosition downTo newPosition + 1) {
                    swapItem(i, i - 1)
                }
            }
            // The list is already reordered, so one notification for the net move is enough.
            notifyItemMoved(oldPosition, newPosition)
        }
    }

    override fun itemSwiped(position: Int) {
        // Swipes are only logged; no entry is removed.
        LogUtils.d("itemSwiped:${position}")
    }

    private fun swapItem(oldPosition: Int, newPosition: Int) {
        // After the swap the two items trade dbIndex, so each dbIndex value stays with its
        // position, not with the item. The listener then gets both items with their new indexes.
        Collections.swap(adapterList, oldPosition, newPosition)
        val oldItem = adapterList[oldPosition]
        val newItem = adapterList[newPosition]
        val index: Int = oldItem.dbIndex
        oldItem.dbIndex = newItem.dbIndex
        newItem.dbIndex = index
        listener.adapterItemMove(oldItem, newItem)
    }
}
