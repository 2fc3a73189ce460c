/*
 * Holds the two operands that subclasses read when computing their result.
 */
package com.evviza.geek.ui.calculator.operation.base

import java.math.BigDecimal

open class BinaryOperation protected constructor(protected val baseValue: BigDecimal, protected val secondValue: BigDecimal)
