package com.evviza.geek.ui.calculator.operation

import com.evviza.geek.ui.calculator.operation.base.Operation
import com.evviza.geek.ui.calculator.operation.base.UnaryOperation

import java.math.BigDecimal

class RootOperation(value: BigDecimal) : UnaryOperation(value), Operation {

    /**
     * Goes through double, so precision is limited to about 16 significant digits. A negative
     * value has no root and gives zero, as an undefined power does.
     */
    override val result: BigDecimal
        get() = Math.sqrt(value.toDouble()).let { if (it.isNaN()) BigDecimal.ZERO else BigDecimal.valueOf(it) }
}
