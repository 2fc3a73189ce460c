package com.evviza.geek

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStarts() {
        assertSame(RuntimeEnvironment.getApplication(), CyApp.app)
    }
}
