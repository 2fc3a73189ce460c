/*
 * Edits one birthday entry (name, avatar, solar or lunar date, and reminder choices) and returns
 * it to the caller as an activity result. The entry arrives as an intent extra and is read into
 * two copies: one is edited, the other stays as a baseline, and checkSaveVisible shows the save
 * button only while they differ. The name field, the image picker, the date picker and the
 * reminder dialog each write into the edited copy and then call checkSaveVisible. Saving needs a
 * non-empty name and hands the edited copy back under BIRTHDAY_ADD_RESULT.
 */
package com.evviza.geek.ui.birthday

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.contrarywind.view.WheelView
import com.evviza.geek.R
import com.evviza.geek.common.base.BaseActivity
import com.evviza.geek.databinding.ActivityBirthdayAddBinding
import com.evviza.geek.model.BirthdayReminderAddItem
import com.evviza.geek.utils.getDate
import com.evviza.geek.utils.getLunarDateString
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Intent extra holding the entry to edit; without it both copies start from a default
 * BirthdayReminderAddItem.
 */
const val BIRTHDAY_ADD_ITEM_KEY = "birthday_add_item_key"

/**
 * Result extra holding the edited entry, set only together with RESULT_OK.
 */
const val BIRTHDAY_ADD_RESULT = "birthday_add_result"

class BirthdayAddActivity : BaseActivity() {

    private lateinit var binding: ActivityBirthdayAddBinding

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private var reminderSettingDialog: BirthdayAddReminderDialog? = null

    /**
     * Set after build in showDateSelect; the builder callbacks reach the picker through this field
     * because they are created before the picker exists.
     */
    private var birthdayBirthdayPickerView: TimePickerView? = null

    /**
     * Labels for the reminder summary. REMINDER_SYSTEM_CALENDAR has no entry, so showReminderText
     * never lists it.
     */
    private val reminderTextMap = mapOf(
        REMINDER_TIME_TODAY to "当天",
        REMINDER_TIME_BEFORE_ONE_DAY to "提前1天",
        REMINDER_TIME_BEFORE_TWO_DAY to "提前2天",
        REMINDER_TIME_BEFORE_THREE_DAY to "提前3天",
        REMINDER_TIME_BEFORE_WEEK to "提前1周",
        REMINDER_TIME_BEFORE_MONTH to "提前1月"
    )

    private val selectPictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())  {
        // A cancelled pick, or a result without a data URI, leaves the avatar and the entry
        // unchanged.
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            it.data?.data?.let { imageUri ->
                binding.imageBirthdayAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(this)
                    .load(imageUri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageBirthdayAvatar)
                // Stored as a string; onCreate parses it back with Uri.parse when the screen opens
                // again.
                birthdayAddNewItem.avatarUri = imageUri.toString()
                checkSaveVisible()
            }
        }
    }

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            birthdayAddNewItem.name = text
            // Shows the current length out of 10; a name of 4 characters shows 4/10.
            binding.textNumTips.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d/10", text.length)
            checkSaveVisible()
        }

    }

    /**
     * The working copy: every edit goes here, and it is what the save button returns.
     */
    private val birthdayAddNewItem by lazy {
        intent.getParcelableExtra<BirthdayReminderAddItem>(BIRTHDAY_ADD_ITEM_KEY)?.copy()
            ?: BirthdayReminderAddItem()
    }

    /**
     * A second copy of the same extra, never edited, used only as the baseline in
     * checkSaveVisible.
     */
    private val birthdayReceiveAddItem by lazy {
        intent.getParcelableExtra<BirthdayReminderAddItem>(BIRTHDAY_ADD_ITEM_KEY)?.copy()
            ?: BirthdayReminderAddItem()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBirthdayAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init()

        binding.imageBirthdayAddBack.setOnClickListener {
            finish()
        }

        binding.imageBirthdayAvatar.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            showAvatarSelector()
        }

        binding.llBirthdayAddDate.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            showDateSelect()
        }

        binding.llBirthdayAddReminder.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            showReminderSelect()
        }

        // Only the date text gets this font.
        val typeface = Typeface.createFromAsset(assets, "fonts/avenir_medium.otf")
        binding.textBirthdayDate.typeface = typeface
        binding.textBirthdayDate.text = birthdayAddNewItem.getDate()
        // The watcher is attached before setText, so setting the stored name fires
        // afterTextChanged, which fills the counter and sets the save button's first visibility.
        binding.editBirthdayName.addTextChangedListener(textWatcher)
        showReminderText(birthdayAddNewItem.reminderStateMap)
        binding.editBirthdayName.setText(birthdayAddNewItem.name)

        // The default avatar image keeps its layout scale type; CENTER_CROP is applied only when a
        // stored image is loaded.
        if (!TextUtils.isEmpty(birthdayAddNewItem.avatarUri)) {
            binding.imageBirthdayAvatar.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(this)
                .load(Uri.parse(birthdayAddNewItem.avatarUri))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageBirthdayAvatar)
        }

        binding.textSaveBirthdayAdd.setOnClickListener {
            when {
                // A blank name blocks saving with a toast; the screen stays open.
                TextUtils.isEmpty(birthdayAddNewItem.name) -> ToastUtils.show("请填写生日名字")
                else -> {
                    val intent = Intent().apply {
                        putExtra(BIRTHDAY_ADD_RESULT, birthdayAddNewItem)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the watcher, and dismisses any reminder dialog allowing state loss, since this
        // can run after the activity state has been saved.
        binding.editBirthdayName.removeTextChangedListener(textWatcher)
        reminderSettingDialog?.dismissAllowingStateLoss()
        reminderSettingDialog = null
        super.onDestroy()
    }

    private fun showAvatarSelector() {
        val toPhotoIntent = Intent(Intent.ACTION_PICK)
        toPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        selectPictureLauncher.launch(toPhotoIntent)
    }

    /**
     * Each call builds a new picker seeded with the entry's current birthday and calendar mode.
     */
    private fun showDateSelect() {
        val selectedDate = Calendar.getInstance()
        selectedDate.time = birthdayAddNewItem.birthday
        val birthdayPickerView = TimePickerBuilder(this, object : OnTimeSelectListener {
            // The mode is read from the picker itself, so a lunar or solar switch made inside the
            // picker decides both the stored flag and how the date text is formatted.
            override fun onTimeSelect(date: Date, view: View?) {
                birthdayBirthdayPickerView?.let {
                    if (it.isLunarCalendar) {
                        birthdayAddNewItem.lunarCalendar = true
                        binding.textBirthdayDate.text = getLunarDateString(date)
                    } else {
                        binding.textBirthdayDate.text = TimeUtils.date2String(date, "yyyy年MM月dd日")
                        birthdayAddNewItem.lunarCalendar = false
                    }
                    birthdayAddNewItem.birthday = date
                    checkSaveVisible()
                }
            }
        })
            .setDate(selectedDate)
            .setLayoutRes(R.layout.pickerview_custom_lunar, object : CustomListener {
                // Highlights the title that matches the stored flag when the picker opens; the
                // picker's own mode is set separately after build.
                override fun customLayout(v: View) {
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val textCancel = v.findViewById<TextView>(R.id.text_cancel)
                    val textLunarTitle = v.findViewById<TextView>(R.id.text_lunar_title)
                    val textSolarTitle = v.findViewById<TextView>(R.id.text_solar_title)

                    if (birthdayAddNewItem.lunarCalendar) {
                        textLunarTitle.setBackgroundResource(R.drawable.bg_calendar_selector)
                        textLunarTitle.setTextColor(Color.WHITE)
                        textSolarTitle.setBackgroundColor(Color.TRANSPARENT)
                        textSolarTitle.setTextColor(
                            ContextCompat.getColor(this@BirthdayAddActivity, R.color.color_4A4F73)
                        )
                    } else {
                        textSolarTitle.setBackgroundResource(R.drawable.bg_calendar_selector)
                        textSolarTitle.setTextColor(Color.WHITE)
                        textLunarTitle.setBackgroundColor(Color.TRANSPARENT)
                        textLunarTitle.setTextColor(
                            ContextCompat.getColor(this@BirthdayAddActivity, R.color.color_4A4F73)
                        )
                    }

                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            birthdayBirthdayPickerView?.apply {
                                // returnData delivers the wheel selection to onTimeSelect above
                                // before the picker is dismissed.
                                returnData()
                                dismiss()
                            }
                        }
                    })

                    textCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Cancel dismisses without calling onTimeSelect, so the entry keeps
                            // its previous date and mode.
                            birthdayBirthdayPickerView?.dismiss()
                        }
                    })

                    textLunarTitle.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Changes only the picker's mode; the entry itself changes only when
                            // the finish button is pressed.
                            birthdayBirthdayPickerView?.setLunarCalendar(true)
                            textLunarTitle.setBackgroundResource(R.drawable.bg_calendar_selector)
                            textLunarTitle.setTextColor(Color.WHITE)
                            textSolarTitle.setBackgroundColor(Color.TRANSPARENT)
                            textSolarTitle.setTextColor(
                                ContextCompat.getColor(
                                    this@BirthdayAddActivity,
                                    R.color.color_4A4F73
                                )
                            )
                            // Lunar mode widens the year wheel to weight 1.2, and solar mode at
                            // 362 sets it back to 1.0.
                            setTimePickerChildWeight(v, 1.2f)
                        }
                    })

                    textSolarTitle.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            birthdayBirthdayPickerView?.setLunarCalendar(false)
                            textSolarTitle.setBackgroundResource(R.drawable.bg_calendar_selector)
                            textSolarTitle.setTextColor(Color.WHITE)
                            textLunarTitle.setBackgroundColor(Color.TRANSPARENT)
                            textLunarTitle.setTextColor(
                                ContextCompat.getColor(
                                    this@BirthdayAddActivity,
                                    R.color.color_4A4F73
                                )
                            )
                            setTimePickerChildWeight(v, 1.0f)
                        }
                    })
                }
            })
            .setLineSpacingMultiplier(2.5f)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setLabel("", "", "", "", "", "")
            .setDividerColor(Color.TRANSPARENT).build()
        // Applied before show so the wheels open in the entry's stored mode.
        birthdayPickerView.setLunarCalendar(birthdayAddNewItem.lunarCalendar)
        birthdayPickerView.show()
        birthdayBirthdayPickerView = birthdayPickerView
    }

    private fun showReminderSelect() {
        // Each call creates a new dialog seeded with the current map; the callback replaces the
        // entry's map with the one the dialog returns.
        reminderSettingDialog = BirthdayAddReminderDialog(birthdayAddNewItem.reminderStateMap).apply {
            setCallback { reminderMap: Map<String, Boolean> ->
                birthdayAddNewItem.reminderStateMap = reminderMap
                showReminderText(reminderMap)
                checkSaveVisible()
            }
        }
        reminderSettingDialog?.show(supportFragmentManager, "birthday_reminder")
    }

    private fun showReminderText(reminderMap: Map<String, Boolean>) {
        val reminderList = mutableListOf<String>()
        // Keys that are false, or that have no label, such as the system calendar key, are
        // skipped; the order follows the map's own iteration order.
        reminderMap.forEach {
            if (it.value) {
                reminderTextMap[it.key]?.let { text -> reminderList.add(text) }
            }
        }
        // Show at most two reminders, then an ellipsis
        val reminderText = StringBuilder()
        // With labels A, B and C the text becomes "A B ..."; with only A and B it is "A B " with a
        // trailing space, and anything from a fourth label on adds nothing.
        reminderList.forEachIndexed { index, s ->
            when {
                index < 2 -> reminderText.append(s).append(" ")
                index == 2 -> reminderText.append("...")
                else -> return@forEachIndexed
            }
        }
        binding.textReminderContent.text = reminderText.toString()
    }

    // Gives the year wheel the given weight and every other wheel a weight of 1
    fun setTimePickerChildWeight(v: View, yearWeight: Float) {
        val timePicker = v.findViewById<LinearLayout>(R.id.timepicker)
        // The first child is taken as the year wheel and must have LinearLayout params, otherwise
        // the cast throws.
        val firstView = timePicker.getChildAt(0)
        val firstViewLayoutParams = firstView.run {
            layoutParams as LinearLayout.LayoutParams
        }
        firstViewLayoutParams.let {
            it.weight = yearWeight
            // A width of 0 lets the weight alone set the share: with weight 1.2 and two more
            // wheels of weight 1, the year gets 1.2/3.2, about 37.5% of the row.
            it.width = 0
        }
        firstView.layoutParams = firstViewLayoutParams

        val viewCount = timePicker.childCount
        for (index in 1 until viewCount) {
            val child = timePicker.getChildAt(index)
            // From index 1 on, only WheelView children are reset; other child views keep their
            // params.
            if (child is WheelView) {
                val lp = child.layoutParams as LinearLayout.LayoutParams
                lp.weight = 1f
                lp.width = 0
                child.layoutParams = lp
            }
        }
    }

    /**
     * Four fields are compared against the baseline: name, avatar URI, birthday and reminder map.
     * Save is shown when any of them differs, so editing the name and then typing it back hides
     * the button again.
     */
    private fun checkSaveVisible() {
        val resetName = birthdayAddNewItem.name == birthdayReceiveAddItem.name
        val resetAvatar = birthdayAddNewItem.avatarUri == birthdayReceiveAddItem.avatarUri
        val resetBirthday = birthdayAddNewItem.birthday == birthdayReceiveAddItem.birthday
        val resetReminder = birthdayAddNewItem.reminderStateMap == birthdayReceiveAddItem.reminderStateMap
        binding.textSaveBirthdayAdd.visibility = if (resetName && resetAvatar && resetBirthday && resetReminder) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
