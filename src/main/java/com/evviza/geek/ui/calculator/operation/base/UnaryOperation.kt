/*
 * Holds the single operand that unary subclasses read when computing their result.
 */
package com.evviza.geek.ui.calculator.operation.base

import java.math.BigDecimal

open class UnaryOperation protected constructor(protected var value: BigDecimal)
