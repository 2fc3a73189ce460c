package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemFavoritePhotoListBinding

/**
 * One saved photo of FavoritePhotoListAdapter.
 */
class FavoritePhotoListHolder(val binding: ItemFavoritePhotoListBinding) : RecyclerView.ViewHolder(binding.root)
