/*
 * Keeps schedule reminders, grouped into expired, today and later sections, in a LiveData for the
 * screen. Each change (add or edit, delete, complete) runs on the IO dispatcher, writes the
 * reminder table through scheduleReminderDao and the alarm through LocalReminderManager, then
 * reloads. Loading turns database rows into add items, caches them, buckets them by date against
 * the current time and sorts each bucket. refreshData reuses the cache and posts only when the
 * grouped result differs from what is shown.
 */
package com.evviza.geek.ui.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.evviza.geek.adapter.SCHEDULE_REMINDER_TITLE_AFTER
import com.evviza.geek.adapter.SCHEDULE_REMINDER_TITLE_EXPIRED
import com.evviza.geek.adapter.SCHEDULE_REMINDER_TITLE_TODAY
import com.evviza.geek.common.base.BaseViewModel
import com.evviza.geek.common.push.LocalReminderManager
import com.evviza.geek.model.ReminderEntity
import com.evviza.geek.model.ReminderType
import com.evviza.geek.model.ScheduleReminderAddItem
import com.evviza.geek.model.ScheduleReminderListItem
import com.evviza.geek.repo.db.schedule.ScheduleReminderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class ScheduleReminderViewModel : BaseViewModel() {

    /**
     * Keys are the group title constants; values are that group's items sorted from earliest to
     * latest date.
     */
    private val _scheduleListLiveData = MutableLiveData<Map<String, List<ScheduleReminderListItem>>>()
    public val scheduleListLiveData: LiveData<Map<String, List<ScheduleReminderListItem>>> = _scheduleListLiveData

    //本地缓存添加日程数据列表（不用每次进入都从数据库查询）
    private var cacheAddItemList = listOf<ScheduleReminderAddItem>()

    /**
     * Always rereads the table, so the cache is replaced before grouping; postValue is used
     * because the work runs off the main thread.
     */
    public fun loadScheduleList() {
        viewModelScope.launch(Dispatchers.IO) {
            val dbList = loadDbList(true)
            val map = convertItemMap(dbList)
            _scheduleListLiveData.postValue(map)
        }
    }

    public fun setScheduleReminder(data: ScheduleReminderAddItem) {
        viewModelScope.launch(Dispatchers.IO) {
            val scheduleCalendar = Calendar.getInstance()
            scheduleCalendar.time = data.date
            //编辑：需要先取消本地已存在闹钟
            if (data.localReminderId > 0) LocalReminderManager.removeReminder(data.localReminderId)
            val localReminderId = LocalReminderManager.addReminder(ReminderEntity(reminderType = ReminderType.REMINDER_SCHEDULE, reminderTitle = "日程提醒", reminderContent = data.content, reminderTime = scheduleCalendar.timeInMillis, extraMap = mapOf("open_page" to "/app/schedule_reminder")))
            // The row keeps data.id and stores the id returned for the new alarm, so a later edit
            // or delete can cancel that alarm.
            val item = ScheduleReminderItem(data.id, scheduleCalendar.timeInMillis, data.content, localReminderId)
            scheduleReminderDao.insert(item)
            // This starts a separate coroutine, so the reload is not awaited here.
            loadScheduleList()
        }
    }

    public fun deleteScheduleReminder(data: ScheduleReminderAddItem) {
        viewModelScope.launch(Dispatchers.IO) {
            scheduleReminderDao.delete(data.id)
            // The reload is launched before the alarm is removed and does not wait for it.
            loadScheduleList()
            LocalReminderManager.removeReminder(data.localReminderId)
        }
    }

    public fun reminderComplete(item: ScheduleReminderAddItem) {
        viewModelScope.launch(Dispatchers.IO) {
            scheduleReminderDao.delete(item.id)
            LocalReminderManager.removeReminder(item.localReminderId)
            delay(400)
            loadScheduleList()
        }
    }

    // 更新列表数据
    public fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) {
            // With force false the cached list is regrouped without a query unless the cache is
            // empty; grouping still uses the current time, so items move between groups as time
            // passes.
            val dbList = loadDbList(false)
            val map = convertItemMap(dbList)
            val currentMap = _scheduleListLiveData.value ?: mapOf()
            // An empty result is not posted while nothing has been shown yet.
            if (currentMap.isEmpty()) {
                //列表还没初始化过
                if (map.isNotEmpty()) {
                    _scheduleListLiveData.postValue(map)
                }
            } else {
                //列表已经初始化过，如果前后数据有变化，才更新
                if (!mapEquals(currentMap, map)) {
                    _scheduleListLiveData.postValue(map)
                }
            }
        }
    }

    //判断返回分组标题名
    private fun checkItemKey(item: ScheduleReminderAddItem): String {
        val todayCalendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = item.date
        // The check is against the current instant, so a reminder earlier today counts as expired.
        // Example: at 15:00, an item at 09:00 today is expired, one at 18:00 today is today, and
        // one tomorrow is after.
        return if (calendar.before(todayCalendar)) {
            SCHEDULE_REMINDER_TITLE_EXPIRED
        } else if (TimeUtils.isToday(item.date)) {
            SCHEDULE_REMINDER_TITLE_TODAY
        } else {
            SCHEDULE_REMINDER_TITLE_AFTER
        }
    }

    //从数据库中或者本地缓存中加载数据，根据force判断是否需要强制从数据库中重新加载
    private suspend fun loadDbList(force: Boolean): List<ScheduleReminderAddItem> {
        // An empty table leaves the cache empty, so every call queries the DAO again even when
        // force is false.
        if (cacheAddItemList.isEmpty() || force) {
            val dbList: List<ScheduleReminderItem> = scheduleReminderDao.queryAll()
            val list = mutableListOf<ScheduleReminderAddItem>()
            for (data in dbList) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = data.time
                list.add(ScheduleReminderAddItem(data.id, data.content, calendar.time, false, data.localReminderId))
            }
            cacheAddItemList = list.toList()
        }
        return cacheAddItemList
    }

    //根据数据列表转换为分组标题记录分组数据的map
    private fun convertItemMap(list: List<ScheduleReminderAddItem>): Map<String, List<ScheduleReminderListItem>> {
        // HashMap keeps no group order, so itemState is the only rank of a group.
        val map = hashMapOf<String, ArrayList<ScheduleReminderListItem>>()
        list.forEach {
            val key = checkItemKey(it)
            val groupList = map[key] ?: arrayListOf()
            // Today ranks 0, later 1 and expired 2.
            val itemState = when (key) {
                SCHEDULE_REMINDER_TITLE_TODAY -> {
                    0
                }
                SCHEDULE_REMINDER_TITLE_EXPIRED -> {
                    2
                }
                else -> {
                    1
                }
            }
            groupList.add(ScheduleReminderListItem(addItemData = it, itemState = itemState))
            // Storing the list back is needed the first time a key appears, since the fallback
            // list is not yet in the map.
            map[key] = groupList
        }
        //对每一组数据的日程时间由近到远排序
        map.forEach { mutableEntry ->
            mutableEntry.value.sortWith { p1, p2 ->
                val time = p1.addItemData.date.time - p2.addItemData.date.time
                // Maps the Long difference to -1, 0 or 1 instead of converting it to Int, which
                // could overflow and flip the sign for dates far apart; the order is ascending by
                // date.
                if (time > 0) 1 else if (time < 0) -1 else 0
            }
        }
        return map
    }

    //比较两个数据数组是否相同
    private fun mapEquals(
        oldMap: Map<String, List<ScheduleReminderListItem>>,
        newMap: Map<String, List<ScheduleReminderListItem>>
    ): Boolean {
        if (oldMap.size != newMap.size) return false
        var isEquals = true
        oldMap.forEach {
            val oldList = it.value
            // A key missing from newMap reads as an empty list, so it fails the size check unless
            // the old group is also empty.
            val newList = (newMap[it.key] ?: listOf())
            if (oldList.size != newList.size) {
                return false
            } else {
                for (indexedValue in oldList.withIndex()) {
                    // The old item's listGravity is set to 0 before the data-class comparison with
                    // the new item at the same index, so a difference only in that field is
                    // ignored when the new item's value is 0.
                    if (indexedValue.value.copy(listGravity = 0) != newList[indexedValue.index]) {
                        isEquals = false
                        // break leaves only this group; later groups are still scanned, but the
                        // result stays false.
                        break
                    }
                }
            }
        }
        return isEquals
    }

}
