package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvScheduleReminderTitleBinding

/**
 * A group title row (今天 / 以后 / 已过期); ScheduleReminderListAdapter reaches its views through binding.
 */
class ScheduleReminderTitleViewHolder(val binding: ItemRvScheduleReminderTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
