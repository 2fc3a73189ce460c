package com.evviza.geek.ui.calculator.helpers

import android.content.Context
import com.evviza.geek.R
import com.evviza.geek.ui.calculator.operation.OperationFactory
import java.math.BigDecimal

/**
 * The calculator's state machine. Operations chain left to right: pressing an operator applies
 * the pending one first, so 12.5 + 7 × 2 = gives (12.5 + 7) × 2 = 39. Display text goes back
 * through [calculator].
 */
class CalculatorImpl(private val calculator: Calculator, private val context: Context) {

    /** The number on screen as plain text without grouping, e.g. "1234.5" or "0.". */
    private var displayedNumber = "0"
    private var baseValue: BigDecimal = BigDecimal.ZERO
    private var pendingOperation: String? = null
    /** True when the number on screen is a result or a first operand: the next digit starts anew. */
    private var startNewNumber = true

    private val digitIds = intArrayOf(
        R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
        R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9
    )

    fun numPadClicked(id: Int) {
        if (startNewNumber) {
            displayedNumber = "0"
            startNewNumber = false
        }
        if (id == R.id.btnDecimal) {
            if (!displayedNumber.contains('.')) displayedNumber += "."
        } else {
            val digit = digitIds.indexOf(id)
            if (digit < 0) return
            displayedNumber = if (displayedNumber == "0") "$digit" else displayedNumber + digit
        }
        showNumber()
    }

    /** An operator applies the pending one when a second number was entered since, then waits for the next. */
    fun handleOperation(operation: String) {
        if (pendingOperation != null && !startNewNumber) {
            displayedNumber = calculate(pendingOperation!!, baseValue, currentValue())
            showNumber()
        }
        baseValue = currentValue()
        pendingOperation = operation
        startNewNumber = true
        calculator.setFormula("${baseValue.format()} ${sign(operation)}", context)
    }

    /** Needs a pending operation and a second number; pressing it again repeats nothing. */
    fun handleEquals() {
        val operation = pendingOperation ?: return
        if (startNewNumber) return
        val secondValue = currentValue()
        calculator.setFormula("${baseValue.format()} ${sign(operation)} ${secondValue.format()}", context)
        displayedNumber = calculate(operation, baseValue, secondValue)
        pendingOperation = null
        startNewNumber = true
        showNumber()
    }

    /** Backspace: drops the last character of the number on screen, down to "0". */
    fun handleClear() {
        displayedNumber = displayedNumber.dropLast(1)
        if (displayedNumber.isEmpty() || displayedNumber == "-" || displayedNumber == "-0") displayedNumber = "0"
        startNewNumber = false
        showNumber()
    }

    fun handleReset() {
        displayedNumber = "0"
        baseValue = BigDecimal.ZERO
        pendingOperation = null
        startNewNumber = true
        showNumber()
        calculator.setFormula("", context)
    }

    private fun currentValue() = Formatter.stringToBigDecimal(displayedNumber)

    private fun calculate(operation: String, base: BigDecimal, second: BigDecimal): String {
        val result = OperationFactory.forId(operation, base, second)?.result ?: second
        return if (result.signum() == 0) "0" else result.stripTrailingZeros().toPlainString()
    }

    /** Groups the integer part and keeps a typed fraction as entered, so "1234." shows "1,234.". */
    private fun showNumber() {
        val negative = displayedNumber.startsWith("-")
        val digits = displayedNumber.removePrefix("-")
        val integerPart = BigDecimal(digits.substringBefore('.')).format()
        val fraction = if (digits.contains('.')) "." + digits.substringAfter('.') else ""
        calculator.setValue((if (negative) "-" else "") + integerPart + fraction, context)
    }

    private fun sign(operation: String) = when (operation) {
        "plus" -> "+"
        "minus" -> "-"
        "multiply" -> "×"
        "divide" -> "÷"
        "percent" -> "%"
        else -> operation
    }
}
