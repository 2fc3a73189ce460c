/*
 * Shows a list of clean-function entries, each row with an icon and a name, and turns a tap into
 * an action picked by the item's type. setData replaces the whole list and redraws it.
 * onBindViewHolder hides the row's delete image and attaches the click handler. Types 6 to 9 do
 * nothing on tap, and type 10 starts the activity class the item carries.
 */
package com.evviza.geek.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.evviza.geek.databinding.LayoutItemAppManagerNewBinding
import com.evviza.geek.libclean.CleanManager
import com.evviza.geek.model.CleanFunctionItem
import com.evviza.geek.ui.home.HomeViewModel

class CleanFunctionAdapter : RecyclerView.Adapter<CleanFunctionItemViewHolder>() {

    /**
     * Holds the rows this adapter shows. setData copies the caller's elements in here, so later
     * changes to the caller's list only appear after setData is called again.
     */
    private val adapterList = arrayListOf<CleanFunctionItem>()

    fun setData(list: List<CleanFunctionItem>) {
        adapterList.clear()
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CleanFunctionItemViewHolder {
        val binding = LayoutItemAppManagerNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CleanFunctionItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CleanFunctionItemViewHolder,
        position: Int
    ) {
        val item = adapterList[position]
        holder.binding.apply {
            // The row layout has a delete image, and this list hides it on every row.
            imageAppDel.visibility = View.GONE
            imageAppIcon.setImageResource(item.iconResId)
            textAppName.text = item.name
            // The branch is chosen by item.type, and a type that matches no branch gives a tap
            // that does nothing. The one-key-speed branch passes ActivityUtils' top activity,
            // while the other CleanManager branches pass the row's context.
            root.setOnClickListener {
                when (item.type) {
                    HomeViewModel.TYPE_PHONE_OPTIMIZATION //手机清理
                        -> {
                        CleanManager.onOneKeySpeedClick(holder.itemView.context)
                    }
                    HomeViewModel.TYPE_ONE_KEY_SPEED //一键加速
                        -> {
                        CleanManager.oneKeyClick(ActivityUtils.getTopActivity())
                    }
                    HomeViewModel.TYPE_WECHAT_CLEAN //微信清理
                        -> {
                        CleanManager.onCleanWxClick(holder.itemView.context)
                    }
                    HomeViewModel.TYPE_TITOK_CLEAN //抖音清理
                        -> {
                        CleanManager.clickDY(holder.itemView.context)
                    }
                    HomeViewModel.TYPE_KUAISHOU_CLEAN //快手清理
                        -> {
                        CleanManager.clickKS(holder.itemView.context)
                    }

                    // these types have no action
                    6, 7, 8, 9
                        -> {
                    }

                    10
                        -> {
                        // Uses the tapped view's context and the class stored on the item, so only
                        // items of type 10 need a usable intentClass.
                        it.context.startActivity(Intent(it.context, item.intentClass))
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

}
