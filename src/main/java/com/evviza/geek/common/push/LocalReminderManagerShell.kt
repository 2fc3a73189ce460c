package com.evviza.geek.common.push

/**
 * Shell (#10) of LocalReminderManager until its own file (on the not-yet list) lands; delete this
 * file then. The toolbox tab calls test() for item 104, which its list doesn't hold.
 */
object LocalReminderManager {
    fun test() {
        throw UnsupportedOperationException("#10")
    }
}
