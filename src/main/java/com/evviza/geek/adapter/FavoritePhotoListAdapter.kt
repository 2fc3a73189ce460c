/*
 * Shows favourite photos followed by one trailing add cell, and can switch to an edit mode where
 * each photo can be toggled for deletion. getItemViewType marks every position below the photo
 * count as a photo and the last position as the add cell. Selection lives in selectorMap, keyed by
 * the photo URI string, and getDeleteList reads it back. Tapping a photo opens PreviewActivity
 * with a shared-element transition. Tapping the add cell calls the listener's showAddDialog.
 */
package com.evviza.geek.adapter

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.R
import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.album.setting.Setting
import com.evviza.geek.databinding.ItemFavoriteAddListBinding
import com.evviza.geek.databinding.ItemFavoritePhotoListBinding
import com.evviza.geek.ui.favorites.PreviewActivity

/**
 * View-type code used only for the last position, the add cell.
 */
private const val ADD_ITEM = 1
/**
 * View-type code for every position that holds a photo.
 */
private const val DEFAULT_ITEM = 0

class FavoritePhotoListAdapter(private val activity: Activity, private val listener: FavoritePhotoListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterList = mutableListOf<Photo>()
    // 0: default list mode, 1: edit list mode
    private var viewShowType = 0
    /**
     * Maps a URI string to a selected flag, and a missing key counts as not selected. setList and
     * switchListMode leave it alone, so a photo keeps its selection across a list replacement if
     * its URI is still present. Photos with the same URI share one flag.
     */
    private val selectorMap = hashMapOf<String, Boolean>()

    fun setList(list: List<Photo>) {
        adapterList.clear()
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing the list or checking for duplicates.
     */
    fun addList(list: List<Photo>) {
        adapterList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Changes only the display mode and redraws. Selections in selectorMap are kept.
     */
    fun switchListMode(edit: Boolean) {
        viewShowType = if (edit) 1 else 0
        notifyDataSetChanged()
    }

    fun isEditListMode(): Boolean {
        return viewShowType == 1
    }

    /**
     * Walks adapterList in order, so the result follows display order. For example, with photos A,
     * B and C and only B toggled on, it returns [B].
     */
    fun getDeleteList(): List<Photo> {
        val list = arrayListOf<Photo>()
        adapterList.forEach {
            val selector = selectorMap[it.uri.toString()] ?: false
            if (selector) {
                list.add(it)
            }
        }
        return list
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == ADD_ITEM) {
            val binding = ItemFavoriteAddListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FavoriteAddListHolder(binding)
        } else {
            val binding = ItemFavoritePhotoListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FavoritePhotoListHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is FavoritePhotoListHolder) {
            bindDefaultItemViewHolder(holder, position)
        } else if (holder is FavoriteAddListHolder) {
            bindAddItemViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the trailing add cell, so an empty list still shows one cell.
        return adapterList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 photos, positions 0 to 2 give DEFAULT_ITEM and position 3 gives ADD_ITEM.
        return if (position < adapterList.size) DEFAULT_ITEM else ADD_ITEM
    }

    private fun bindDefaultItemViewHolder(holder: FavoritePhotoListHolder, position: Int) {
        val item = adapterList[position]
        holder.binding.apply {
            Setting.imageEngine.loadPhoto(ivPhoto.context, item.uri, ivPhoto)
            // switchListMode only ever sets 0 or 1. In mode 0 the selector is hidden, and in mode
            // 1 it shows this photo's current flag.
            when (viewShowType) {
                0 -> {
                    tvSelector.visibility = View.GONE
                }
                1 -> {
                    val selector = selectorMap[item.uri.toString()] ?: false
                    tvSelector.apply {
                        visibility = View.VISIBLE
                        val drawable = if (selector) {
                            R.drawable.ic_select_add_most_use_app
                        } else {
                            R.drawable.ic_unselect_add_most_use_app
                        }
                        background = ContextCompat.getDrawable(
                            ivPhoto.context,
                            drawable
                        )
                    }
                }
            }
            // Passes the constructor's activity because makeSceneTransitionAnimation needs an
            // Activity, not just a context. The photo is sent as an extra under
            // PreviewActivity.KEY_PHOTO.
            ivPhoto.setOnClickListener {
                val intent = Intent(it.context, PreviewActivity::class.java)
                intent.putExtra(PreviewActivity.KEY_PHOTO, item)
                val option = ActivityOptions.makeSceneTransitionAnimation(activity,
                    Pair(it, "preview")).toBundle()
                it.context.startActivity(intent, option)
            }
            // Flips the flag for this URI and redraws the row so the selector image updates. The
            // listener is set in both modes, but the selector is only visible in edit mode.
            tvSelector.setOnClickListener {
                val selector = selectorMap[item.uri.toString()] ?: false
                selectorMap[item.uri.toString()] = !selector
                notifyItemChanged(position)
            }
        }
    }

    private fun bindAddItemViewHolder(
        holder: FavoriteAddListHolder,
        position: Int
    ) {
        holder.binding.apply {
            // The add cell only forwards the tap to the host through the listener.
            imageAdd.setOnClickListener {
                listener.showAddDialog()
            }
        }
    }

}
