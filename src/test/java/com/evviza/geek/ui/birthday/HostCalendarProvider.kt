/*
 * Serves calendars, events and reminders from an in-memory SQLite database through the
 * ContentProvider calls. query and delete pass the uri through target, which takes the table from
 * the first path segment and adds an id filter when the uri has a second segment. insert appends
 * the new row id to the uri. Deleting events first removes the reminders of the events that the
 * same filter picks, and update refuses every call.
 */
package com.evviza.geek.ui.birthday

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders

/**
 * The host's calendar provider (CalendarContract), which the test device lacks: calendars, events and
 * reminders kept in SQLite; an event deleted takes its reminders along.
 */
class HostCalendarProvider : ContentProvider() {

    /**
     * Set only in onCreate, so the provider must be created before any query, insert or delete
     * reaches it.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so all rows vanish with the provider.
        db = SQLiteDatabase.create(null)
        // Columns declared without a type have no affinity, so each value is stored in the type it
        // was given.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, ${Calendars.NAME}, ${Calendars.ACCOUNT_NAME}, " +
            "${Calendars.ACCOUNT_TYPE}, ${Calendars.CALENDAR_DISPLAY_NAME}, ${Calendars.VISIBLE}, ${Calendars.CALENDAR_COLOR}, " +
            "${Calendars.CALENDAR_ACCESS_LEVEL}, ${Calendars.SYNC_EVENTS}, ${Calendars.CALENDAR_TIME_ZONE}, " +
            "${Calendars.OWNER_ACCOUNT}, ${Calendars.CAN_ORGANIZER_RESPOND})")
        // An insert that omits the deleted column gets 0, never null.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, ${Events.CALENDAR_ID} INTEGER, ${Events.TITLE}, " +
            "${Events.DESCRIPTION}, ${Events.DTSTART}, ${Events.DTEND}, ${Events.ALL_DAY}, ${Events.HAS_ALARM}, " +
            "${Events.EVENT_TIMEZONE}, ${Events.DELETED} INTEGER NOT NULL DEFAULT 0)")
        // Reminders point at events only by the event id value; the cascade in delete is what
        // keeps them in step.
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, ${Reminders.EVENT_ID} INTEGER, " +
            "${Reminders.MINUTES} INTEGER, ${Reminders.METHOD} INTEGER)")
        return true
    }

    /** The table named by the uri's first segment, and the selection narrowed to the row id the uri may end in. */
    private fun target(uri: Uri, selection: String?, args: Array<out String>?): Triple<String, String?, Array<String>?> {
        // A uri of just "events" keeps the caller's selection as is and only copies the arguments
        // into an Array<String>.
        if (uri.pathSegments.size < 2) return Triple(uri.pathSegments[0], selection, args?.let { arrayOf(*it) })
        // For "events/7" with selection "title = ?" and args ["x"], where becomes "_id = ? AND
        // (title = ?)" and the arguments become ["7", "x"]; the id goes first because its
        // placeholder does.
        val where = "_id = ?" + (selection?.let { " AND ($it)" } ?: "")
        return Triple(uri.pathSegments[0], where, arrayOf(uri.lastPathSegment!!, *(args ?: emptyArray())))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor {
        val (table, where, args) = target(uri, selection, selectionArgs)
        return db.query(table, projection, where, args, null, null, sortOrder)
    }

    /**
     * insertOrThrow raises on a failed insert instead of returning -1, and the query part is
     * dropped, so ".../events?x=1" with new id 5 answers ".../events/5".
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insertOrThrow(uri.pathSegments[0], null, values))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val (table, where, args) = target(uri, selection, selectionArgs)
        if (table == "events") {
            // The subquery reuses the same filter and arguments, so it picks exactly the events
            // about to go; it must run before the events delete, or it would find none. With no
            // filter, every reminder tied to any event is removed.
            db.delete("reminders", "${Reminders.EVENT_ID} IN (SELECT _id FROM events" + (where?.let { " WHERE $it" } ?: "") + ")", args)
        }
        return db.delete(table, where, args)
    }

    /**
     * Every call throws.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("not used by the app")

    override fun getType(uri: Uri): String? = null
}
