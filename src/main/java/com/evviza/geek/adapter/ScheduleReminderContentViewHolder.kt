package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvScheduleReminderContentBinding

/**
 * One schedule row; ScheduleReminderListAdapter reaches its views through binding.
 */
class ScheduleReminderContentViewHolder(val binding: ItemRvScheduleReminderContentBinding) :
    RecyclerView.ViewHolder(binding.root)
