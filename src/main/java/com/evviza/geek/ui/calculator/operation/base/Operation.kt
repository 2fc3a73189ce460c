/*
 * The shared contract: the outcome is exposed as a BigDecimal result, and each shown
 * implementation computes it in a getter.
 */
package com.evviza.geek.ui.calculator.operation.base

import java.math.BigDecimal

interface Operation {
    val result: BigDecimal
}
