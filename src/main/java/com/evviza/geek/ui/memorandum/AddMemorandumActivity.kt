/*
 * Edits a memo's title and content and returns the memo as the activity result. The memo comes
 * from a MemorandumItem in the launching intent, or is a blank one. Two text watchers update the
 * character counters and enable saving only while either field differs from the stored memo. The
 * content watcher also adds up editing time. Saving trims both fields and rejects empty ones. It
 * then reports the editing time and content length to analytics, writes the fields into the memo
 * and finishes with RESULT_OK.
 */
package com.evviza.geek.ui.memorandum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.TimeUtils
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.common.base.BaseActivity
import com.evviza.geek.databinding.ActivityAddMemorandumBinding
import com.evviza.geek.repo.db.memorandum.MemorandumItem
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Intent extra key for the memo passed in.
 */
const val MEMORANDUM_ADD_KEY = "memorandum_add_key"
/**
 * Extra key under which the edited memo is returned.
 */
const val MEMORANDUM_ADD_RESULT = "memorandum_result_key"

class AddMemorandumActivity : BaseActivity() {

    /**
     * Lazy, so the intent is read only on first use, after the activity is attached. A missing
     * extra gives a new blank memo, and saveData mutates and returns this same instance.
     */
    private val addItemData by lazy {
        intent.getParcelableExtra<MemorandumItem>(MEMORANDUM_ADD_KEY) ?: MemorandumItem()
    }
    /**
     * Milliseconds summed over every content change, each adding its before-to-after callback
     * span.
     */
    private var inputTime = 0L

    private val mFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Captured once when the activity is built, so the header and the saved createTime both show
     * the opening time, not the save time.
     */
    private val currentTime = System.currentTimeMillis()
    private lateinit var binding: ActivityAddMemorandumBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMemorandumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // Text is set before the watchers are attached, so prefilled text does not run them and
        // the counters keep their layout values until the first edit.
        setTime()
        binding.etTitle.setText(addItemData.title)
        binding.etContent.setText(addItemData.content)
        binding.etTitle.addTextChangedListener(titleTextWatcher)
        binding.etContent.addTextChangedListener(contentTextWatcher)
        initListener()
    }

    override fun onDestroy() {
        binding.etTitle.removeTextChangedListener(titleTextWatcher)
        binding.etContent.removeTextChangedListener(contentTextWatcher)
        super.onDestroy()
    }

    private fun setTime() {
        // Picks the morning or afternoon label for the opening time. For example, 14:05 gives the
        // afternoon label followed by "14:05".
        val dayState = if (TimeUtils.isAm(currentTime)) "上午" else "下午"
        val mTime = TimeUtils.millis2String(currentTime, mFormat)
        binding.tvTime.text = String.format(Locale.SIMPLIFIED_CHINESE, "今天%s %s", dayState, mTime)
    }

    private val titleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val titleStr = s?.toString() ?: ""
            binding.textSaveMemorandumAdd.isEnabled = isEdited()
            // Shows the untrimmed length against 10, and nothing here stops longer input.
            binding.textTitleNumTips.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d/10", titleStr.length)
        }
    }
    private val contentTextWatcher = object : TextWatcher {
        // Start stamp for the current change, overwritten on each one.
        private var startInputTimeMillis = 0L
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startInputTimeMillis = System.currentTimeMillis()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // For example, a beforeTextChanged at 1000 and an afterTextChanged at 1003 add 3 ms.
            inputTime += System.currentTimeMillis() - startInputTimeMillis
            val contentStr = s?.toString() ?: ""
            binding.textSaveMemorandumAdd.isEnabled = isEdited()
            binding.textContentNumTips.text = String.format(Locale.SIMPLIFIED_CHINESE, "%d/200", contentStr.length)
        }
    }

    /** Both watchers enable saving when either field differs from the stored memo. */
    private fun isEdited() = binding.etTitle.text.toString() != addItemData.title ||
        binding.etContent.text.toString() != addItemData.content

    private fun initListener() {
        binding.imageMemorandumAddBack.setOnClickListener { finish() }
        binding.textSaveMemorandumAdd.setOnClickListener { saveData() }
    }

    private fun saveData() {
        val titleStr = binding.etTitle.text.toString().trim()
        val contentStr = binding.etContent.text.toString().trim()
        // Title is checked first, so when both fields are empty only the title prompt is shown.
        if (TextUtils.isEmpty(titleStr)) {
            ToastUtils.show("请输入标题！")

            return
        }

        if (TextUtils.isEmpty(contentStr)) {
            ToastUtils.show("请输入内容！")
            return
        }
        StatisticsUtils.customTrackEvent(
            "note_add_custom",
            "输入备忘文字时间",
            "",
            "note_page",
            mapOf("time" to inputTime)
        )
        StatisticsUtils.customTrackEvent(
            "note_add_word_click",
            "输入备忘文字的字数",
            "",
            "note_page",
            mapOf("num" to contentStr.length)
        )
        // Writes the trimmed text into the same item that was passed in, so an existing memo keeps
        // its other fields.
        addItemData.title = titleStr
        addItemData.content = contentStr
        addItemData.createTime = currentTime

        val intent = Intent().apply { putExtra(MEMORANDUM_ADD_RESULT, addItemData) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
