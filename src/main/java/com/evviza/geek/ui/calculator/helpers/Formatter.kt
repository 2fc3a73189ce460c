/*
 * Converts between BigDecimal and US-style grouped text, so 1234.5 formats as "1,234.5" and parses
 * back by stripping the commas.
 */
package com.evviza.geek.ui.calculator.helpers

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Formatter {
    fun bigDecimalToString(d: BigDecimal): String {
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ','
        val formatter = DecimalFormat()
        // Caps the fraction at 50 digits, and DecimalFormat rounds longer expansions with its
        // default HALF_EVEN mode.
        formatter.maximumFractionDigits = 50
        formatter.decimalFormatSymbols = symbols
        formatter.isGroupingUsed = true
        return formatter.format(d)
    }

    fun stringToBigDecimal(str: String): BigDecimal {
        // Throws NumberFormatException when the text is not a valid number once commas are
        // removed.
        return BigDecimal(str.replace(",", ""))
    }
}

fun BigDecimal.format(): String {
    return Formatter.bigDecimalToString(this)
}
