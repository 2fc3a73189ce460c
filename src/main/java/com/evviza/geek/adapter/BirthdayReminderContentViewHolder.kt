package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvBirthdayReminderContentBinding

/**
 * One birthday row; BirthdayReminderListAdapter reaches its views through binding.
 */
class BirthdayReminderContentViewHolder(val binding: ItemRvBirthdayReminderContentBinding) :
    RecyclerView.ViewHolder(binding.root)
