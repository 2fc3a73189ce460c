/*
 * Lists scanned gallery items, each with a thumbnail from Setting.imageEngine, a badge for a
 * video's length or a GIF, and a selector showing the item's place in Result.photos. A tap on the
 * selector adds or removes the item in Result through toggle, then redraws every row and tells the
 * listener. A tap on the thumbnail hands the row's current position to the listener.
 */
package com.evviza.geek.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.album.result.Result
import com.evviza.geek.common.album.setting.Setting
import com.evviza.geek.databinding.ItemRvPhotosEasyPhotosBinding
import java.util.Locale

/**
 * The scanned photos to pick from; a tap on a photo's selector picks it into Result (its number
 * shows) or drops it again.
 */
class ScanPhotoListAdapter(
    private val context: Context,
    private val photos: ArrayList<Photo>,
    private val listener: OnClickListener
) : RecyclerView.Adapter<ScanPhotoListAdapter.PhotoViewHolder>() {

    interface OnClickListener {
        fun onPhotoClick(position: Int, realPosition: Int)

        fun onSelectorChanged()

        /** -1: picture limit, -2: video limit, null: the overall count. */
        fun onSelectorOutOfMax(selectorOutOfMax: Int?)
    }

    class PhotoViewHolder(val binding: ItemRvPhotosEasyPhotosBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(ItemRvPhotosEasyPhotosBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        holder.binding.apply {
            Setting.imageEngine.loadPhoto(context, photo.uri, ivPhoto)
            // indexOf gives -1 for an unpicked photo, so number is 0 there and the selector stays
            // blank; the photo picked third shows 3.
            val number = Result.photos.indexOf(photo) + 1
            tvSelector.isSelected = number > 0
            tvSelector.text = if (number > 0) number.toString() else ""
            when {
                photo.isVideo -> {
                    // duration is in ms: 125000 gives 125 s, shown as 2:05.
                    val seconds = photo.duration / 1000
                    tvType.text = String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60)
                    tvType.visibility = View.VISIBLE
                }
                // type is the MIME type, so an "image/gif" item gets the GIF badge.
                photo.type.endsWith("gif") -> {
                    tvType.text = "GIF"
                    tvType.visibility = View.VISIBLE
                }
                else -> tvType.visibility = View.GONE
            }
            // Listeners are set again on every bind, so a recycled row acts on the photo it now
            // shows.
            vSelector.setOnClickListener { toggle(photo) }
            ivPhoto.setOnClickListener {
                // The position is read at click time, as the row may have moved since it was
                // bound.
                val at = holder.bindingAdapterPosition
                listener.onPhotoClick(at, at)
            }
        }
    }

    private fun toggle(photo: Photo) {
        if (Result.photos.contains(photo)) {
            Result.removePhoto(photo)
        } else {
            // A refused add returns before the redraw, so neither the rows nor onSelectorChanged
            // see a change; ADDED falls through to both.
            when (Result.addPhoto(photo)) {
                Result.PICTURE_OUT -> return listener.onSelectorOutOfMax(-1)
                Result.VIDEO_OUT -> return listener.onSelectorOutOfMax(-2)
                Result.COUNT_OUT -> return listener.onSelectorOutOfMax(null)
            }
        }
        // The numbers of the photos picked after this one change too.
        notifyDataSetChanged()
        listener.onSelectorChanged()
    }
}
