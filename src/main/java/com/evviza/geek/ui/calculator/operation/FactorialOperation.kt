/*
 * Computes the factorial of the operand by multiplying 1 through n into a BigDecimal accumulator,
 * so large results do not overflow.
 */
package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.Operation
import com.evviza.geek.ui.calculator.operation.base.UnaryOperation

import java.math.BigDecimal

class FactorialOperation(value: BigDecimal) : UnaryOperation(value), Operation {
    override val result: BigDecimal
        get() {
            // Zero and one both give one. compareTo ignores scale, so 1.0 also matches.
            if (value.compareTo(BigDecimal.ZERO) == 0 || value.compareTo(BigDecimal.ONE) == 0) {
                return BigDecimal.ONE
            } else {
                var acc = BigDecimal.ONE

                // toInt drops any fraction, so 3.7 runs i over 1..3 and gives 1×2×3 = 6.
                for (i in 1..value.toInt())
                    acc = acc.multiply(BigDecimal(i))

                return acc
            }
        }
}
