/*
 * Shows birthday entries in up to two groups, recent first and then one month out, read from the
 * map keys below. setData flags the first and last item of each non-empty group in listGravity,
 * puts a title placeholder with birthdayState 100 or 101 before that group, and redraws
 * everything. Titles are detected by birthdayState / 100 == 1, and the remainder picks the title
 * text. Content rows choose their divider and background from listGravity, and they pass clicks
 * and long clicks to the constructor lambda with a flag that tells the two apart.
 */
package com.evviza.geek.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.evviza.geek.R
import com.evviza.geek.databinding.ItemRvBirthdayReminderContentBinding
import com.evviza.geek.databinding.ItemRvBirthdayReminderTitleBinding
import com.evviza.geek.model.BIRTHDAY_ITEM_GRAVITY_BOTTOM
import com.evviza.geek.model.BIRTHDAY_ITEM_GRAVITY_CENTER
import com.evviza.geek.model.BIRTHDAY_ITEM_GRAVITY_ONLY
import com.evviza.geek.model.BIRTHDAY_ITEM_GRAVITY_TOP
import com.evviza.geek.model.BirthdayReminderAddItem
import com.evviza.geek.model.BirthdayReminderListItem
import com.evviza.geek.utils.getDate
import java.util.Locale

/**
 * Map key that setData reads for the group shown first, under the recent title.
 */
const val BIRTHDAY_REMINDER_RECENT = "birthday_reminder_recent"

/**
 * Map key for the second group, which is titled as birthdays one month away.
 */
const val BIRTHDAY_REMINDER_MONTH = "birthday_reminder_month"

class BirthdayReminderListAdapter(private val clickListener: (item: BirthdayReminderListItem, isLongClick: Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Title placeholders and birthday items in display order, rebuilt as a whole by every setData
     * call.
     */
    private val adapterList = ArrayList<BirthdayReminderListItem>()

    // listGravity bits: 0x10 first item of a group, 0x100 last item of a group
    fun setData(item: Map<String, List<BirthdayReminderListItem>>) {
        adapterList.clear()
        val recentList = item[BIRTHDAY_REMINDER_RECENT]
        if (!recentList.isNullOrEmpty()) {
            // The flags are OR-ed into the items in place, so running setData again on the same
            // objects keeps the bits already set. A one-item group gets both bits on that single
            // item.
            recentList[0].apply {
                this.listGravity = this.listGravity or BIRTHDAY_ITEM_GRAVITY_TOP
            }
            recentList[recentList.size - 1].apply {
                this.listGravity = this.listGravity or BIRTHDAY_ITEM_GRAVITY_BOTTOM
            }
            // birthdayState 100: title of the recent group
            adapterList.add(
                BirthdayReminderListItem(BirthdayReminderAddItem(), 0, 100)
            )
            // The title goes before the group's items; the title binding reads only birthdayState,
            // so the other constructor values just fill the slots.
            adapterList.addAll(recentList)
        }

        val monthList = item[BIRTHDAY_REMINDER_MONTH]
        // A missing or empty month group adds neither a title nor any items.
        if (!monthList.isNullOrEmpty()) {
            monthList[0].apply {
                this.listGravity = this.listGravity or BIRTHDAY_ITEM_GRAVITY_TOP
            }
            monthList[monthList.size - 1].apply {
                this.listGravity = this.listGravity or BIRTHDAY_ITEM_GRAVITY_BOTTOM
            }
            // birthdayState 101: title of the month group
            adapterList.add(
                BirthdayReminderListItem(BirthdayReminderAddItem(), 0, 101)
            )
            adapterList.addAll(monthList)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADAPTER_ITEM_TITLE) {
            BirthdayReminderTitleViewHolder(
                ItemRvBirthdayReminderTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            BirthdayReminderContentViewHolder(
                ItemRvBirthdayReminderContentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = adapterList[position]
        if (holder is BirthdayReminderTitleViewHolder) {
            // 101 % 100 is 1, which gives the one-month title; 100 % 100 is 0, which gives the
            // recent title.
            if (itemData.birthdayState % 100 == 1) {
                holder.binding.textBirthdayReminderTitle.text = "一个月后过生日"
            } else {
                holder.binding.textBirthdayReminderTitle.text = "近期过生日"
            }
        } else if (holder is BirthdayReminderContentViewHolder) {
            // The avatar loads from the stored uri string with a cross-fade; an empty string shows
            // the default drawable instead.
            if (!TextUtils.isEmpty(itemData.addItemData.avatarUri)) {
                Glide.with(holder.itemView)
                    .load(Uri.parse(itemData.addItemData.avatarUri))
                    .transition(DrawableTransitionOptions.withCrossFade()).into(holder.binding.imageBirthdayAvatar)
            } else {
                holder.binding.imageBirthdayAvatar.setImageResource(R.drawable.ic_birthday_avatar_default)
            }
            holder.binding.textBirthdayName.text = itemData.addItemData.name
            holder.binding.textBirthday.text = itemData.addItemData.getDate()
            // The day count is formatted with %d under Locale.SIMPLIFIED_CHINESE, so
            // afterBirthdayTime must be an integer type.
            holder.binding.textAfterDay.text = String.format(Locale.SIMPLIFIED_CHINESE,"%d天后",itemData.afterBirthdayTime)
            // Values are compared exactly, not by bit, so an item that equals none of the four
            // constants leaves the divider and background as they were.
            when (itemData.listGravity) {
                BIRTHDAY_ITEM_GRAVITY_TOP -> {
                    holder.binding.viewDivider.visibility = VISIBLE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_round_top)
                }

                BIRTHDAY_ITEM_GRAVITY_CENTER -> {
                    holder.binding.viewDivider.visibility = VISIBLE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_square)
                }

                BIRTHDAY_ITEM_GRAVITY_BOTTOM -> {
                    // The last item of a group shows no divider below it.
                    holder.binding.viewDivider.visibility = GONE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_round_bottom)
                }

                // The sole item of a group, flagged both first and last.
                BIRTHDAY_ITEM_GRAVITY_ONLY -> {
                    holder.binding.viewDivider.visibility = GONE
                    holder.binding.root.setBackgroundResource(R.drawable.bg_birthday_add_item_round_8)
                }

            }
            // The listeners are set again on each bind, so they capture this position's itemData
            // and not the item that a recycled view held before.
            holder.binding.root.setOnClickListener {
                clickListener(itemData, false)
            }
            holder.binding.root.setOnLongClickListener {
                clickListener(itemData, true)
                // Returning true consumes the long press, so no ordinary click fires after it.
                true
            }
        }

    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Integer division: 100 and 101 both give 1 and are titles, while any state from 0 to 99
        // gives 0 and is content.
        return if (adapterList[position].birthdayState / 100 == 1) {
            ADAPTER_ITEM_TITLE
        } else {
            // onCreateViewHolder builds a content row for every non-title type.
            ADAPTER_ITEM_APP
        }
    }
}
