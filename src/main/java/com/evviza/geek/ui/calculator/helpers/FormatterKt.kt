@file:JvmName("FormatterKt")

package com.evviza.geek.ui.calculator.helpers

import java.math.BigDecimal

/**
 * Shorthand for Formatter.bigDecimalToString; for example, BigDecimal("1000").format() gives
 * "1,000".
 */
fun BigDecimal.format(): String {
    return Formatter.bigDecimalToString(this)
}
