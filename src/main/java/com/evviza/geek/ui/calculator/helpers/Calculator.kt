/*
 * Receives display text: setValue for the result and setFormula for the formula.
 */
package com.evviza.geek.ui.calculator.helpers

import android.content.Context

interface Calculator {
    fun setValue(value: String, context: Context)

    fun setFormula(value: String, context: Context)
}
