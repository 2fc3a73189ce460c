package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.databinding.ItemRvBirthdayReminderTitleBinding

/**
 * A group title row (近期过生日 / 一个月后过生日); BirthdayReminderListAdapter reaches its views through binding.
 */
class BirthdayReminderTitleViewHolder(val binding: ItemRvBirthdayReminderTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
