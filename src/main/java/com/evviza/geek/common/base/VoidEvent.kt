/*
 * One-shot event without content: the first hasBeenHandled call returns false and marks it, and
 * every later call returns true.
 */
package com.evviza.geek.common.base

class VoidEvent {

    private var hasBeenHandled = false

    fun hasBeenHandled(): Boolean {
        return if (hasBeenHandled) {
            true
        } else {
            hasBeenHandled = true
            false
        }
    }

}
