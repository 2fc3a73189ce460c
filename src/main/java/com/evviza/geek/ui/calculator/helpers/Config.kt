/*
 * Builds a Config from a Context through a companion factory.
 */
package com.evviza.geek.ui.calculator.helpers

import android.content.Context

class Config(context: Context) {
    companion object {
        fun newInstance(context: Context) = Config(context)
    }
}
