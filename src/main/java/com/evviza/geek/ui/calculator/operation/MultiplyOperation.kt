/*
 * Multiplies the two operands exactly, with no rounding. The result's scale is the sum of both
 * scales, so 1.5 × 2.25 gives 3.375.
 */
package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.BinaryOperation
import com.evviza.geek.ui.calculator.operation.base.Operation

import java.math.BigDecimal

class MultiplyOperation(baseValue: BigDecimal, secondValue: BigDecimal) : BinaryOperation(baseValue, secondValue), Operation {
    override val result: BigDecimal
        get() = baseValue.multiply(secondValue)
}
