package com.evviza.geek.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evviza.geek.adapter.AppManagerAdapterListener
import com.evviza.geek.adapter.ItemAppViewHolder
import com.evviza.geek.databinding.LayoutItemAppManagerNewBinding
import com.evviza.geek.model.AppItemBean
import com.hjq.toast.ToastUtils

/**
 * One tile of the frequent-apps grid: the "add" tile (itemType -2) or an app, which a tap opens.
 * Long-pressing an app asks for delete mode, in which (showType 1) its delete mark shows and a long
 * press drags it.
 */
class ItemAppManagerView(context: Context) : FrameLayout(context) {

    private val binding = LayoutItemAppManagerNewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: AppManagerAdapterListener? = null

    fun setListener(listener: AppManagerAdapterListener) {
        this.listener = listener
    }

    fun setData(itemData: AppItemBean, holder: ItemAppViewHolder) {
        binding.imageAppIcon.setImageDrawable(itemData.appIcon)
        binding.textAppName.text = itemData.appName
        binding.imageAppDel.visibility = if (itemData.showType == 1) View.VISIBLE else View.GONE
        binding.imageAppDel.setOnClickListener { listener?.deleteInstalledApp(itemData) }
        if (itemData.itemType == -2) {
            binding.layoutItemApp.setOnClickListener { listener?.clickAddMostUseApp() }
            binding.layoutItemApp.setOnLongClickListener(null)
            binding.layoutItemApp.isLongClickable = false
            return
        }
        binding.layoutItemApp.setOnClickListener { launch(itemData.packageName) }
        binding.layoutItemApp.setOnLongClickListener {
            // Entering delete mode rebinds every tile, which cancels the drag ItemTouchHelper starts on
            // the same long press; once in delete mode, a long press only drags.
            if (itemData.showType != 1) listener?.showDeleteMode(holder)
            true
        }
    }

    private fun launch(packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            ToastUtils.show("应用未安装")
            return
        }
        context.startActivity(intent)
    }
}
