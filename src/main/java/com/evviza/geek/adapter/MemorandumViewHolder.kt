package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvMemorandumBinding

/**
 * One memo row; MemorandumListAdapter reaches its views through binding.
 */
class MemorandumViewHolder(val binding: ItemRvMemorandumBinding) : RecyclerView.ViewHolder(binding.root) {
}
