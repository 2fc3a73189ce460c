/*
 * Takes secondValue percent of baseValue, so 200 and 15 give 200 / 100 × 15 = 30. A zero
 * percentage returns zero at once.
 */
package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.BinaryOperation
import com.evviza.geek.ui.calculator.operation.base.Operation

import java.math.BigDecimal

class PercentOperation(baseValue: BigDecimal, secondValue: BigDecimal) : BinaryOperation(baseValue, secondValue), Operation {
    override val result: BigDecimal
        get() {
            if (secondValue.compareTo(BigDecimal.ZERO) == 0) {
                return BigDecimal.ZERO
            }

            // A quotient by 100 always ends in decimal, so this exact divide never throws for a
            // non-terminating result.
            return baseValue
                    .divide(BigDecimal(100))
                    .multiply(secondValue)
        }
}
