/*
 * Shows memorandum items in a RecyclerView with a multi-select delete mode. A long press on a row
 * turns delete mode on through switchDeleteType and reports it to the callback. Tapping a row's
 * select icon adds or removes that item in deleteMap, which deleteList hands out as a copy. Both
 * setData and switchDeleteType rebind every row, and onBindViewHolder reads showDeleteType and
 * deleteMap to restore each icon's visibility and selected state.
 */
package com.evviza.geek.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvMemorandumBinding
import com.evviza.geek.repo.db.memorandum.MemorandumItem
import com.evviza.geek.utils.TimeUtils

class MemorandumListAdapter(private val callback: MemorandumAdapterCallback) :
    RecyclerView.Adapter<MemorandumViewHolder>() {

    /**
     * 适配器 原始列表
     */
    private val adapterList = mutableListOf<MemorandumItem>()

    /**
     * 删除map
     */
    private val deleteMap = HashMap<Long, MemorandumItem>()

    /**
     * 是否开启了删除模式
     */
    var showDeleteType = false
        private set

    /**
     * 设置数据
     */
    fun setData(list: List<MemorandumItem>) {
        adapterList.clear()
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 开启/关闭删除状态
     */
    fun switchDeleteType(delete: Boolean) {
        // Turning the mode either on or off always starts from an empty selection.
        this.showDeleteType = delete
        //清空
        deleteMap.clear()
        notifyDataSetChanged()
    }

    /**
     * 获取删除选中的数据
     */
    val deleteList: List<MemorandumItem> get() {
        // Builds a new list on each read, so later toggles do not change a list already handed
        // out.
        return deleteMap.values.toList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemorandumViewHolder {
        return MemorandumViewHolder(
            ItemRvMemorandumBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MemorandumViewHolder, position: Int) {
        val itemData = adapterList[position]

        holder.binding.title.text = itemData.title
        holder.binding.content.text = itemData.content
        holder.binding.tvTime.text = TimeUtils.getTimeRange(itemData.createTime)

        holder.binding.ivSelect.visibility = if (showDeleteType) View.VISIBLE else View.GONE
        // A recycled holder may still show another item's state, so selection is rebuilt from
        // deleteMap on every bind.
        holder.binding.ivSelect.isSelected = deleteMap[itemData.id] != null

        holder.binding.llLeft.setOnClickListener {
            callback.clickItem(itemData)
        }

        holder.binding.llLeft.setOnLongClickListener {
            // Clears any current selection before the callback runs.
            switchDeleteType(true)
            callback.showDeleteType()
            true
        }

        holder.binding.ivSelect.setOnClickListener {
            // The view's selected flag and deleteMap are flipped together, so a later rebind shows
            // the same state.
            if (it.isSelected) {//取消删除
                it.isSelected = false
                deleteMap.remove(itemData.id)
            } else {//选中删除
                it.isSelected = true
                deleteMap[itemData.id] = itemData
            }
        }
    }

    override fun getItemCount(): Int = adapterList.size
}
