/*
 * Holds one title row; its adapter reaches the views through binding.
 */
package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.LayoutAdapterAppManagerTitleBinding

class TitleAppViewHolder(val binding: LayoutAdapterAppManagerTitleBinding) : RecyclerView.ViewHolder(binding.root)
