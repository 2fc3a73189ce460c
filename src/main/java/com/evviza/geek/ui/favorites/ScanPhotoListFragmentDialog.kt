/*
 * Full-screen dialog that asks for storage permissions, scans the device albums and shows the
 * found photos in a four-column grid for picking favorites. The selection lives in the shared
 * Result object. Result is cleared when the dialog is created, updated by the adapter, and read by
 * the title and the OK button. The caller registers a callback with selectPhotoCallback; OK passes
 * it a copy of the picks and dismisses, while the other two buttons only dismiss.
 */
package com.evviza.geek.ui.favorites

import android.Manifest.permission
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.evviza.geek.R
import com.evviza.geek.adapter.ScanPhotoListAdapter
import com.evviza.geek.common.album.AlbumModel
import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.album.result.Result
import com.evviza.geek.common.album.setting.Setting
import com.evviza.geek.common.base.BaseDialogFragment
import com.evviza.geek.databinding.DialogScanPhotoListFragmentBinding
import com.hjq.toast.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Locale

class ScanPhotoListFragmentDialog :
    BaseDialogFragment<DialogScanPhotoListFragmentBinding>(R.layout.dialog_scan_photo_list_fragment) {

    private val TAG: String = "ScanPhotoListFragmentDialog"

    val albumModel = AlbumModel.getInstance()

    private val photoList = ArrayList<Photo>()

    private var photoListAdapter: ScanPhotoListAdapter? = null

    /**
     * Created on first use. If the fragment has no activity at that moment it stays null, the
     * permission request is skipped and no scan starts.
     */
    private val rxPermissions: RxPermissions? by lazy { activity?.let { RxPermissions(it) } }

    private var callback: ((List<Photo>) -> Unit)? = null
    private val adapterClickListener = object : ScanPhotoListAdapter.OnClickListener {
        override fun onPhotoClick(position: Int, realPosition: Int) {

        }

        override fun onSelectorChanged() {
            // Runs after each selection change. When the last pick is removed, only a toast is
            // shown and the title keeps its previous count.
            if (Result.isEmpty()) {
                ToastUtils.show("未选择图片")
            } else {
                setSelectTitle()
            }

        }

        override fun onSelectorOutOfMax(selectorOutOfMax: Int?) {
            // A code of -1 reports the image limit and -2 reports the video limit. Any other
            // non-null code shows nothing, and only a null code falls through to the Setting.count
            // toast.
            selectorOutOfMax?.let {
                if (it == -1) {
                    ToastUtils.show(
                        getString(
                            R.string.selector_reach_max_image_hint_easy_photos,
                            Setting.pictureCount
                        )
                    )
                } else if (it == -2) {
                    ToastUtils.show(
                        getString(
                            R.string.selector_reach_max_video_hint_easy_photos,
                            Setting.videoCount
                        )
                    )
                }
            } ?: ToastUtils.show(
                getString(
                    R.string.selector_reach_max_image_hint_easy_photos,
                    Setting.count
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        // Result is global, so picks from an earlier dialog would otherwise carry over into this
        // one.
        Result.clear()
    }

    override fun initBinding(view: View): DialogScanPhotoListFragmentBinding {
        return DialogScanPhotoListFragmentBinding.bind(view)
    }

    override fun onViewCreated() {
        /*初始化相册*/
        rxPermissions?.request(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
            ?.subscribe { granted ->
                if (granted) {
                    // The album query runs only when both storage permissions are granted. On
                    // denial the grid stays empty and no message is shown.
                    albumModel.query(requireContext(), object : AlbumModel.CallBack {
                        override fun onAlbumWorkedCallBack() {
                            showScanList()
                        }
                    })
                }
            }
        /*确定添加到收藏*/
        binding.btOkDialogScanPhotoList.setOnClickListener {
            if (Result.isEmpty()) {
                ToastUtils.show("未选择图片")
            } else {
                // The picks are copied into a new list so the callback keeps them even after
                // Result is cleared by a later dialog.
                val photos = ArrayList<Photo>()
                Result.photos.forEach {
                    photos.add(it)
                }
                // Without a registered callback the picks are dropped, but the dialog still
                // closes.
                callback?.invoke(photos)
                dismissAllowingStateLoss()
            }
        }
        /*暂不添加，直接跳过*/
        binding.btCancelDialogScanPhotoList.setOnClickListener {
            dismissAllowingStateLoss()
        }
        /*关闭dialog*/
        binding.imageFinishAddFavorite.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        // Halts a running album scan before the view is torn down.
        albumModel.stopQuery()
        super.onDestroyView()
    }

    fun selectPhotoCallback(callback: (List<Photo>) -> Unit): ScanPhotoListFragmentDialog {
        this.callback = callback
        return this
    }

    internal fun showScanList() {
        // When no albums are found, the method returns before any adapter or layout manager is
        // set, which leaves the grid blank.
        if (albumModel.getAlbumItems().isEmpty() ) return
        photoList.clear()
        photoList.addAll(albumModel.allAlbumItemPhotos)
        // Setting.count becomes the number of scanned photos. It is the total shown in the title
        // and the limit quoted in the fallback out-of-max toast.
        Setting.count = photoList.size
        photoListAdapter =
            ScanPhotoListAdapter(requireContext(), photoList, adapterClickListener)
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerScanPhoto.layoutManager = gridLayoutManager
        binding.recyclerScanPhoto.adapter = photoListAdapter
        setSelectTitle()
    }

    private fun setSelectTitle() {
        val text = String.format(
            Locale.getDefault(),
            getString(R.string.format_add_favorite),
            Result.count(),
            Setting.count
        )
        val spannableString = SpannableString(text)
        // The format must put the count at index 3.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_9A9DB1
                )
            ), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Colours the count dark. For 12 picks the digits span indices 3 to 5, and the grey tail
        // below runs from 5 to the end of the text.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_1A244A
                )
            ), 3,
            Result.count().toString().length + 3,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_9A9DB1
                )
            ), Result.count().toString().length + 3, text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.textSelectTitle.text = spannableString
    }
}
