package com.evviza.geek.libclean

import com.evviza.geek.libclean.utils.CleanAllFileScanUtil
import com.evviza.geek.libclean.utils.CleanUtil
import com.evviza.geek.libclean.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CleanRulesTest {

    @Test
    fun sizesAreShownInTheLargestFittingUnit() {
        assertEquals("500B", CleanAllFileScanUtil.byte2FitSizeOne(500))
        assertEquals("1.5KB", CleanAllFileScanUtil.byte2FitSizeOne(1536))
        assertEquals("3.0MB", CleanAllFileScanUtil.byte2FitSizeOne(3L * 1024 * 1024))
        assertEquals("2.5GB", CleanAllFileScanUtil.byte2FitSizeOne(5L * 512 * 1024 * 1024))
        val short = CleanUtil.formatShortFileSize(1536)
        assertEquals("1.5" to "KB", short.totalSize to short.unit)
        assertEquals("300MB", CleanUtil.formatShortFileSize(300L * 1024 * 1024).resultSize)
    }

    @Test
    fun aJobIsDueUntilItRunsAndAgainAfterTheInterval() {
        assertTrue(PreferenceUtil.getTikTokCleanTime())
        PreferenceUtil.saveTikTokCleanTime()
        assertFalse(PreferenceUtil.getTikTokCleanTime())
        assertTrue(PreferenceUtil.getGifShowCleanTime())
        // As if the last clean had been just over the interval ago.
        RuntimeEnvironment.getApplication().getSharedPreferences("clean_preference", 0).edit()
            .putLong("tiktok_clean_time", System.currentTimeMillis() - PreferenceUtil.DUE_INTERVAL - 1).commit()
        assertTrue(PreferenceUtil.getTikTokCleanTime())
    }
}
