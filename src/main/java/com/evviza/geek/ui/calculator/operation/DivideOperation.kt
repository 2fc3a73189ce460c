/*
 * Divides the first operand by the second, rounding to 34 significant digits (DECIMAL128). A zero
 * divisor gives zero instead of throwing.
 */
package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.BinaryOperation
import com.evviza.geek.ui.calculator.operation.base.Operation

import java.math.BigDecimal
import java.math.MathContext

class DivideOperation(baseValue: BigDecimal, secondValue: BigDecimal) : BinaryOperation(baseValue, secondValue), Operation {
    override val result: BigDecimal
        get() {
            // compareTo ignores scale, so a divisor of 0.00 also counts as zero.
            return if (secondValue.compareTo(BigDecimal.ZERO) == 0) {
                BigDecimal.ZERO
            } else baseValue.divide(secondValue, MathContext.DECIMAL128)
        }
}
