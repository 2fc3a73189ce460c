/*
 * Adds the two operands exactly, keeping the larger scale, so 1.5 + 2.25 gives 3.75.
 */
package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.BinaryOperation
import com.evviza.geek.ui.calculator.operation.base.Operation

import java.math.BigDecimal

class PlusOperation(baseValue: BigDecimal, secondValue: BigDecimal) : BinaryOperation(baseValue, secondValue), Operation {
    override val result: BigDecimal
        get() = baseValue.add(secondValue)
}
