package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.LayoutItemAppManagerNewBinding

/**
 * A tile of the cleaning tab (CleanFunctionAdapter).
 */
class CleanFunctionItemViewHolder(val binding: LayoutItemAppManagerNewBinding) :
    RecyclerView.ViewHolder(binding.root)
