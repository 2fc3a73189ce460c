/*
 * Keeps the favorites list as LiveData, reading and writing rows through favoritePhotoDao on the
 * IO dispatcher. Each save or delete writes to the table and then calls loadFavoriteAlbum, which
 * re-queries every row, converts each to a Photo and posts the list, so albumListObservable
 * reflects the latest table state.
 */
package com.evviza.geek.ui.favorites

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evviza.geek.common.album.entity.Photo
import com.evviza.geek.common.base.BaseViewModel
import com.evviza.geek.repo.db.favorites.FavoritePhotoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteViewModel : BaseViewModel() {

    private val TAG = "FavoriteViewModel"

    /**
     * Filled with postValue, since the coroutines that set it run off the main thread.
     */
    private val albumListLiveData = MutableLiveData<List<Photo>>()
    val albumListObservable: LiveData<List<Photo>> = albumListLiveData

    fun loadFavoriteAlbum() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val favoriteList = favoritePhotoDao.queryAll().map {
                    Photo(
                        it.name,
                        Uri.parse(it.uriString),
                        it.path,
                        it.time,
                        it.width,
                        it.height,
                        it.size,
                        0L,
                        it.type
                    )
                }
                albumListLiveData.postValue(favoriteList)
            } catch (e: Exception) {
                // On any failure, observers get an empty list rather than the previous contents.
                albumListLiveData.postValue(emptyList())
                e.printStackTrace()
            }
        }
    }

    fun savePhotoToFavorite(list: List<Photo>) {
        viewModelScope.launch(Dispatchers.IO) {
            val favoriteItems = list.map {
                // Stores the uri in its string form, which deleteByUri later matches against; the
                // last argument stamps the save time.
                FavoritePhotoItem(
                    0L,
                    it.uri.toString(),
                    it.name,
                    it.path,
                    it.type,
                    it.width,
                    it.height,
                    it.size,
                    it.time,
                    System.currentTimeMillis()
                )
            }
            favoritePhotoDao.insertAll(favoriteItems)
            // Runs only after insertAll returns, so the reload sees the new rows.
            loadFavoriteAlbum()
        }
    }

    fun deletePhotoFromFavorite(list: List<Photo>) {
        viewModelScope.launch(Dispatchers.IO) {
            list.forEach {
                val uriString = it.uri.toString()
                // One delete call per photo, each matched on the uri string.
                favoritePhotoDao.deleteByUri(uriString)
            }
            loadFavoriteAlbum()
        }
    }
}
