package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.BinaryOperation
import com.evviza.geek.ui.calculator.operation.base.Operation

import java.math.BigDecimal

class PowerOperation(baseValue: BigDecimal, secondValue: BigDecimal) : BinaryOperation(baseValue, secondValue), Operation {
    override val result: BigDecimal
        get() {
            // Computed in double, so BigDecimal precision is lost beyond about 16 digits.
            val result = Math.pow(baseValue.toDouble(), secondValue.toDouble())
            // Overflow and undefined results, such as a negative base with a fractional exponent,
            // become zero.
            if (result.isInfinite() || result.isNaN()) {
                return BigDecimal.ZERO
            }
            // valueOf keeps the double's shortest decimal form, so 1.1 squared is not shown with
            // the binary expansion's trailing digits.
            return BigDecimal.valueOf(result)
        }
}
