/*
 * Subtracts the second operand from the first exactly, with no rounding. The result keeps the
 * larger scale, so 5.50 − 2 gives 3.50.
 */
package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.BinaryOperation
import com.evviza.geek.ui.calculator.operation.base.Operation

import java.math.BigDecimal

class MinusOperation(baseValue: BigDecimal, secondValue: BigDecimal) : BinaryOperation(baseValue, secondValue), Operation {
    override val result: BigDecimal
        get() = baseValue.subtract(secondValue)
}
