/*
 * Wraps one ItemAppManagerView as a RecyclerView row holder.
 */
package com.evviza.geek.adapter

import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.widget.ItemAppManagerView

class ItemAppViewHolder(val view: ItemAppManagerView): RecyclerView.ViewHolder(view) {
}
