/*
 * Exercises the Room database held by CyRepo through each DAO, using real SQLite under
 * Robolectric. The @Before hook empties every table first, so row counts and id order are
 * predictable within a test. The memo test observes a LiveData query and polls it with the await
 * extension. The other two tests call suspend DAO methods inside runBlocking and read the results
 * back at once. Together the assertions pin insert conflict handling (replace by id or unique
 * column, ignore on a unique pair), result ordering and the ids that inserts return.
 */
package com.evviza.geek.repo.db

import android.os.Looper
import androidx.lifecycle.LiveData
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.repo.db.birthday.BirthdayReminderItem
import com.evviza.geek.repo.db.favorites.FavoritePhotoItem
import com.evviza.geek.repo.db.localpush.LocalPushItem
import com.evviza.geek.repo.db.memorandum.MemorandumItem
import com.evviza.geek.repo.db.mostapp.MostUseAppItem
import com.evviza.geek.repo.db.schedule.ScheduleReminderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's own database file (cy_db.db) as CyRepo opens it; every test starts from empty tables. */
@RunWith(RobolectricTestRunner::class)
class CyDatabaseTest {

    /**
     * A getter, so every use calls CyRepo.getInstance() again; all tests go through whatever
     * single database that instance holds.
     */
    private val db get() = CyRepo.getInstance().db

    /**
     * The clear runs on Dispatchers.IO because Room refuses clearAllTables on the main thread, and
     * runBlocking holds each test back until the tables are empty.
     */
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /** Room answers LiveData on the main looper after work on its own executors. */
    private fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
        // Polls up to 300 times, sleeping 10 ms between rounds, so it waits roughly three seconds
        // plus idling time. Each round drains the main looper so posted LiveData updates arrive,
        // and a null value or a failing check just means another round.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (check(it)) return it }
            Thread.sleep(10)
        }
        // Reached only after all 300 rounds fail; the message shows the last value seen.
        throw AssertionError("LiveData never matched, last value $value")
    }

    @Test
    fun memosLiveDataFollowsInsertReplaceAndDelete() {
        // Checks that the helper writes to the named file on disk rather than to an in-memory
        // database.
        assertTrue(db.openHelper.writableDatabase.path!!.endsWith("/cy_db.db"))
        val dao = db.memorandumDao()
        val all = dao.getAll()
        // LiveData only runs its query while it has an active observer; without this empty one,
        // value stays null and every await times out.
        all.observeForever { }
        // Waiting for the empty list first keeps the size checks below from passing on rows left
        // over from before the clear.
        all.await { it.isEmpty() }
        runBlocking {
            dao.insertItem(MemorandumItem(title = "a", content = "one"))
            dao.insertItem(MemorandumItem(title = "b", content = "two"))
        }
        val two = all.await { it.size == 2 }
        // The expected order is insertion order, a then b.
        assertEquals(listOf("a", "b"), two.map { it.title })
        runBlocking {
            val b = dao.queryItemByTitle("b")!!
            // copy keeps b's id, so this insert meets an existing primary key.
            dao.insertItem(b.copy(content = "edited")) // REPLACE on the same id
            dao.delete(dao.queryItemByTitle("a")!!)
            assertNull(dao.queryItemByTitle("a"))
        }
        // single() also fails if the edit had added a second b row instead of replacing the first.
        val left = all.await { it.size == 1 }.single()
        assertEquals("b" to "edited", left.title to left.content)
    }

    /**
     * Covers three DAOs in one coroutine; each block reads its own table back after every change.
     */
    @Test
    fun birthdaysNewestFirstScheduleReplacesKnownIdLocalPushReturnsIds() = runBlocking {
        val birthdays = db.birthdayReminderDao()
        for (t in listOf("Ann", "Bob")) {
            // Each row is passed id 0, and the later delete by id relies on distinct ids being
            // assigned; only Bob has lunarCalendar set.
            birthdays.insertItem(BirthdayReminderItem(0, t, "content://a/$t", 1000, t == "Bob", "0,1", 7, 2000, "3,4"))
        }
        val listed = birthdays.queryAll()
        // Bob was inserted last but is listed first, so queryAll is expected to return the newest
        // row first.
        assertEquals(listOf("Bob", "Ann"), listed.map { it.title })
        assertTrue(listed[0].lunarCalendar)
        assertEquals("3,4", listed[0].localReminderIds)
        // "A%" is a LIKE pattern that matches Ann and not Bob, so the lookup is expected to
        // pattern-match the title.
        assertEquals("Ann", birthdays.queryItemByTitle("A%")?.title)
        // listed[0] is Bob, so this removes the lunar row and leaves Ann.
        birthdays.deleteItemById(listed[0].id)
        assertEquals(listOf("Ann"), birthdays.queryAll().map { it.title })

        val schedules = db.scheduleReminderDao()
        schedules.insert(ScheduleReminderItem(0, 5000, "meet", 11))
        schedules.insert(ScheduleReminderItem(0, 6000, "call", 12))
        // queryAll lists rows oldest first here, so first is the "meet" row with reminder id 11.
        val first = schedules.queryAll()[0]
        schedules.insert(first.copy(content = "edited")) // REPLACE: an edit is stored under its id
        // The edited row keeps reminder id 11 and its first place, which shows it was stored under
        // the same id.
        assertEquals(listOf("edited" to 11L, "call" to 12L), schedules.queryAll().map { it.content to it.localReminderId })
        schedules.delete(first.id)
        assertEquals(listOf("call"), schedules.queryAll().map { it.content })

        val pushes = db.localPushDao()
        val id1 = pushes.insert(LocalPushItem(0, 1, "t1", "c1", 100))
        val id2 = pushes.insert(LocalPushItem(0, 2, "t2", "c2", 200))
        // insert returns the new row id, and the later row gets the larger one.
        assertTrue(id2 > id1)
        pushes.delete(id1)
        // The raw query runs on an IO thread, and its result comes back to the test coroutine.
        val ids = withContext(Dispatchers.IO) {
            // generateSequence reads column 0 until moveToNext returns false and yields null,
            // which ends the sequence; use closes the cursor.
            db.query("SELECT id FROM local_push", null).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
        }
        assertEquals(listOf(id2), ids)
    }

    @Test
    fun favoritesReplaceSameUriAndFrequentAppsUpdateAndDelete() = runBlocking {
        val favorites = db.favoritePhotoDao()
        // Only the uri, the name and the path derived from the name vary; the other fields are
        // fixed.
        fun photo(uri: String, name: String) = FavoritePhotoItem(0, uri, name, "/p/$name", "image/jpeg", 4, 3, 12, 5, 9)
        favorites.insertAll(listOf(photo("content://m/1", "one"), photo("content://m/2", "two")))
        // This has the same uri as "one", so the table should still hold two rows, with the newer
        // name.
        favorites.insertAll(listOf(photo("content://m/1", "one again"))) // unique uri_string: REPLACE
        assertEquals(setOf("two", "one again"), favorites.queryAll().map { it.name }.toSet())
        favorites.deleteByUri("content://m/2")
        assertEquals(listOf("content://m/1"), favorites.queryAll().map { it.uriString })

        val apps = db.mostUseAppDao()
        apps.insert(MostUseAppItem(0, 0, "com.a", "A"))
        apps.insert(MostUseAppItem(0, 1, "com.b", "B"))
        // Same serial number and package as the B row; the row is ignored, so the name stays "B".
        apps.insert(MostUseAppItem(0, 1, "com.b", "B twice")) // unique (serial_num, package_name): IGNORE
        assertEquals(listOf("A", "B"), apps.queryAll().map { it.appName })
        // An unknown package gives null rather than throwing.
        assertNull(apps.queryByPackageName("com.none"))
        apps.updateIndex("com.b", 5)
        // updateIndex changes the serialNum of the row found by package name, from 1 to 5.
        assertEquals(5, apps.queryByPackageName("com.b")!!.serialNum)
        apps.deleteByPackageName("com.b")
        // Removes the last row by the id looked up through its package, so both delete paths are
        // covered and the table ends up empty.
        apps.delete(apps.queryByPackageName("com.a")!!.id)
        assertTrue(apps.queryAll().isEmpty())
    }
}
