/*
 * Stores and lists schedule reminders in the schedule_reminder table through Room suspend calls.
 * insert writes or overwrites one reminder, delete removes one by id, and queryAll returns every
 * stored reminder. Writes run inside a transaction on the database passed to the constructor. The
 * delete statement is acquired and released around each call so it can be reused.
 */
package com.evviza.geek.repo.db.schedule;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs on the schedule_reminder table of CyDatabase_Impl (see FavoritePhotoDao_Impl). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleReminderDao_Impl implements ScheduleReminderDao {
  private final RoomDatabase __db;

  // Built once and reused by every insert.
  private final EntityInsertionAdapter<ScheduleReminderItem> __insertionAdapterOfScheduleReminderItem;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ScheduleReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleReminderItem = new EntityInsertionAdapter<ScheduleReminderItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an item whose id already exists overwrites that row instead of being
        // skipped, so the same call saves both new and edited reminders. nullif writes an id of 0
        // as NULL.
        return "INSERT OR REPLACE INTO `schedule_reminder` (`id`,`schedule_time`,`schedule_content`,`local_reminder_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleReminderItem value) {
        stmt.bindLong(1, value.getId());
        // getTime fills schedule_time, getContent fills schedule_content and the local reminder id
        // is bound as a long, in the column order of the INSERT.
        stmt.bindLong(2, value.getTime());
        stmt.bindString(3, value.getContent());
        stmt.bindLong(4, value.getLocalReminderId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schedule_reminder where id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ScheduleReminderItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduleReminderItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bound before the transaction and released in finally after it ends, so a failed delete
        // still returns the statement; an unknown id deletes nothing without error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<ScheduleReminderItem>> continuation) {
    // Without ORDER BY the row order is whatever SQLite returns, not sorted by time.
    final String _sql = "SELECT * FROM schedule_reminder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScheduleReminderItem>>() {
      @Override
      public List<ScheduleReminderItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once before the loop and reused for each row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_time");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_content");
          final int _cursorIndexOfLocalReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_reminder_id");
          // An empty table yields an empty list, never null.
          final List<ScheduleReminderItem> _result = new ArrayList<ScheduleReminderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleReminderItem _item;
            _item = new ScheduleReminderItem(_cursor.getLong(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfTime),
                _cursor.getString(_cursorIndexOfContent),
                _cursor.getLong(_cursorIndexOfLocalReminderId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when building an item throws; the query is single-use, so each call acquires
          // a new one.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
