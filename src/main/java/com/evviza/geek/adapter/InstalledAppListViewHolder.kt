/*
 * Holds one selectable row; its adapter reaches the row's views through binding.
 */
package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemInstalledAppSelectBinding

class InstalledAppListViewHolder(val binding: ItemInstalledAppSelectBinding) : RecyclerView.ViewHolder(binding.root)
