package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemFavoriteAddListBinding

/**
 * The trailing add row of FavoritePhotoListAdapter.
 */
class FavoriteAddListHolder(val binding: ItemFavoriteAddListBinding) : RecyclerView.ViewHolder(binding.root)
