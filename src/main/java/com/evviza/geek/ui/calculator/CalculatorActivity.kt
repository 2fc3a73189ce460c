/*
 * Hosts a calculator screen: onCreate inflates the layout, tints the status bar and wires every
 * button to a lazily created CalculatorImpl. Operator, clear, digit and equals clicks go to that
 * engine, which sends display text back through setValue and setFormula, implemented here from
 * Calculator. Equals clicks and time on screen are reported to StatisticsUtils, with onResume and
 * onPause bracketing each visit.
 */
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
     * Built on the first click, after onCreate, and given this activity as the Calculator that
     * receives display updates.
     */
    private val calc by lazy { CalculatorImpl(this, applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Uses binding.viewStatus as the status bar placeholder view and switches to dark status
        // bar icons.
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarDarkFont(true)
            .init()
        initListener()
    }

    private fun initListener() {

        findViewById<ImageView>(R.id.btnPlus).setOnClickListener { calc.handleOperation("plus") }

        findViewById<ImageView>(R.id.btnMinus).setOnClickListener { calc.handleOperation("minus") }

        findViewById<ImageView>(R.id.btnMultiply).setOnClickListener { calc.handleOperation("multiply") }

        findViewById<ImageView>(R.id.btnDivide).setOnClickListener { calc.handleOperation("divide") }

        findViewById<ImageView>(R.id.btnPercent).setOnClickListener { calc.handleOperation("percent") }

        findViewById<ImageView>(R.id.btnRoot).setOnClickListener { calc.handleClear() }

        findViewById<ImageView>(R.id.btnClear).setOnClickListener { calc.handleReset() }

        // Returning true consumes the long press, so the plain click listener does not fire a
        // second reset.
        findViewById<ImageView>(R.id.btnClear).setOnLongClickListener {
            calc.handleReset()
            true
        }

        // Loaded once here and shared by the digit buttons and both display views.
        val typeFace = Typeface.createFromAsset(assets, "fonts/avenir_medium.otf")
        getButtonIds().forEach {
            it.apply {
                typeface = typeFace
                // Here it is the clicked view, so its id tells numPadClicked which key was
                // pressed.
                setOnClickListener { calc.numPadClicked(it.id) }
            }
        }

        findViewById<TextView>(R.id.result).typeface = typeFace
        findViewById<TextView>(R.id.formula).typeface = typeFace

        findViewById<ImageView>(R.id.btnEquals).setOnClickListener {
            calc.handleEquals()
            // The click is logged only after handleEquals returns.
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

        // Shrinks the text size so that long results and formulas fit their views.
        AutofitHelper.create(findViewById<TextView>(R.id.result))
        AutofitHelper.create(findViewById<TextView>(R.id.formula))
    }

    /**
     * Returns the decimal and digit views themselves, not ids, and all of them get the same font
     * and click handling.
     */
    private fun getButtonIds() = arrayOf<TextView>(
        findViewById(R.id.btnDecimal), findViewById(R.id.btn0), findViewById(R.id.btn1),
        findViewById(R.id.btn2), findViewById(R.id.btn3), findViewById(R.id.btn4),
        findViewById(R.id.btn5), findViewById(R.id.btn6), findViewById(R.id.btn7),
        findViewById(R.id.btn8), findViewById(R.id.btn9)
    )

    /**
     * The context argument is not used, and the text goes straight into the result view.
     */
    override fun setValue(value: String, context: Context) {
        findViewById<TextView>(R.id.result).text = value
    }

    override fun setFormula(value: String, context: Context) {
        findViewById<TextView>(R.id.formula).text = value
    }

    override fun onResume() {
        super.onResume()
        // Starts the page timer that onPause ends under the same page key.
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
