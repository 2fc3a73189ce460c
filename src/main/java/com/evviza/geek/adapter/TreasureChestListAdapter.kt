/*
 * Shows treasure chest entries as a mixed list of title rows and selectable item rows, with each
 * row's view type taken straight from the entry's itemType. setAdapterData replaces the whole
 * list, and updateItem swaps one entry by id and refreshes only that row. Taps on an item row pass
 * the bound entry to clickListener.
 */
package com.evviza.geek.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.R
import com.evviza.geek.databinding.ItemRvTreasureChestLayoutBinding
import com.evviza.geek.databinding.ItemRvTreasureChestTitleLayoutBinding
import com.evviza.geek.model.TreasureChestItem

class TreasureChestListAdapter(private val clickListener: (TreasureChestItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //数据集合
    private val adapterList = mutableListOf<TreasureChestItem>()

    fun setAdapterData(list: List<TreasureChestItem>) {
        adapterList.clear()
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Takes the first entry whose id matches and rebinds just that position.
     */
    fun updateItem(item: TreasureChestItem) {
        var index = 0
        for (i in 0 until adapterList.size) {
            if (adapterList[i].id == item.id) {
                index = i
                break
            }
        }
        adapterList[index] = item
        notifyItemChanged(index)
    }

    /**
     * Indexes adapterList directly, so a position outside the list throws.
     */
    fun isTitle(position: Int): Boolean {
        return adapterList[position].itemType == TreasureChestItem.TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TITLE gets the title layout; any other itemType uses the item layout.
        return if (viewType == TreasureChestItem.TITLE) {
            TitleTreasureViewHolder(
                ItemRvTreasureChestTitleLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            ItemTreasureViewHolder(
                ItemRvTreasureChestLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = adapterList[position]
        if (holder is TitleTreasureViewHolder) {
            holder.binding.tvTitle.text = itemData.name
        } else if (holder is ItemTreasureViewHolder) {
            // imagePath is passed as a drawable resource id.
            holder.binding.ivImg.setImageResource(itemData.imagePath)
            // The selected flag drives rlOuter's selected state and switches the name color
            // between white and color_1A244A.
            holder.binding.rlOuter.isSelected = itemData.selected
            holder.binding.tvName.setTextColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    if (itemData.selected) R.color.white else R.color.color_1A244A
                )
            )
            holder.binding.tvName.text = itemData.name
            holder.binding.rlOuter.setOnClickListener {
                // Passes the entry as bound. The adapter does not change its selected flag here,
                // so the row's look changes only after updateItem or setAdapterData.
                clickListener(itemData)
            }
        }
    }

    override fun getItemCount(): Int = adapterList.size

    override fun getItemViewType(position: Int): Int = adapterList[position].itemType

}
