package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvTreasureChestLayoutBinding

/** A tool or quick-setting tile of the toolbox list. */
class ItemTreasureViewHolder(val binding: ItemRvTreasureChestLayoutBinding) : RecyclerView.ViewHolder(binding.root)
