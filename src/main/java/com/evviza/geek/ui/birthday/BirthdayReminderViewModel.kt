/*
 * Keeps a list of birthdays and their reminders. Stored rows from birthdayReminderDao are read on
 * the IO dispatcher and turned into list items that carry the days until the next birthday and a
 * state of 0 or 1. The items are grouped under the adapter's section keys, each group is sorted by
 * those days, and the map is posted to the UI. Saving an entry does several things before the row
 * is inserted and the list reloaded: it turns the toggled options into minute offsets through
 * previousTimeMap, syncs a system calendar event and replaces the entry's local reminders.
 * Deleting removes the calendar event and the row, reloads the list and cancels the local
 * reminders.
 */
package com.evviza.geek.ui.birthday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.utils.LunarCalendar
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.evviza.geek.adapter.BIRTHDAY_REMINDER_MONTH
import com.evviza.geek.adapter.BIRTHDAY_REMINDER_RECENT
import com.evviza.geek.common.base.BaseViewModel
import com.evviza.geek.common.calendar.SystemCalendarControl
import com.evviza.geek.common.push.LocalReminderManager
import com.evviza.geek.model.BirthdayReminderAddItem
import com.evviza.geek.model.BirthdayReminderListItem
import com.evviza.geek.model.ReminderEntity
import com.evviza.geek.model.ReminderType
import com.evviza.geek.repo.db.birthday.BirthdayReminderItem
import com.evviza.geek.utils.listToString
import com.evviza.geek.utils.stringToList
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All public entry points start their own coroutine on Dispatchers.IO, so callers may invoke them
 * from the main thread.
 */
class BirthdayReminderViewModel : BaseViewModel() {

    // Reminder option key -> minutes before the birthday
    private val previousTimeMap =
        mapOf(
            REMINDER_TIME_TODAY to 10,
            REMINDER_TIME_BEFORE_ONE_DAY to 60 * 24,
            REMINDER_TIME_BEFORE_TWO_DAY to 60 * 24 * 2,
            REMINDER_TIME_BEFORE_THREE_DAY to 60 * 24 * 3,
            REMINDER_TIME_BEFORE_WEEK to 60 * 24 * 7,
            REMINDER_TIME_BEFORE_MONTH to 60 * 24 * 30,
        )

    /**
     * Maps a section key to the sorted items in that section; it is written with postValue because
     * it is only updated from IO coroutines.
     */
    private val _reminderItemLiveData = MutableLiveData<Map<String, List<BirthdayReminderListItem>>>()
    val reminderItemLiveData:LiveData<Map<String, List<BirthdayReminderListItem>>> get() = _reminderItemLiveData

    /**
     * Each call rebuilds the whole map from the database, so stale sections disappear instead of
     * being merged with old data.
     */
    fun loadBirthdayList(){
        viewModelScope.launch(Dispatchers.IO) {
            val list = birthdayReminderDao.queryAll().map {
                dbItemToListItem(it)
            }
            val map = hashMapOf<String, ArrayList<BirthdayReminderListItem>>()
            list.forEach{
                // Items with state 0 go to the recent section and items with state 1 go to the
                // month section.
                val key = checkItemMap(it)
                val itemList = map[key]
                // The group list is created the first time a key is seen; later items with the
                // same key append to that same list.
                val groupList = if (itemList == null) arrayListOf() else itemList
                groupList.add(it)
                map[key] = groupList
            }
            // Sorting happens per group after grouping, so the order inside one section never
            // depends on items in another.
            map.forEach { (_, itemList) ->
                itemList.sortWith(comparatorBirthday)
            }
            _reminderItemLiveData.postValue(map)
        }
    }

    fun setBirthdayReminderData(data:BirthdayReminderAddItem){
        viewModelScope.launch(Dispatchers.IO){
            // The conversion runs first because it creates the calendar event and the local
            // reminders whose ids are stored in the row being inserted.
            val dbItem = newItemToDbItem(data)
            birthdayReminderDao.insertItem(dbItem)
            // This runs only after insertItem returns, so the reloaded list includes the new or
            // updated row.
            loadBirthdayList()
        }
    }

    private fun checkItemMap(item:BirthdayReminderListItem):String{
        return when(item.birthdayState){
            0 -> BIRTHDAY_REMINDER_RECENT
            1 -> BIRTHDAY_REMINDER_MONTH
            else -> ""
        }
    }

    /**
     * Sorts in ascending order of days until the birthday, so a birthday that is today (0) comes
     * first.
     */
    private val comparatorBirthday = Comparator<BirthdayReminderListItem> { o1, o2 ->
        if (o1.afterBirthdayTime > o2.afterBirthdayTime) {
            1
        } else if (o1.afterBirthdayTime < o2.afterBirthdayTime) {
            -1
        } else {
            0
        }
    }
    /**
     * Wraps the add-item form of the row together with the countdown value and state picked by the
     * calendar type stored in the row.
     */
    private fun dbItemToListItem(item: BirthdayReminderItem):BirthdayReminderListItem{
        val newItem = dbItemToNewItem(item)
        // [days until the birthday, birthday state]
        val afterTime = if (item.lunarCalendar) {
            getAfterTimeLunarCalendar(item)
        }else {
            getAfterTimeSolarCalendar(item)
        }
        return BirthdayReminderListItem(
            newItem,
            afterBirthdayTime = afterTime[0],
            birthdayState = afterTime[1],
        )
    }

    /**
     * Compares today and the birthday as lunar dates, using index 1 as the month, index 2 as the
     * day and index 3 equal to 1 as the leap-month flag. Example: on lunar 3/8 with a birthday on
     * lunar 3/12, the else branch returns [4, 0]. In that same-month case the days are counted as
     * the difference between lunar day numbers.
     */
    private fun getAfterTimeLunarCalendar(item: BirthdayReminderItem):Array<Int>{
        val currentCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
        val currentLunar = LunarCalendar.solarToLunar(currentCal[Calendar.YEAR],currentCal[Calendar.MONTH]+1,currentCal[Calendar.DAY_OF_MONTH])
        val birthdayCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
        birthdayCal.timeInMillis = item.birthdayTime
        val birthdayLunar = LunarCalendar.solarToLunar(
            birthdayCal[Calendar.YEAR],
            birthdayCal[Calendar.MONTH] + 1,
            birthdayCal[Calendar.DAY_OF_MONTH])
        return if (currentLunar[1] == birthdayLunar[1]){
            when {
                currentLunar[2] == birthdayLunar[2] -> {
                    arrayOf(0,0)
                }
                currentLunar[2] > birthdayLunar[2] -> {
                    // The lunar day has already passed this lunar year, so the next occurrence is
                    // converted back to a solar date in the following lunar year.
                    val nextBirthdaySolar = LunarCalendar.lunarToSolar(currentLunar[0]+1,birthdayLunar[1],birthdayLunar[2],birthdayLunar[3] == 1)
                    // nextCal keeps the current time of day and only its date is changed, so the
                    // span against currentCal is close to a whole number of days.
                    val nextCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                    nextCal[Calendar.YEAR] = nextBirthdaySolar[0]
                    nextCal[Calendar.MONTH] = nextBirthdaySolar[1] - 1
                    nextCal[Calendar.DAY_OF_MONTH] = nextBirthdaySolar[2]
                    arrayOf((TimeUtils.getTimeSpan(nextCal.time,currentCal.time,TimeConstants.DAY)).toInt(), 1)
                }
                else -> {
                    arrayOf(birthdayLunar[2] - currentLunar[2], 0)
                }
            }
        }else{
            // An earlier lunar month means the birthday has passed for this lunar year. A later
            // lunar month is still ahead in the current lunar year.
            if (currentLunar[1] > birthdayLunar[1]){
                val nextBirthdaySolar = LunarCalendar.lunarToSolar(currentLunar[0]+1,birthdayLunar[1],birthdayLunar[2],birthdayLunar[3] == 1)
                val nextCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                nextCal[Calendar.YEAR] = nextBirthdaySolar[0]
                nextCal[Calendar.MONTH] = nextBirthdaySolar[1] - 1
                nextCal[Calendar.DAY_OF_MONTH] = nextBirthdaySolar[2]
                arrayOf((TimeUtils.getTimeSpan(nextCal.time,currentCal.time,TimeConstants.DAY)).toInt(), 1)
            }else{
                val nextBirthdaySolar = LunarCalendar.lunarToSolar(currentLunar[0],birthdayLunar[1],birthdayLunar[2],birthdayLunar[3] == 1)
                val nextCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                nextCal[Calendar.YEAR] = nextBirthdaySolar[0]
                nextCal[Calendar.MONTH] = nextBirthdaySolar[1] - 1
                nextCal[Calendar.DAY_OF_MONTH] = nextBirthdaySolar[2]
                arrayOf((TimeUtils.getTimeSpan(nextCal.time,currentCal.time,TimeConstants.DAY)).toInt(), 1)
            }
        }
    }

    private fun getAfterTimeSolarCalendar(item: BirthdayReminderItem):Array<Int>{
        val nowCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
        val currentYear = nowCal[Calendar.YEAR]
        val currentMonth = nowCal[Calendar.MONTH]
        val currentDay = nowCal[Calendar.DAY_OF_MONTH]

        val birthdayCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
        birthdayCal.timeInMillis = item.birthdayTime
        val birthdayMonth = birthdayCal[Calendar.MONTH]
        val birthdayDay = birthdayCal[Calendar.DAY_OF_MONTH]
        // Now is taken at the birthday's time of day, so the spans below are whole days and cutting
        // them to an Int never loses the last day.
        nowCal.set(currentYear, currentMonth, currentDay, birthdayCal[Calendar.HOUR_OF_DAY], birthdayCal[Calendar.MINUTE], birthdayCal[Calendar.SECOND])
        nowCal[Calendar.MILLISECOND] = birthdayCal[Calendar.MILLISECOND]

        return if (birthdayMonth == currentMonth){
            when {
                birthdayDay == currentDay -> {
                    arrayOf(0,0)
                }
                birthdayDay > currentDay -> {
                    arrayOf(birthdayDay - currentDay, 0)
                }
                else -> {
                    // The birthday was earlier this month, so the same date next year is used. A
                    // lenient Calendar moves February 29 to March 1 in a year that is not a leap
                    // year.
                    val nextBirthdayCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                    nextBirthdayCal.timeInMillis = item.birthdayTime
                    nextBirthdayCal[Calendar.YEAR] = currentYear + 1
                    arrayOf((TimeUtils.getTimeSpan(nextBirthdayCal.time,nowCal.time,TimeConstants.DAY)).toInt(), 1)
                }
            }
        }else{
            if (birthdayMonth > currentMonth){
                val nextBirthdayCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                nextBirthdayCal.timeInMillis = item.birthdayTime
                nextBirthdayCal[Calendar.YEAR] = currentYear
                arrayOf((TimeUtils.getTimeSpan(nextBirthdayCal.time,nowCal.time,TimeConstants.DAY)).toInt(), 1)
            }else{
                val nextBirthdayCal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE)
                nextBirthdayCal.timeInMillis = item.birthdayTime
                nextBirthdayCal[Calendar.YEAR] = currentYear + 1
                arrayOf((TimeUtils.getTimeSpan(nextBirthdayCal.time,nowCal.time,TimeConstants.DAY)).toInt(), 1)
            }
        }
    }

    /**
     * Turns a stored row into the editable form. The system-calendar toggle is on only when a
     * positive event id was stored.
     */
    private fun dbItemToNewItem(item: BirthdayReminderItem):BirthdayReminderAddItem{
        val cal = Calendar.getInstance()
        cal.timeInMillis = item.birthdayTime
        val reminderStateMap = mutableMapOf<String,Boolean>(
            REMINDER_SYSTEM_CALENDAR to (item.calendarEventId > 0),
            REMINDER_TIME_TODAY to false,
            REMINDER_TIME_BEFORE_ONE_DAY to false,
            REMINDER_TIME_BEFORE_TWO_DAY to false,
            REMINDER_TIME_BEFORE_THREE_DAY to false,
            REMINDER_TIME_BEFORE_WEEK to false,
            REMINDER_TIME_BEFORE_MONTH to false
        )
        // Each stored minute value switches on every option whose offset equals it. For example,
        // 1440 sets REMINDER_TIME_BEFORE_ONE_DAY. Values that match no option are dropped.
        val reminderMinutes = stringToList(item.reminderTimes){it.toInt()}
        reminderMinutes.forEach {minutes ->
            previousTimeMap.forEach {
                if (it.value == minutes) reminderStateMap[it.key] = true
            }
        }
        val reminderList = stringToList(item.localReminderIds){it.toLong()}
        return BirthdayReminderAddItem(
            id = item.id,
            calendarEventId = item.calendarEventId,
            name = item.title,
            avatarUri = item.avatarUri,
            birthday = cal.time,
            lunarCalendar = item.lunarCalendar,
            reminderStateMap = reminderStateMap,
            localReminderIdList = reminderList
        )
    }

    /**
     * Besides converting, this has side effects: it creates or deletes the calendar event and
     * replaces the local reminders. The returned row holds the new ids.
     */
    private suspend fun newItemToDbItem(item:BirthdayReminderAddItem):BirthdayReminderItem{
        val reminderList = mutableListOf<Int>()
        item.reminderStateMap.forEach {
            if (it.key != REMINDER_SYSTEM_CALENDAR){
                // getValue throws for a key that is neither the system-calendar option nor present
                // in previousTimeMap.
                if (it.value) reminderList.add(previousTimeMap.getValue(it.key))
            }
        }
        val reason = item.name + "的生日"
        // The value -1 is stored when no calendar event exists, and dbItemToNewItem reads any
        // value at or below 0 as the toggle being off.
        var calendarEventId = -1L

        if (item.reminderStateMap[REMINDER_SYSTEM_CALENDAR] == true){
            calendarEventId = addBirthdayReminderToCalendar(
                eventId = item.calendarEventId,
                reminderName = item.name,
                reminderReason = reason,
                reminderDate = item.birthday,
                previousTime = reminderList,
            )
        }else{
            deleteBirthdayReminderFromCalendar(item.calendarEventId)
        }
        // The old local reminders are cancelled before new ones are scheduled, so saving an entry
        // again does not leave duplicate notifications.
        if (item.localReminderIdList.isNotEmpty()){
            item.localReminderIdList.forEach {
                LocalReminderManager.removeReminder(it)
            }
        }

        val sysReminderList = mutableListOf<Long>()
        val calendar = Calendar.getInstance()
        calendar.time = item.birthday
        // The message shows the stored solar month and day, including for lunar birthdays.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The next birthday, on the day the list counts down to, at the birthday's time of day.
        val probe = BirthdayReminderItem(0, item.name, item.avatarUri, item.birthday.time, item.lunarCalendar, "", -1L, 0L, "")
        val nextBirthday = Calendar.getInstance()
        // The countdown days from the matching calculator are added to the current date, and then
        // the time of day is copied from the birthday.
        nextBirthday.add(Calendar.DAY_OF_MONTH, (if (item.lunarCalendar) getAfterTimeLunarCalendar(probe) else getAfterTimeSolarCalendar(probe))[0])
        nextBirthday.set(Calendar.HOUR_OF_DAY, calendar[Calendar.HOUR_OF_DAY])
        nextBirthday.set(Calendar.MINUTE, calendar[Calendar.MINUTE])
        nextBirthday.set(Calendar.SECOND, calendar[Calendar.SECOND])
        nextBirthday.set(Calendar.MILLISECOND, calendar[Calendar.MILLISECOND])
        reminderList.forEach {
            val message = String.format(Locale.SIMPLIFIED_CHINESE,"%d月%d日是%s的生日",month,day,item.name)
            // Trigger time is the next birthday minus the offset: 1440 minutes gives 24 hours
            // before it.
            val triggerTime = nextBirthday.timeInMillis - it * 60 * 1000L
            // Each reminder opens the birthday page, and the ids returned by addReminder are kept
            // so later saves or deletes can cancel them.
            val reminderEntity = ReminderEntity(ReminderType.REMINDER_BIRTHDAY, "生日提醒", message, triggerTime,
                mapOf("open_page" to "/app/birthday_reminder"))
            sysReminderList.add(LocalReminderManager.addReminder(reminderEntity))
        }
        return BirthdayReminderItem(
            id = if (item.id < 0) 0 else item.id,
            title = item.name,
            avatarUri = item.avatarUri,
            birthdayTime = item.birthday.time,
            lunarCalendar = item.lunarCalendar,
            reminderTimes = listToString(reminderList){it.toString()},
            calendarEventId = calendarEventId,
            createTime = System.currentTimeMillis(),
            localReminderIds = listToString(sysReminderList){it.toString()}
        )
    }

    /**
     * Returns the new event id, or -1 when the calendar cannot be queried or the event cannot be
     * found by name after adding it.
     */
    private fun addBirthdayReminderToCalendar(
        eventId:Long,
        reminderName:String,
        reminderReason:String,
        reminderDate:Date,
        previousTime:List<Int>
    ):Long{
        if (!SystemCalendarControl.isHaveCursor(appContext)){
            return -1L
        }
        // An existing event is deleted first, so editing an entry replaces its event instead of
        // adding a second one.
        if (eventId > 0){
            SystemCalendarControl.deleteCalendarEvent(appContext,eventId)
        }
        val result = SystemCalendarControl.addCalendarEvent(
            appContext,reminderName,reminderReason,true,
            reminderDate.time,reminderDate.time,previousTime
        )
        if (SystemCalendarControl.isNoCalendarData(appContext,reminderName)){
            return -1L
        }
        return result
    }

    private fun deleteBirthdayReminderFromCalendar(eventId: Long){
        // Nothing is deleted when no event id was stored or the calendar cannot be queried.
        if (eventId > 0 && SystemCalendarControl.isHaveCursor(appContext)){
            SystemCalendarControl.deleteCalendarEvent(appContext,eventId)
        }
    }

    fun deleteBirthday(item:BirthdayReminderAddItem){
        viewModelScope.launch(Dispatchers.IO) {
            deleteBirthdayReminderFromCalendar(item.calendarEventId)
            birthdayReminderDao.deleteItemById(item.id)
            // loadBirthdayList starts its own coroutine, so the local reminders below are
            // cancelled without waiting for the reload.
            loadBirthdayList()
            item.localReminderIdList.forEach {
                LocalReminderManager.removeReminder(it)
            }
        }
    }
}
