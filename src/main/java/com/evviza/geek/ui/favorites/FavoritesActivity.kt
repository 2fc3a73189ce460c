/*
 * Shows the user's favorite photos in a three-column grid, or an empty placeholder when there are
 * none, and lets the user add photos through a picker dialog and remove selected ones in an edit
 * mode. Data flows one way: the view model's album list is observed in initObserver and routed to
 * either the empty layout or the adapter, while additions and deletions go back through
 * savePhotoToFavorite and deletePhotoFromFavorite. The header button does two jobs: its first tap
 * enters edit mode, and the next asks to delete the selection. Confirming a delete, tapping cancel
 * and pressing back all leave edit mode through the same header reset, so a change to that reset
 * must be made in all three places.
 */
package com.evviza.geek.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evviza.geek.R
import com.evviza.geek.adapter.FavoritePhotoListAdapter
import com.evviza.geek.adapter.FavoritePhotoListListener
import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.base.BaseVmActivity
import com.evviza.geek.common.config.AppHolder
import com.evviza.geek.databinding.ActivityFavoritesBinding
import com.evviza.geek.widget.dialog.DefaultConfirmDialog
import com.evviza.geek.widget.dialog.DefaultSuccessDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

@Route(path = "/app/favorites")
class FavoritesActivity : BaseVmActivity<FavoriteViewModel>(FavoriteViewModel::class.java),
    FavoritePhotoListListener {
    private lateinit var binding: ActivityFavoritesBinding
    private var deleteConfirmDialog: DefaultConfirmDialog? = null
    private var favoriteSuccessDialog: DefaultSuccessDialog? = null
    private var scanDialog: ScanPhotoListFragmentDialog? = null

    /**
     * Records which of the two layouts this code last made visible. Because it starts as true, a
     * first empty emission changes nothing, and the first non-empty emission performs the swap to
     * the list.
     */
    private var showEmptyView = true

    /**
     * Created on first use in initView. It receives the activity twice, once as context and once
     * as the FavoritePhotoListListener whose showAddDialog it can call.
     */
    private val favoriteListAdapter: FavoritePhotoListAdapter by lazy {
        FavoritePhotoListAdapter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .statusBarView(binding.viewStatus)
            .init()

        // Views and the observer are set up before loading, so the first emitted list already
        // finds the adapter attached to the grid.
        initView()
        initObserver()
        viewModel.loadFavoriteAlbum()
    }

    override fun onResume() {
        super.onResume()
        // The same page key is passed to onPageEnd in onPause, so the recorded time covers each
        // period the screen is in the foreground.
        com.ralrobex.common.analytics.StatisticsUtils.onPageStart("favorite_view_page",
          "停留在收藏夹时间")
    }

    override fun onPause() {
        super.onPause()
        com.ralrobex.common.analytics.StatisticsUtils.onPageEnd("favorite_view_page",
            "停留在收藏夹时间", "",
            "favorite_page")
    }

    override fun onDestroy() {
        // The state may be saved already (rotation), so the dialog fragment goes without a commit
        // check.
        scanDialog?.dismissAllowingStateLoss()
        scanDialog = null
        // Both plain dialogs are dismissed and nulled so the fields no longer point at windows of
        // a destroyed activity.
        deleteConfirmDialog?.dismiss()
        deleteConfirmDialog = null
        favoriteSuccessDialog?.dismiss()
        favoriteSuccessDialog = null
        super.onDestroy()
    }

    private fun initView() {
        binding.layoutFavoriteEmpty.btAddFavorite.setOnClickListener {
            showScanPhotoListDialog()
         com.ralrobex.common.analytics.StatisticsUtils.trackClick("favorite_add_click",
              "添加收藏", "", "favorite_page")
        }

        binding.layoutFavoriteEmpty.imageFavoriteEmptyBack.setOnClickListener {
            finish()
        }

        binding.layoutFavoriteList.imageFinishFavorite.setOnClickListener {
            finish()
        }

        binding.layoutFavoriteList.recyclerFavorite.layoutManager = GridLayoutManager(this, 3)
        binding.layoutFavoriteList.recyclerFavorite.adapter = favoriteListAdapter
        binding.layoutFavoriteList.textEditFavorite.setOnClickListener {
            // On the first tap, the label turns red and reads as delete, and cancel appears. The
            // close icon becomes INVISIBLE rather than GONE, so it still keeps its space in the
            // header.
            if (!favoriteListAdapter.isEditListMode()) {
                favoriteListAdapter.switchListMode(true)
                binding.layoutFavoriteList.textEditFavorite.text = "删除"
                binding.layoutFavoriteList.textEditFavorite.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_FF2E1D
                    )
                )

                binding.layoutFavoriteList.textEditCancel.visibility = View.VISIBLE
                binding.layoutFavoriteList.imageFinishFavorite.visibility = View.INVISIBLE
            } else {
                // On the second tap, the current selection is read. If it is empty, a toast is
                // shown and the screen stays in edit mode.
                val deleteList = favoriteListAdapter.getDeleteList()
                if (deleteList.isEmpty()) {
                    ToastUtils.show("您未选中图片")
                } else {
                    // The prompt embeds the count, so three selected photos produce a prompt
                    // mentioning 3. The deleteList read at this tap is what the OK callback later
                    // deletes.
                    deleteConfirmDialog = DefaultConfirmDialog(this, "确定要删除${deleteList.size}张照片")
                        .setOkCallback {
                            // Only OK deletes and leaves edit mode. Closing the dialog any other
                            // way keeps edit mode and the selection.
                            viewModel.deletePhotoFromFavorite(deleteList)
                            favoriteListAdapter.switchListMode(false)
                            binding.layoutFavoriteList.textEditFavorite.text = "编辑"
                            binding.layoutFavoriteList.textEditFavorite.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_1A244A
                                )
                            )
                            binding.layoutFavoriteList.textEditCancel.visibility = View.GONE
                            binding.layoutFavoriteList.imageFinishFavorite.visibility =
                                View.VISIBLE
                        }
                    deleteConfirmDialog?.show()
                 // The delete click is logged when the prompt opens, whether or not the user
                 // confirms.
                 com.ralrobex.common.analytics.StatisticsUtils.trackClick("favorite_del_click",
                      "删除收藏", "", "favorite_page")
                }

            }
        }

        // Leaves edit mode without deleting anything and restores the normal header.
        binding.layoutFavoriteList.textEditCancel.setOnClickListener {
            favoriteListAdapter.switchListMode(false)
            binding.layoutFavoriteList.textEditFavorite.text = "编辑"
            binding.layoutFavoriteList.textEditFavorite.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_1A244A
                )
            )
            binding.layoutFavoriteList.textEditCancel.visibility = View.GONE
            binding.layoutFavoriteList.imageFinishFavorite.visibility = View.VISIBLE
        }
    }

    private fun initObserver() {
        // Each emission picks the layout: an empty list shows the placeholder, and any other list
        // fills the grid.
        viewModel.albumListObservable.observe(this) { list ->
            if (list.isEmpty()) {
                showEmptyView()
            } else {
                inflateListView(list)
            }
        }
    }

    private fun showEmptyView() {
        // Returns early so repeated empty emissions do not touch the views.
        if (showEmptyView) {
            return
        }
        showEmptyView = true
        binding.layoutFavoriteEmpty.root.visibility = View.VISIBLE
        binding.layoutFavoriteList.root.visibility = View.GONE
    }

    private fun inflateListView(list: List<Photo>) {
        // The visibility swap happens only on the change from empty to non-empty, but the adapter
        // receives every new list.
        if (showEmptyView) {
            showEmptyView = false
            binding.layoutFavoriteEmpty.root.visibility = View.GONE
            binding.layoutFavoriteList.root.visibility = View.VISIBLE
        }
        favoriteListAdapter.setList(list)
    }

    private fun showScanPhotoListDialog() {
        // Any previous picker is closed first, so scanDialog only ever refers to the dialog
        // currently on screen.
        scanDialog?.dismiss()
        // After the user picks photos, they are saved and a success dialog reports the count;
        // picking 2 photos reports 2. The ad id is looked up by page and position keys and passed
        // to that dialog.
        scanDialog = ScanPhotoListFragmentDialog().selectPhotoCallback { photoList ->
            viewModel.savePhotoToFavorite(photoList)
            val midasAdId =
                AppHolder.getInstance().getMidasAdId("page_collect", "advert_position_advert1")
            favoriteSuccessDialog = DefaultSuccessDialog(
                this,
                "您已成功收藏${photoList.size}张图片",
                midasAdId
            )
            favoriteSuccessDialog?.show()
        }
        scanDialog?.show(supportFragmentManager, "scanDialog")
    }

    override fun showAddDialog() {
        showScanPhotoListDialog()
     com.ralrobex.common.analytics.StatisticsUtils.trackClick("favorite_add_click",
          "添加收藏", "", "favorite_page")
    }

    /**
     * While in edit mode, back leaves edit mode and resets the header instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if (favoriteListAdapter.isEditListMode()) {
            favoriteListAdapter.switchListMode(false)
            binding.layoutFavoriteList.textEditFavorite.text = "编辑"
            binding.layoutFavoriteList.textEditFavorite.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_1A244A
                )
            )
            binding.layoutFavoriteList.textEditCancel.visibility = View.GONE
            binding.layoutFavoriteList.imageFinishFavorite.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }
}
