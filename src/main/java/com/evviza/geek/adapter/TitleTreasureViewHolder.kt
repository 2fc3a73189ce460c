package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvTreasureChestTitleLayoutBinding

/** A group title row of the toolbox list. */
class TitleTreasureViewHolder(val binding: ItemRvTreasureChestTitleLayoutBinding) : RecyclerView.ViewHolder(binding.root)
