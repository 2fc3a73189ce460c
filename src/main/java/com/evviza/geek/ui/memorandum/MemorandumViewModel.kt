/*
 * Exposes all stored memos as LiveData and saves or deletes memos on the IO dispatcher, so the
 * database is never touched on the main thread. After each write it posts a numeric event to the
 * base class's default event LiveData, which is how a screen learns that the write finished.
 */
package com.evviza.geek.ui.memorandum

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.TimeUtils
import com.evviza.geek.common.base.BaseViewModel
import com.evviza.geek.common.base.Event
import com.evviza.geek.repo.db.memorandum.MemorandumItem

import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemorandumViewModel : BaseViewModel() {

    private fun getFormat(): SimpleDateFormat {
        return TimeUtils.getSafeDateFormat("_yyMMddHHmm")
    }

    /**
     * Taken once from the DAO when the view model is built; observers of this LiveData see the
     * list again after the inserts and deletes below.
     */
    val memorandumListObservable: LiveData<List<MemorandumItem>> =
        memorandumDao.getAll()

    fun addMemorandum(item: MemorandumItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // An id of zero takes the new-memo path; any other id skips the title check.
            if (item.id == 0L) {
                // A new memo whose title already exists gets a timestamp suffix
                val existing = memorandumDao.queryItemByTitle(item.title)
                if (existing != null) {
                    // The suffix is an underscore followed by two digits each for year, month,
                    // day, hour and minute, so the title stays readable but differs from the
                    // stored one.
                    item.title += TimeUtils.millis2String(System.currentTimeMillis(), getFormat())
                }
                memorandumDao.insertItem(item)
                _defaultEventLiveData.postValue(Event(201))
            } else {
                memorandumDao.insertItem(item)
                _defaultEventLiveData.postValue(Event(203))
            }
        }
    }

    fun deleteMemorandum(list: List<MemorandumItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Rows are deleted one call at a time, and a single event is posted only after the
            // whole list is done; an empty list still posts it.
            list.forEach {
                memorandumDao.delete(it)
            }
            _defaultEventLiveData.postValue(Event(103))
        }
    }
}
