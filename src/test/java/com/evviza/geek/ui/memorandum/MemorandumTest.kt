/*
 * Drives the memo feature end to end under Robolectric. The list page is opened by its route, each
 * editor is built from the intent the list started for a result, and the editor's result is fed
 * back with receiveResult so the list reloads from the database. The DAO and view model answer on
 * the main looper after background work, so every check goes through waitFor, which idles the
 * looper and polls. Each test starts from empty tables. successText reads the success dialog and
 * closes it, so the next save's dialog is the one found.
 */
package com.evviza.geek.ui.memorandum

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evviza.geek.R
import com.evviza.geek.repo.CyRepo
import com.evviza.geek.repo.db.memorandum.MemorandumItem
import com.evviza.geek.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class MemorandumTest {

    /**
     * Route navigation starts activities from this application, so tests read them back from its
     * shadow with nextStartedActivity.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks CyRepo again for the DAO rather than holding one taken when the
     * test object was built.
     */
    private val dao get() = CyRepo.getInstance().db.memorandumDao()

    /**
     * Clearing all tables before each test keeps memos from an earlier test out of counts such as
     * "共0条". Room does not allow clearAllTables on the main thread, so it runs on IO, and
     * runBlocking holds the test until it is done.
     */
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { CyRepo.getInstance().db.clearAllTables() }

    @Test
    fun memos_addEditDuplicateTitleAndMultiSelectDelete() {
        // Opening by route starts the list as the app does. The started intent is then taken from
        // the shadow application and used to build the activity.
        ARouter.getInstance().build("/app/memorandum").navigation(app)
        val main = Robolectric.buildActivity(MemorandumMainActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // Waiting for the empty count makes sure the first load from the empty table has reached
        // the header before any memo is added.
        waitFor { text(main, R.id.text_memorandum_num) == "共0条" }

        add(main, "Shop", "milk")
        add(main, "Work", "report")
        // Both the header count and the row count are checked, because the two can update at
        // different moments.
        waitFor { text(main, R.id.text_memorandum_num) == "共2条" && rows(main).size == 2 }
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.layout_list).visibility)
        // The rows are expected in the order the memos were added.
        assertEquals(listOf("Shop", "Work"), rows(main).map { text(it, R.id.title) })

        // Edit: a tap on a row opens the editor on that memo.
        rows(main)[0].requireViewById<View>(R.id.llLeft).performClick()
        // A null title leaves the title the editor was opened with, so only the content changes,
        // and the memo is then looked up as "Shop".
        save(main, null, "milk, eggs")
        // The query is a suspend call, so it runs in runBlocking. While the row is missing or
        // still holds the old content, the check is false and waitFor polls again.
        waitFor { runBlocking { dao.queryItemByTitle("Shop")?.content } == "milk, eggs" }
        // Edits show the same success text as adds. successText closes the dialog so that it does
        // not satisfy the next wait.
        waitFor { successText() == "笔记添加成功" }
        // A new title is saved though the content was typed again as it was.
        rows(main)[0].requireViewById<View>(R.id.llLeft).performClick()
        // The content is typed exactly as before, so this save differs from the stored memo only
        // by its title.
        save(main, "Shops", "milk, eggs")
        waitFor { runBlocking { dao.queryItemByTitle("Shops")?.content } == "milk, eggs" }
        waitFor { successText() == "笔记添加成功" }

        // A new memo with an existing title is stored under the title plus _yyMMddHHmm.
        add(main, "Work", "second")
        // The third memo is appended as the last row, which is why index 2 is checked next.
        waitFor { rows(main).size == 3 }
        // The suffix is ten digits: two each for yy, MM, dd, HH and mm.
        assertTrue(text(rows(main)[2], R.id.title).matches(Regex("Work_\\d{10}")))
        assertEquals("共3条", text(main, R.id.text_memorandum_num))

        // Long press starts the selection; two picked rows go after the confirmation.
        rows(main)[0].requireViewById<View>(R.id.llLeft).performLongClick()
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.text_delete_memorandum).visibility)
        // This picks row 0 ("Shops") and row 2 (the suffixed "Work"), so only the plain "Work" is
        // left after the delete.
        rows(main)[0].requireViewById<View>(R.id.ivSelect).performClick()
        rows(main)[2].requireViewById<View>(R.id.ivSelect).performClick()
        main.requireViewById<View>(R.id.text_delete_memorandum).performClick()
        // The confirmation is the latest dialog; its OK button carries out the delete.
        tap(ShadowDialog.getLatestDialog().requireViewById(R.id.text_dialog_ok))
        waitFor { text(main, R.id.text_memorandum_num) == "共1条" && rows(main).size == 1 }
        assertEquals("Work", text(rows(main)[0], R.id.title))
        // After the delete, the delete control is hidden again, which shows the page has left
        // selection mode.
        assertEquals(View.GONE, main.requireViewById<View>(R.id.text_delete_memorandum).visibility)
    }

    @Test
    fun editor_keepsTenAndTwoHundredCharactersAndNeedsATitle() {
        // Built without an intent, the editor starts with empty fields, and save starts disabled.
        val editor = Robolectric.buildActivity(AddMemorandumActivity::class.java).setup().get()
        val save = editor.requireViewById<TextView>(R.id.text_save_memorandum_add)
        assertFalse(save.isEnabled)
        // Twelve characters are typed but only ten are kept. The counter below shows kept length
        // over limit as "10/10".
        editor.requireViewById<EditText>(R.id.etTitle).setText("0123456789AB")
        editor.requireViewById<EditText>(R.id.etContent).setText("x".repeat(250))
        assertEquals("0123456789", text(editor, R.id.etTitle))
        assertEquals("10/10", text(editor, R.id.text_title_num_tips))
        // 250 characters are cut down to 200.
        assertEquals(200, text(editor, R.id.etContent).length)
        assertEquals("200/200", text(editor, R.id.text_content_num_tips))

        // A title made only of spaces counts as missing: the click shows the toast, and the editor
        // stays open with no result.
        editor.requireViewById<EditText>(R.id.etTitle).setText("   ")
        save.performClick()
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
    }

    @Test
    fun deleteMode_needsAPickAndBackLeavesItDroppingPicks() {
        // The rows are inserted straight through the DAO before the activity is built, so its
        // first load already sees both.
        runBlocking {
            dao.insertItem(MemorandumItem(title = "a", content = "1"))
            dao.insertItem(MemorandumItem(title = "b", content = "2"))
        }
        val main = Robolectric.buildActivity(MemorandumMainActivity::class.java).setup().get()
        waitFor { rows(main).size == 2 }
        val deleteText = main.requireViewById<View>(R.id.text_delete_memorandum)

        // The long press enters delete mode without picking the pressed row, which is why the
        // delete click below finds nothing picked.
        rows(main)[0].requireViewById<View>(R.id.llLeft).performLongClick()
        deleteText.performClick()
        assertEquals("未选中要删除笔记", ShadowToast.getTextOfLatestToast())
        // With nothing picked, only the toast appears and no confirmation dialog is shown.
        assertEquals(null, ShadowDialog.getLatestDialog())

        rows(main)[1].requireViewById<View>(R.id.ivSelect).performClick()
        // In delete mode, back leaves the mode, not the page.
        @Suppress("DEPRECATION") main.onBackPressed() // what the back key calls
        // Idling runs the UI updates that leaving delete mode posts.
        idle()
        assertFalse(main.isFinishing)
        assertEquals(View.GONE, deleteText.visibility)
        assertEquals(View.GONE, rows(main)[1].requireViewById<View>(R.id.ivSelect).visibility)

        // Entering delete mode again starts with nothing picked.
        rows(main)[0].requireViewById<View>(R.id.llLeft).performLongClick()
        idle()
        // Row 1 was picked before back was pressed, so its unselected state here proves the picks
        // were dropped.
        assertFalse(rows(main)[1].requireViewById<View>(R.id.ivSelect).isSelected)
        // The back arrow likewise leaves delete mode first, then the page.
        main.requireViewById<View>(R.id.image_memorandum_back).performClick()
        assertEquals(View.GONE, deleteText.visibility)
        assertFalse(main.isFinishing)
        main.requireViewById<View>(R.id.image_memorandum_back).performClick()
        assertTrue(main.isFinishing)
    }

    /** Opens the editor from the add button and saves a new memo. */
    private fun add(main: MemorandumMainActivity, title: String, content: String) {
        // The add button starts the editor for a result, and save consumes that request.
        main.requireViewById<View>(R.id.bt_add_memorandum).performClick()
        save(main, title, content)
        // Waiting for the success dialog, and closing it, keeps each add's dialog apart from the
        // next one.
        waitFor { successText() == "笔记添加成功" }
    }

    /** Fills the editor the list page just started (a null title is left as it is), saves, and hands the result back. */
    private fun save(main: MemorandumMainActivity, title: String?, content: String) {
        // The editor gets the exact intent the list started. Taking it with
        // nextStartedActivityForResult consumes it, so successive saves take requests in order.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(AddMemorandumActivity::class.java, request).setup().get()
        if (title != null) editor.requireViewById<EditText>(R.id.etTitle).setText(title)
        editor.requireViewById<EditText>(R.id.etContent).setText(content)
        val save = editor.requireViewById<TextView>(R.id.text_save_memorandum_add)
        // Save is enabled once the editor holds a title and content.
        assertTrue(save.isEnabled)
        save.performClick()
        // A finishing editor has set its result, which is then delivered to the list's
        // onActivityResult with the same request intent.
        assertTrue(editor.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    /** The text of the success dialog on top, which is then closed. */
    private fun successText(): String? {
        // A null return, when no dialog has appeared yet, keeps waitFor polling.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        // A dialog that this method has already closed is no longer showing, so one success dialog
        // is counted only once.
        if (!dialog.isShowing) return null
        // Dialogs without this view, such as the delete confirmation, are skipped.
        val content = dialog.findViewById<TextView>(R.id.text_content) ?: return null
        dialog.requireViewById<View>(R.id.image_close).performClick()
        return content.text.toString()
    }

    private fun rows(main: MemorandumMainActivity): List<View> {
        val list = main.requireViewById<RecyclerView>(R.id.recycler_memorandum)
        // RecyclerView creates its children during layout, so it is measured and laid out at a
        // fixed 1080×1920 here. Only rows that fit in that height are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(root: Activity, id: Int) = root.requireViewById<TextView>(id).text.toString()
    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    /**
     * Runs everything queued on the main looper up to now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room and the view model work on background threads and answer on the main looper. */
    private fun waitFor(check: () -> Boolean) {
        // 300 rounds with a 10 ms sleep give the background work about 3 s, plus the time spent on
        // checks, before the test fails.
        repeat(300) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("never came true")
    }
}
