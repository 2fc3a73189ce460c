/*
 * Dialog for choosing birthday reminders: six on/off offsets before the date plus a system
 * calendar switch, all kept in one map of string keys to flags. The constructor copies the
 * caller's map into that map, onViewCreated paints the current state and wires the rows and the
 * switch, and each row tap flips one key and its icon. Turning the switch on requests calendar
 * permissions and turns it back off if they are denied. Saving dismisses the dialog and hands the
 * map to the callback set with setCallback; the back button dismisses without calling it.
 */
package com.evviza.geek.ui.birthday

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.evviza.geek.R
import com.evviza.geek.common.base.BaseDialogFragment
import com.evviza.geek.databinding.DialogBirthdayAddReminderBinding
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Reminder keys shared with BirthdayAddActivity, which maps them to labels.
 */
const val REMINDER_TIME_TODAY = "reminder_today"

const val REMINDER_TIME_BEFORE_ONE_DAY = "reminder_before_one_day"

const val REMINDER_TIME_BEFORE_TWO_DAY = "reminder_before_two_day"

const val REMINDER_TIME_BEFORE_THREE_DAY = "reminder_before_three_day"

const val REMINDER_TIME_BEFORE_WEEK = "reminder_before_week"

const val REMINDER_TIME_BEFORE_MONTH = "reminder_before_month"

/**
 * The system calendar key is driven by the switch and has no row image.
 */
const val REMINDER_SYSTEM_CALENDAR = "reminder_system_calendar"

/**
 * 设置生日提醒的对话框
 */
class BirthdayAddReminderDialog(reminderMap: Map<String, Boolean> = emptyMap()) :
    BaseDialogFragment<DialogBirthdayAddReminderBinding>(R.layout.dialog_birthday_add_reminder) {

    /**
     * 生日Dialog的回调（Map）
     */
    private var reminderDialogCallback: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * 提醒功能数据map
     */
    private val reminderStateMap = mutableMapOf(
        REMINDER_SYSTEM_CALENDAR to false,
        REMINDER_TIME_TODAY to false,
        REMINDER_TIME_BEFORE_ONE_DAY to false,
        REMINDER_TIME_BEFORE_TWO_DAY to false,
        REMINDER_TIME_BEFORE_THREE_DAY to false,
        REMINDER_TIME_BEFORE_WEEK to false,
        REMINDER_TIME_BEFORE_MONTH to false,
    )

    /**
     * 绑定ID和View之间的关系
     */
    private val reminderViewMap by lazy {
        // Lazy because binding only exists once the view is created; the system calendar key has
        // no entry here.
        mapOf(
            REMINDER_TIME_TODAY to binding.imageSelectorReminderToday,
            REMINDER_TIME_BEFORE_ONE_DAY to binding.imageSelectorReminderOneDay,
            REMINDER_TIME_BEFORE_TWO_DAY to binding.imageSelectorReminderTwoDay,
            REMINDER_TIME_BEFORE_THREE_DAY to binding.imageSelectorReminderThreeDay,
            REMINDER_TIME_BEFORE_WEEK to binding.imageSelectorReminderWeek,
            REMINDER_TIME_BEFORE_MONTH to binding.imageSelectorReminderMonth,
        )
    }

    /**
     * Only the seven known keys are copied. Absent keys become false, extra keys in reminderMap
     * are ignored, and the caller's map is never written. The system re-creates the dialog
     * without arguments, with every key false.
     */
    init {
        // Runs after reminderStateMap is initialized, since property initializers and init blocks
        // run in declaration order.
        reminderStateMap[REMINDER_SYSTEM_CALENDAR] = reminderMap[REMINDER_SYSTEM_CALENDAR] ?: false
        reminderStateMap[REMINDER_TIME_TODAY] = reminderMap[REMINDER_TIME_TODAY] ?: false
        reminderStateMap[REMINDER_TIME_BEFORE_ONE_DAY] = reminderMap[REMINDER_TIME_BEFORE_ONE_DAY] ?: false
        reminderStateMap[REMINDER_TIME_BEFORE_TWO_DAY] = reminderMap[REMINDER_TIME_BEFORE_TWO_DAY] ?: false
        reminderStateMap[REMINDER_TIME_BEFORE_THREE_DAY] = reminderMap[REMINDER_TIME_BEFORE_THREE_DAY] ?: false
        reminderStateMap[REMINDER_TIME_BEFORE_WEEK] = reminderMap[REMINDER_TIME_BEFORE_WEEK] ?: false
        reminderStateMap[REMINDER_TIME_BEFORE_MONTH] = reminderMap[REMINDER_TIME_BEFORE_MONTH] ?: false
    }

    private val rxPermissions by lazy {
        // First used only when the switch is turned on, while the dialog is attached to its
        // activity.
        RxPermissions(activity!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun initBinding(view: View): DialogBirthdayAddReminderBinding {
        return DialogBirthdayAddReminderBinding.bind(view)
    }

    override fun onViewCreated() {
        // Nine characters in all: the first span pair covers characters 0 to 3 and the last covers
        // 4 to 8, so the indices must change if the text does, or setSpan throws.
        val spanText = SpannableString("\u63d0\u9192\u65e5\u671f(\u53ef\u591a\u9009)")
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_1A244A)),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_9A9DB1)),
            4,
            9,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.textReminderTitle.text = spanText

        // Row listeners read and write reminderStateMap directly, so a tap takes effect at once in
        // the map that the save button passes on.
        setClickListener()

        // Set before the listener below is attached, so restoring the stored state does not
        // trigger a permission request.
        binding.switchSystemReminder.isChecked = reminderStateMap[REMINDER_SYSTEM_CALENDAR] ?: false

        binding.switchSystemReminder.setOnCheckedChangeListener { compoundButton, isChecked ->
            reminderStateMap[REMINDER_SYSTEM_CALENDAR] = isChecked
            if (isChecked) {
                rxPermissions.request(
                    Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR
                ).subscribe {
                    if (!it) {
                        // A denied permission unchecks the switch, so the saved map never keeps
                        // the system calendar on without permission.
                        binding.switchSystemReminder.isChecked = false
                    }
                }
            }
        }

        binding.imageBackBirthdayAddReminder.setOnClickListener {
            // Leaves without invoking the callback; the caller keeps its previous map.
            dismissAllowingStateLoss()
        }
        binding.textSaveBirthdayAddReminder.setOnClickListener {
            dismissAllowingStateLoss()
            // Passes the dialog's own mutable map rather than a copy, so the caller receives every
            // key, including the system calendar flag.
            reminderDialogCallback?.invoke(reminderStateMap)
        }
        // Paints the starting icons; the system calendar key has no image, so the safe call skips
        // it.
        reminderStateMap.forEach { binder ->

            // 判断当前view是否被选中
            val selectorId = if (binder.value) {
                R.drawable.ic_select_add_most_use_app
            } else {
                R.drawable.ic_unselect_add_most_use_app
            }

            // 显示当前view的选中状态
            reminderViewMap[binder.key]?.setImageResource(selectorId)
        }


    }

    /**
     * 生日Dialog的回调（Map）
     */
    fun setCallback(callback: (Map<String, Boolean>) -> Unit) {
        // Only one callback is kept; a later call replaces the earlier one.
        reminderDialogCallback = callback
    }

    /**
     * Each of the six rows flips its own key between true and false and swaps its icon to match,
     * so the icon always shows the map's value.
     */
    private fun setClickListener() {
        // 提醒日期 - 今天
        binding.flReminderToday.setOnClickListener {
            if (reminderStateMap[REMINDER_TIME_TODAY] == true) { // 从选中状态到未选中状态
                reminderStateMap[REMINDER_TIME_TODAY] = false
                binding.imageSelectorReminderToday.setImageResource(R.drawable.ic_unselect_add_most_use_app)
            } else { // 从未选中状态到选中状态
                reminderStateMap[REMINDER_TIME_TODAY] = true
                binding.imageSelectorReminderToday.setImageResource(R.drawable.ic_select_add_most_use_app)
            }
        }

        // 提醒日期 - 前一天
        binding.flReminderBeforeOneDay.setOnClickListener {
            if (reminderStateMap[REMINDER_TIME_BEFORE_ONE_DAY] == true) { // 从选中状态到未选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_ONE_DAY] = false
                binding.imageSelectorReminderOneDay.setImageResource(R.drawable.ic_unselect_add_most_use_app)
            } else { // 从未选中状态到选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_ONE_DAY] = true
                binding.imageSelectorReminderOneDay.setImageResource(R.drawable.ic_select_add_most_use_app)
            }
        }

        // 提醒日期 - 前两天
        binding.flReminderBeforeTwoDay.setOnClickListener {
            if (reminderStateMap[REMINDER_TIME_BEFORE_TWO_DAY] == true) { // 从选中状态到未选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_TWO_DAY] = false
                binding.imageSelectorReminderTwoDay.setImageResource(R.drawable.ic_unselect_add_most_use_app)
            } else { // 从未选中状态到选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_TWO_DAY] = true
                binding.imageSelectorReminderTwoDay.setImageResource(R.drawable.ic_select_add_most_use_app)
            }
        }

        // 提醒日期 - 前三天
        binding.flReminderBeforeThreeDay.setOnClickListener {
            if (reminderStateMap[REMINDER_TIME_BEFORE_THREE_DAY] == true) { // 从选中状态到未选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_THREE_DAY] = false
                binding.imageSelectorReminderThreeDay.setImageResource(R.drawable.ic_unselect_add_most_use_app)
            } else { // 从未选中状态到选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_THREE_DAY] = true
                binding.imageSelectorReminderThreeDay.setImageResource(R.drawable.ic_select_add_most_use_app)
            }
        }

        // 提醒日期 - 前一周
        binding.flReminderBeforeWeek.setOnClickListener {
            if (reminderStateMap[REMINDER_TIME_BEFORE_WEEK] == true) { // 从选中状态到未选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_WEEK] = false
                binding.imageSelectorReminderWeek.setImageResource(R.drawable.ic_unselect_add_most_use_app)
            } else { // 从未选中状态到选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_WEEK] = true
                binding.imageSelectorReminderWeek.setImageResource(R.drawable.ic_select_add_most_use_app)
            }
        }

        // 提醒日期 - 前一月
        binding.flReminderBeforeMonth.setOnClickListener {
            if (reminderStateMap[REMINDER_TIME_BEFORE_MONTH] == true) { // 从选中状态到未选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_MONTH] = false
                binding.imageSelectorReminderMonth.setImageResource(R.drawable.ic_unselect_add_most_use_app)
            } else { // 从未选中状态到选中状态
                reminderStateMap[REMINDER_TIME_BEFORE_MONTH] = true
                binding.imageSelectorReminderMonth.setImageResource(R.drawable.ic_select_add_most_use_app)
            }
        }

    }
}
