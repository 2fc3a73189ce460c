package com.evviza.geek.ui.calculator

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralrobex.common.analytics.StatisticsUtils
import com.evviza.geek.R
import com.evviza.geek.common.base.BaseActivity
import com.evviza.geek.databinding.ActivityCalculatorBinding
import com.evviza.geek.ui.calculator.helpers.Calculator
import com.evviza.geek.ui.calculator.helpers.CalculatorImpl
import com.gyf.immersionbar.ImmersionBar
import me.grantland.widget.AutofitHelper

@Route(path = "/app/calculator")
class CalculatorActivity : BaseActivity(), Calculator  {
    private lateinit var binding :ActivityCalculatorBinding
    /**
     * Lazy, so CalculatorImpl is built on first use, after onCreate; this activity is passed as
     * its Calculator display callback.
     */
    private val calc by lazy { CalculatorImpl(this, applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init()
        // Must run after setContentView, because every findViewById below needs the inflated
        // layout.
        initListener()
    }

    private fun initListener() {

        findViewById<ImageView>(R.id.btn_plus).setOnClickListener { calc.handleOperation("plus") }

        findViewById<ImageView>(R.id.btn_minus).setOnClickListener { calc.handleOperation("minus") }

        findViewById<ImageView>(R.id.btn_multiply).setOnClickListener { calc.handleOperation("multiply") }

        findViewById<ImageView>(R.id.btn_divide).setOnClickListener { calc.handleOperation("divide") }

        findViewById<ImageView>(R.id.btn_percent).setOnClickListener { calc.handleOperation("percent") }

        findViewById<ImageView>(R.id.btn_root).setOnClickListener { calc.handleClear() }

        findViewById<ImageView>(R.id.btn_clear).setOnClickListener { calc.handleReset() }

        // Long-press also resets; returning true consumes the event, so the click listener does
        // not fire as well.
        findViewById<ImageView>(R.id.btn_clear).setOnLongClickListener {
            calc.handleReset()
            true
        }

        // Loaded once and shared by the digit buttons, the result view and the formula view.
        val typeFace = Typeface.createFromAsset(assets, "fonts/avenir_medium.otf")
        getButtonIds().forEach {
            it.apply {
                typeface = typeFace
                // The calculator tells the keys apart only by the clicked view's id.
                setOnClickListener { calc.numPadClicked(it.id) }
            }
        }

        findViewById<TextView>(R.id.result).typeface = typeFace
        findViewById<TextView>(R.id.formula).typeface = typeFace

        findViewById<ImageView>(R.id.btn_equals).setOnClickListener {
            calc.handleEquals()
            StatisticsUtils.trackClick(
                "calculator_use_click",
                "点击\"=\"的次数",
                "",
                "calculator_page"
            )
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Shrinks the text size so long numbers and formulas fit the view.
        AutofitHelper.create(findViewById<TextView>(R.id.result))
        AutofitHelper.create(findViewById<TextView>(R.id.formula))
    }

    /**
     * The decimal key plus digits 0–9, all dispatched through numPadClicked.
     */
    private fun getButtonIds() = arrayOf<TextView>(
        findViewById(R.id.btn_decimal), findViewById(R.id.btn_0), findViewById(R.id.btn_1),
        findViewById(R.id.btn_2), findViewById(R.id.btn_3), findViewById(R.id.btn_4),
        findViewById(R.id.btn_5), findViewById(R.id.btn_6), findViewById(R.id.btn_7),
        findViewById(R.id.btn_8), findViewById(R.id.btn_9)
    )

    /**
     * The context argument is not used; only the result view is updated.
     */
    override fun setValue(value: String, context: Context) {
        findViewById<TextView>(R.id.result).text = value
    }

    override fun setFormula(value: String, context: Context) {
        findViewById<TextView>(R.id.formula).text = value
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same key, so each visible span is timed.
        StatisticsUtils.onPageStart(
            "calculator_view_page",
            "停留在计算器的时间"
        )
    }

    override fun onPause() {
        super.onPause()
        StatisticsUtils.onPageEnd(
            "calculator_view_page",
            "停留在计算器的时间",
            "",
            "calculator_page"
        )
    }
}
