/*
 * Lets the user edit a schedule reminder's text and time, then hands the edited item back to the
 * launching screen as the activity result. The item comes from the launch intent, or is a default
 * one if the intent has none. The time picker and the save button both change that same item in
 * place. A text watcher keeps the save button, the character counter and the editing-time total up
 * to date, and saving reports two analytics events before finishing with RESULT_OK.
 */
package com.evviza.geek.ui.schedule

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.common.base.BaseActivity
import com.evviza.geek.databinding.ActivityScheduleReminderAddBinding
import com.evviza.geek.model.ScheduleReminderAddItem
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.Locale

const val SCHEDULE_REMINDER_ADD_KEY = "schedule_reminder_add_key"
const val SCHEDULE_REMINDER_ADD_RESULE_KEY = "schedule_reminder_add_result_key"

class ScheduleReminderAddActivity : BaseActivity() {

    private lateinit var binding: ActivityScheduleReminderAddBinding

    /**
     * Read from the intent only once, on first use; the same instance is later changed by the
     * picker callback and by saveAndFinish.
     */
    private val scheduleReminderData: ScheduleReminderAddItem by lazy {
        intent.getParcelableExtra(SCHEDULE_REMINDER_ADD_KEY) ?: ScheduleReminderAddItem()
    }

    private val dateFormat = TimeUtils.getSafeDateFormat("yyyy年MM月dd日 HH:mm")
    var scheduleTimePickerView: TimePickerView? = null

    // Total time spent editing the content, reported when saving
    private var inputTime: Long = 0L
    /**
     * Each edit adds the milliseconds between its beforeTextChanged and afterTextChanged calls to
     * inputTime.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        var startInputTime: Long = 0L
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startInputTime = System.currentTimeMillis()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            inputTime += (System.currentTimeMillis() - startInputTime)

            val str: String = s?.toString() ?: ""
            // Save stays disabled while the field is empty.
            binding.textSaveScheduleAdd.isEnabled = !TextUtils.isEmpty(str)
            // Shows the current length against 50, for example "12/50" after twelve characters.
            binding.textNumTips.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d/50", str.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleReminderAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(binding.viewStatus)
            .init()
        binding.imageScheduleAddBack.setOnClickListener {
            finish()
        }

        binding.textSaveScheduleAdd.setOnClickListener {
            saveAndFinish()
        }

        binding.llScheduleTimeSelect.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            showTimePicker()
        }

        if (!TextUtils.isEmpty(scheduleReminderData.content)) {
            binding.editScheduleContent.setText(scheduleReminderData.content)
            binding.textSaveScheduleAdd.isEnabled = true
        }
        binding.textScheduleTime.text = TimeUtils.date2String(scheduleReminderData.date, dateFormat)
        binding.editScheduleContent.addTextChangedListener(textWatcher)
    }

    /**
     * Dismisses any open picker and detaches the watcher before the activity is torn down.
     */
    override fun onDestroy() {
        scheduleTimePickerView?.dismiss()
        binding.editScheduleContent.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    private fun saveAndFinish() {
        // Trimmed before storing, so the word-count event below counts the trimmed length.
        scheduleReminderData.content = binding.editScheduleContent.text.toString().trim()

        StatisticsUtils.customTrackEvent(
            "schedule_add_custom",
            "输入提醒文字时间",
            "",
            "schedule_page",
            mapOf("time" to inputTime)
        )
        StatisticsUtils.customTrackEvent(
            "schedule_add_import_word",
            "输入提醒文字的字数",
            "",
            "schedule_page",
            mapOf("num" to scheduleReminderData.content.length)
        )

        // The caller reads the edited item back under the result key.
        val intent = Intent()
        intent.putExtra(SCHEDULE_REMINDER_ADD_RESULE_KEY, scheduleReminderData)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showTimePicker() {
        val limitEndDate = Calendar.getInstance()
        // Calendar months are zero-based, so 11 is December; the range ends on 31 December 2100 at
        // 23:59.
        limitEndDate.set(2100, 11, 31, 23, 59)
        val scheduleTimePickerBuilder = TimePickerBuilder(this) { date, _ ->
            scheduleReminderData.date = date
            binding.textScheduleTime.text = TimeUtils.date2String(date, dateFormat)
        }.setLayoutRes(R.layout.pickerview_custom_schedule) { pickerView ->
            val finishTextView = pickerView.findViewById<TextView>(R.id.tv_finish)
            pickerView.findViewById<TextView>(R.id.text_cancel).setOnClickListener { scheduleTimePickerView?.dismiss() }
            finishTextView.setOnClickListener {
                // returnData invokes the builder's selection callback, which stores the date and
                // updates the label.
                scheduleTimePickerView?.returnData()
                scheduleTimePickerView?.dismiss()
            }
        }
            .setLineSpacingMultiplier(2.5f)
            .setRangDate(Calendar.getInstance(), limitEndDate)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setDividerColor(Color.TRANSPARENT)

        val scheduleTimePickerView = scheduleTimePickerBuilder.build()
        scheduleTimePickerView.show()
        this.scheduleTimePickerView = scheduleTimePickerView
    }
}
