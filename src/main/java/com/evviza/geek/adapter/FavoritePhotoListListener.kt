package com.evviza.geek.adapter

/**
 * Callback through which the photo adapter asks its host to show the add dialog.
 */
interface FavoritePhotoListListener {

    fun showAddDialog()

}
