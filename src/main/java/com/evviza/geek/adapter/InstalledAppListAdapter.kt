/*
 * Lists installed apps with a select image and keeps a running count of selected items. setData
 * copies the items in and recounts them. Each tap flips that item's select flag in place, adjusts
 * the count by one, redraws the row and calls the listener with (selected count, total count).
 */
package com.evviza.geek.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.R
import com.evviza.geek.databinding.ItemInstalledAppSelectBinding
import com.evviza.geek.model.InstalledAppItem

class InstalledAppListAdapter(
    private val listener: (Int, Int) -> Unit
) : RecyclerView.Adapter<InstalledAppListViewHolder>() {

    /**
     * Taps change the select flag on the item objects themselves, so any holder of the same
     * objects sees the change.
     */
    val listData = arrayListOf<InstalledAppItem>()
    /**
     * Must equal the number of items whose select is true. setData recounts it and taps add or
     * subtract one. With 5 apps and 2 selected, tapping an unselected app makes it 3 and calls the
     * listener with (3, 5).
     */
    private var selectNum = 0

    fun setData(data: List<InstalledAppItem>) {
        listData.clear()
        listData.addAll(data)
        selectNum = getSelectNum()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstalledAppListViewHolder {
        val binding = ItemInstalledAppSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstalledAppListViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: InstalledAppListViewHolder,
        position: Int
    ) {
        val item = listData[position]
        holder.binding.apply {
            imageAppIcon.setImageDrawable(item.appIcon)
            textAppName.text = item.appName
            imageAppSelect.setImageResource(
                if (item.select) R.drawable.ic_select_add_most_use_app else R.drawable.ic_unselect_add_most_use_app
            )
            root.setOnClickListener {
                item.select = !item.select
                if (item.select) {
                    selectNum++
                } else {
                    selectNum--
                }
                notifyItemChanged(position)
                listener.invoke(selectNum, listData.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Full recount over listData. It runs only from setData, where flags may come in already set.
     */
    private fun getSelectNum(): Int {
        var selectNum = 0
        listData.forEach {
            if (it.select) {
                selectNum++
            }
        }
        return selectNum
    }

}
