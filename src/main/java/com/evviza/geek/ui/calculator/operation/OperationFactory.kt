/*
 * Maps a string id to a new Operation built from the given operands. For root and factorial, only
 * baseValue is used and secondValue is ignored.
 */
package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.Operation

import java.math.BigDecimal

object OperationFactory {

    fun forId(id: String, baseValue: BigDecimal, secondValue: BigDecimal): Operation? {
        when (id) {
            "plus" -> return PlusOperation(baseValue, secondValue)
            "minus" -> return MinusOperation(baseValue, secondValue)
            "multiply" -> return MultiplyOperation(baseValue, secondValue)
            "divide" -> return DivideOperation(baseValue, secondValue)
            "percent" -> return PercentOperation(baseValue, secondValue)
            "root" -> return RootOperation(baseValue)
            "power" -> return PowerOperation(baseValue, secondValue)
            "factorial" -> return FactorialOperation(baseValue)
        }
        // Any unlisted id gives null, including one that differs only in letter case, so callers
        // must handle a missing operation.
        return null
    }
}
