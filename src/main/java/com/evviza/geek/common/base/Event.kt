package com.evviza.geek.common.base

/**
 * A LiveData value meant to be handled once (an HTTP error code, a one-off command).
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time; null afterwards. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
