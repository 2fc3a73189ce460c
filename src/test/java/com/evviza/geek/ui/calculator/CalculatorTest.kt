/*
 * Drives CalculatorActivity by clicking its buttons and reads back the result and formula lines as
 * one "result | formula" string. setUp builds a fresh activity before each test, so state carries
 * over only between press calls within one test, and several assertions depend on that.
 */
package com.evviza.geek.ui.calculator

import android.view.View
import android.widget.TextView
import com.evviza.geek.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {

    private lateinit var activity: CalculatorActivity

    /**
     * getValue throws for any character missing from this map, so a typo in a key string fails the
     * test at once.
     */
    private val keys = mapOf(
        '0' to R.id.btn0, '1' to R.id.btn1, '2' to R.id.btn2, '3' to R.id.btn3, '4' to R.id.btn4,
        '5' to R.id.btn5, '6' to R.id.btn6, '7' to R.id.btn7, '8' to R.id.btn8, '9' to R.id.btn9,
        '.' to R.id.btnDecimal, '+' to R.id.btnPlus, '-' to R.id.btnMinus, '×' to R.id.btnMultiply,
        '÷' to R.id.btnDivide, '%' to R.id.btnPercent, '<' to R.id.btnRoot, 'C' to R.id.btnClear,
        '=' to R.id.btnEquals
    )

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
    }

    /** Clicks the keys (`<` is backspace, `C` reset) and answers "result | formula". */
    private fun press(input: String): String {
        // Keys are clicked in string order, each click handled before the next.
        input.forEach { activity.findViewById<View>(keys.getValue(it)).performClick() }
        return activity.findViewById<TextView>(R.id.result).text.toString() + " | " +
            activity.findViewById<TextView>(R.id.formula).text
    }

    @Test
    fun calculatesFromTheKeys() {
        // 12.5 + 7 gives 19.5 on the × press, then × 2 gives 39, so the operators apply left to
        // right.
        assertEquals("39 | 19.5 × 2", press("12.5+7×2="))
        assertEquals("0 | ", press("C"))
        // Dividing by zero shows 0 while the formula stays.
        assertEquals("0 | 9 ÷ 0", press("9÷0="))
        // Five digits then backspace leave 1234, shown with a grouping comma.
        assertEquals("1,234 | ", press("C12345<"))
    }

    @Test
    fun decimalPointOnlyOnce() {
        assertEquals("0.5 | ", press("..5."))
        assertEquals("0.56 | ", press("6"))
    }

    @Test
    fun operatorsChainAndAnOperatorPressedTwiceReplacesTheFirst() {
        assertEquals("5 | 8 - 3", press("8+-3="))
        // Another "=" after a result keeps the result and formula unchanged.
        assertEquals("5 | 8 - 3", press("="))
        // Starting from 5, the second "+" completes 5 + 2 and shows 7 with the pending "7 +".
        assertEquals("7 | 7 +", press("+2+"))
    }

    @Test
    fun percentTakesThatShareOfTheFirstNumber() {
        // 15 percent of 200 gives 30.
        assertEquals("30 | 200 % 15", press("200%15="))
    }

    @Test
    fun backspaceOnOneDigitLeavesZero() {
        assertEquals("0 | ", press("7<"))
        assertEquals("4 | ", press("4"))
    }
}
