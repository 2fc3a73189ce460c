/*
 * Runs the favorites flow under Robolectric: a photo scan dialog over the MediaStore image table
 * held by the nested MediaProvider, picking and saving into the Room favorites table, then the
 * grid, preview and deletion, and separately the pick limit. setUp clears the database, registers
 * the provider under the "media" authority, grants storage permissions and inserts three images;
 * tearDown restores the pick limit and closes the provider's database. Work finished off the main
 * thread is awaited with waitFor, and rows forces a layout so a RecyclerView's children exist to
 * be clicked.
 */
package com.evviza.geek.ui.favorites

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.MediaColumns
import android.provider.MediaStore.Images
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evviza.geek.R
import com.evviza.geek.common.album.setting.Setting
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the singleton repository afresh.
     */
    private val dao get() = CyRepo.getInstance().db.favoritePhotoDao()
    private lateinit var media: MediaProvider

    @Before
    fun setUp() {
        // Run on the IO dispatcher because Room refuses clearAllTables on the main thread.
        runBlocking(Dispatchers.IO) { CyRepo.getInstance().db.clearAllTables() }
        // Registered under the "media" authority, so the app's queries on the MediaStore image uri
        // reach this provider.
        media = Robolectric.buildContentProvider(MediaProvider::class.java).create("media").get()
        // Both storage permissions are granted up front for the scan.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Scanned newest first: tall (1080x3000), wide, small.
        insertImage("wide.jpg", 1000, 800, modified = 100)
        // Dates are 300, 200 and 100, so newest first the dialog lists tall, small, wide; that is
        // why row 0 is tall and row 2 wide below.
        insertImage("tall.jpg", 1080, 3000, modified = 300)
        insertImage("small.png", 800, 600, modified = 200)
    }

    @After
    fun tearDown() {
        // Puts back the -1 limit so the value 1 set by the limit test cannot leak into other
        // tests.
        Setting.pictureCount = -1
        media.shutdown()
    }

    @Test
    fun favorites_scanPickSaveGridPreviewAndDelete() {
        ARouter.getInstance().build("/app/favorites").navigation(app)
        // The intent started by the ARouter route is taken from the shadow application and used to
        // build the page.
        val main = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.layout_favorite_empty).visibility)

        main.requireViewById<View>(R.id.bt_add_favorite).performClick()
        val scan = scanDialog(main)
        // The scan answers from a background thread, so the rows are polled for.
        waitFor { rows(scan, R.id.recycler_scan_photo).size == 3 }
        assertEquals("已选择0/3", text(scan, R.id.text_select_title))
        rows(scan, R.id.recycler_scan_photo)[0].requireViewById<View>(R.id.v_selector).performClick() // tall
        rows(scan, R.id.recycler_scan_photo)[2].requireViewById<View>(R.id.v_selector).performClick() // wide
        assertEquals("已选择2/3", text(scan, R.id.text_select_title))
        // The selector badge shows pick order: wide was picked second.
        assertEquals("2", text(rows(scan, R.id.recycler_scan_photo)[2], R.id.tv_selector))
        scan.requireViewById<View>(R.id.bt_ok_dialog_scan_photo_list).performClick()
        idle()
        // Confirming closes the scan dialog.
        assertNull(main.supportFragmentManager.findFragmentByTag("scanDialog"))

        // The success dialog names the count of saved photos, here 2.
        val success = ShadowDialog.getLatestDialog()
        assertEquals("您已成功收藏2张图片", success.requireViewById<TextView>(R.id.text_content).text.toString())
        success.requireViewById<View>(R.id.image_close).performClick()
        val grid = main.requireViewById<View>(R.id.layout_favorite_list)
        waitFor { grid.visibility == View.VISIBLE && rows(grid, R.id.recycler_favorite).size == 3 } // two photos and the add tile
        assertEquals(View.GONE, main.requireViewById<View>(R.id.layout_favorite_empty).visibility)
        // Both picks are in Room, tall before wide.
        assertEquals(listOf("tall.jpg", "wide.jpg"), runBlocking { dao.queryAll().map { it.name } })

        // The tall photo opens in the subsampling view, the other in the photo view.
        assertEquals(View.VISIBLE to View.GONE, preview(rows(grid, R.id.recycler_favorite)[0]))
        // Wide at 1000x800 opens in the photo view instead of the subsampling one.
        assertEquals(View.GONE to View.VISIBLE, preview(rows(grid, R.id.recycler_favorite)[1]))

        // Edit, pick the tall photo, delete after the confirmation.
        main.requireViewById<View>(R.id.text_edit_favorite).performClick()
        // Edit mode turns the button into delete.
        assertEquals("删除", text(grid, R.id.text_edit_favorite))
        rows(grid, R.id.recycler_favorite)[0].requireViewById<View>(R.id.tv_selector).performClick()
        // The same button, now delete, with one photo picked asks for confirmation.
        main.requireViewById<View>(R.id.text_edit_favorite).performClick()
        tap(ShadowDialog.getLatestDialog().requireViewById(R.id.text_dialog_ok))
        // Two rows remain: wide and the add tile.
        waitFor { rows(grid, R.id.recycler_favorite).size == 2 }
        assertEquals(listOf("wide.jpg"), runBlocking { dao.queryAll().map { it.name } })
        assertEquals("编辑", text(grid, R.id.text_edit_favorite))
    }

    @Test
    fun pickingPastTheLimitShowsTheHintAndPicksNothing() {
        // Only one photo may be picked.
        Setting.pictureCount = 1
        val controller = Robolectric.buildActivity(FavoritesActivity::class.java).setup()
        val main = controller.get()
        main.requireViewById<View>(R.id.bt_add_favorite).performClick()
        val scan = scanDialog(main)
        waitFor { rows(scan, R.id.recycler_scan_photo).size == 3 }

        rows(scan, R.id.recycler_scan_photo)[0].requireViewById<View>(R.id.v_selector).performClick()
        // A second pick past the limit only shows the toast; the count stays 1 and the row stays
        // unselected.
        rows(scan, R.id.recycler_scan_photo)[1].requireViewById<View>(R.id.v_selector).performClick()
        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast())
        assertEquals("已选择1/3", text(scan, R.id.text_select_title))
        assertFalse(rows(scan, R.id.recycler_scan_photo)[1].requireViewById<View>(R.id.tv_selector).isSelected)

        // Dropping the only pick leaves nothing to save.
        rows(scan, R.id.recycler_scan_photo)[0].requireViewById<View>(R.id.v_selector).performClick()
        // Dropping the last pick shows this toast at once.
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast())
        scan.requireViewById<View>(R.id.bt_ok_dialog_scan_photo_list).performClick()
        idle()
        // Confirming with nothing picked repeats the toast and keeps the dialog open.
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast())
        assertNotNull(main.supportFragmentManager.findFragmentByTag("scanDialog")) // still open
        // Turned with the dialog open, the page is made again with it.
        controller.recreate()
        idle()
        // The fragment manager restores the dialog in the recreated activity.
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("scanDialog"))
    }

    /**
     * Adds one row to the MediaStore image table through the resolver, so it lands in
     * MediaProvider.
     */
    private fun insertImage(name: String, width: Int, height: Int, modified: Long) {
        app.contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaColumns.DISPLAY_NAME, name)
            put(MediaColumns.DATA, "/sdcard/DCIM/$name")
            put(MediaColumns.DATE_MODIFIED, modified)
            put(MediaColumns.WIDTH, width)
            put(MediaColumns.HEIGHT, height)
            // Size is a quarter of the pixel count: tall gives 1080*3000/4 = 810000.
            put(MediaColumns.SIZE, width * height / 4)
            // Only names ending in "png" are typed as PNG; all others as JPEG.
            put(MediaColumns.MIME_TYPE, if (name.endsWith("png")) "image/png" else "image/jpeg")
        })
    }

    /** The scan dialog's view, once the dialog is on screen. */
    private fun scanDialog(main: FavoritesActivity): View {
        idle()
        // Throws if no fragment with this tag is showing yet.
        val dialog = main.supportFragmentManager.findFragmentByTag("scanDialog") as DialogFragment
        return dialog.requireView()
    }

    /** Taps the photo and opens the preview it starts: visibility of (subsampling view, photo view). */
    private fun preview(row: View): Pair<Int, Int> {
        row.requireViewById<View>(R.id.iv_photo).performClick()
        // The preview page is built from the intent the tap started.
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return preview.requireViewById<View>(R.id.iv_long_photo).visibility to
            preview.requireViewById<View>(R.id.iv_photo_view).visibility
    }

    private fun rows(root: View, listId: Int): List<View> {
        val list = root.requireViewById<RecyclerView>(listId)
        // A RecyclerView creates children only when laid out; measuring at an exact 1080x1920 and
        // laying out fills it, and only rows that fit on that screen are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    /**
     * Runs every task already posted to the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The scan and Room work on background threads and answer on the main looper. */
    private fun waitFor(check: () -> Boolean) {
        // 300 tries of about 10 ms each give the background work roughly three seconds before the
        // test fails.
        repeat(300) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("never came true")
    }

    /** The gallery for these tests: MediaStore's image table in an in-memory database. */
    class MediaProvider : ContentProvider() {
        /**
         * Created in onCreate and closed by shutdown.
         */
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL(
                "CREATE TABLE images (${MediaColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, ${MediaColumns.DISPLAY_NAME} TEXT, " +
                    "${MediaColumns.DATA} TEXT, ${MediaColumns.DATE_MODIFIED} INTEGER, ${MediaColumns.WIDTH} INTEGER, " +
                    "${MediaColumns.HEIGHT} INTEGER, ${MediaColumns.SIZE} INTEGER, ${MediaColumns.MIME_TYPE} TEXT)"
            )
            return true
        }

        /**
         * Only the exact image uri matches; a uri with an id appended answers null from query and
         * insert.
         */
        private fun isImages(uri: Uri) = uri == Images.Media.EXTERNAL_CONTENT_URI

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            if (isImages(uri)) db.query("images", projection, selection, selectionArgs, null, null, sortOrder) else null

        override fun insert(uri: Uri, values: ContentValues?): Uri? =
            if (isImages(uri)) ContentUris.withAppendedId(uri, db.insert("images", null, values)) else null

        override fun shutdown() = db.close()

        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }
}
