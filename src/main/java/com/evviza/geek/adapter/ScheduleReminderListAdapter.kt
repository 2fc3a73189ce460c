/*
 * Flattens reminders grouped under three keys into one RecyclerView list of header rows and
 * reminder rows. setData writes the expired group, then today's, then later ones, each preceded by
 * a header whose itemState encodes both row kind and group. It also marks the first and last
 * reminder of each group so onBindViewHolder can pick rounded backgrounds. getItemViewType and
 * onBindViewHolder decode itemState with /100 and %100. Clicks on reminder rows go to the listener
 * with the underlying ScheduleReminderAddItem.
 */
package com.evviza.geek.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.evviza.geek.R
import com.evviza.geek.databinding.ItemRvScheduleReminderContentBinding
import com.evviza.geek.databinding.ItemRvScheduleReminderTitleBinding
import com.evviza.geek.model.SCHEDULE_ITEM_GRAVITY_BOTTOM
import com.evviza.geek.model.SCHEDULE_ITEM_GRAVITY_CENTER
import com.evviza.geek.model.SCHEDULE_ITEM_GRAVITY_ONLY
import com.evviza.geek.model.SCHEDULE_ITEM_GRAVITY_TOP
import com.evviza.geek.model.ScheduleReminderAddItem
import com.evviza.geek.model.ScheduleReminderListItem

/**
 * These are the map keys setData reads. The output order is expired, today, after, no matter what
 * order the map holds them in.
 */
const val SCHEDULE_REMINDER_TITLE_TODAY = "schedule_reminder_title_today"
const val SCHEDULE_REMINDER_TITLE_AFTER = "schedule_reminder_title_after"
const val SCHEDULE_REMINDER_TITLE_EXPIRED = "schedule_reminder_title_expired"

class ScheduleReminderListAdapter(private val listener: ScheduleReminderAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Formats reminder times as year, month, day, hour and minute in the pattern shown.
     */
    private val dateFormat = TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm")
    private val adapterList = mutableListOf<ScheduleReminderListItem>()

    /**
     * Missing keys and empty lists add nothing, not even a header. The gravity flags are OR'd onto
     * the caller's own item objects. In a group of one, first and last are the same object, so
     * that item receives both the TOP and BOTTOM flags.
     */
    fun setData(item: Map<String, List<ScheduleReminderListItem>>) {
        adapterList.clear()
        var first: ScheduleReminderListItem
        var last: ScheduleReminderListItem

        item[SCHEDULE_REMINDER_TITLE_EXPIRED]?.also {
            if (it.isNotEmpty()) {
                first = it[0]
                first.listGravity = first.listGravity or SCHEDULE_ITEM_GRAVITY_TOP
                last = it[it.size - 1]
                last.listGravity = last.listGravity or SCHEDULE_ITEM_GRAVITY_BOTTOM
                //添加标题item
                adapterList.add(ScheduleReminderListItem(ScheduleReminderAddItem(), 102))
                adapterList.addAll(it)
            }
        }

        item[SCHEDULE_REMINDER_TITLE_TODAY]?.also {
            if (it.isNotEmpty()) {
                first = it[0]
                first.listGravity = first.listGravity or SCHEDULE_ITEM_GRAVITY_TOP
                last = it[it.size - 1]
                last.listGravity = last.listGravity or SCHEDULE_ITEM_GRAVITY_BOTTOM
                //添加标题item
                adapterList.add(ScheduleReminderListItem(ScheduleReminderAddItem(), 100))
                adapterList.addAll(it)
            }
        }

        item[SCHEDULE_REMINDER_TITLE_AFTER]?.also {
            if (it.isNotEmpty()) {
                first = it[0]
                first.listGravity = first.listGravity or SCHEDULE_ITEM_GRAVITY_TOP
                last = it[it.size - 1]
                last.listGravity = last.listGravity or SCHEDULE_ITEM_GRAVITY_BOTTOM
                //添加标题item
                adapterList.add(ScheduleReminderListItem(ScheduleReminderAddItem(), 101))
                adapterList.addAll(it)
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 is the header type returned by getItemViewType; every other value inflates a reminder
        // row.
        return if (viewType == 1) {//标题
            ScheduleReminderTitleViewHolder(
                ItemRvScheduleReminderTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {//内容
            ScheduleReminderContentViewHolder(
                ItemRvScheduleReminderContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = adapterList[position]
        if (holder is ScheduleReminderTitleViewHolder) {
            // The remainder of the header code maps 100, 101 and 102 to today, later and expired.
            when (itemData.itemState % 100) {
                1 -> {//大于今天
                    holder.binding.textScheduleReminderTitle.text = "以后"
                }
                2 -> {//小于今天
                    holder.binding.textScheduleReminderTitle.text = "已过期"
                }
                else -> {//今天
                    holder.binding.textScheduleReminderTitle.text = "今天"
                }
            }
        } else if (holder is ScheduleReminderContentViewHolder) {
            holder.binding.textScheduleContent.text = itemData.addItemData.content
            holder.binding.textScheduleTime.text =
                TimeUtils.date2String(itemData.addItemData.date, dateFormat)
            holder.binding.imageScheduleSelect.setImageResource(if (itemData.addItemData.complete) R.drawable.ic_select_add_most_use_app else R.drawable.ic_unselect_add_most_use_app)
            //根据标识修改布局
            when (itemData.listGravity) {
                //无标识，正方形圆角
                SCHEDULE_ITEM_GRAVITY_CENTER -> {
                    holder.binding.viewDivider.visibility = View.VISIBLE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_square)
                }
                //上方圆角
                SCHEDULE_ITEM_GRAVITY_TOP -> {
                    holder.binding.viewDivider.visibility = View.VISIBLE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_round_top)
                }
                //下方圆角
                SCHEDULE_ITEM_GRAVITY_BOTTOM -> {
                    holder.binding.viewDivider.visibility = View.GONE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_round_bottom)
                }
                //整个圆角
                SCHEDULE_ITEM_GRAVITY_ONLY -> {
                    holder.binding.viewDivider.visibility = View.GONE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_round_8)
                }
            }

            holder.binding.root.setOnClickListener {
                listener.clickReminderItem(itemData.addItemData)
            }

            holder.binding.root.setOnLongClickListener {
                listener.longClickReminderItem(itemData.addItemData)
                true
            }

            // Switches the icon to the selected drawable at once, without changing the item's
            // complete flag here. A later rebind draws whatever complete then holds.
            holder.binding.imageScheduleSelect.setOnClickListener {
                holder.binding.imageScheduleSelect.setImageResource(
                    R.drawable.ic_select_add_most_use_app
                )
                listener.clickReminderComplete(itemData.addItemData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any itemState from 100 to 199 counts as a header, so reminder rows are drawn as content
        // only when their state falls outside that range.
        return if (adapterList[position].itemState / 100 == 1) 1 else 0
    }
}
