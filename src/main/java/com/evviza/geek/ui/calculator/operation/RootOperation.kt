package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.Operation
import com.evviza.geek.ui.calculator.operation.base.UnaryOperation

import java.math.BigDecimal

class RootOperation(value: BigDecimal) : UnaryOperation(value), Operation {

    /**
     * Goes through double, so precision is limited to about 16 significant digits.
     */
    override val result: BigDecimal
        get() = BigDecimal(Math.sqrt(value!!.toDouble()))
}
