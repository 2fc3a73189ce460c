/*
 * Stores, deletes and reads birthday reminders in one table through Room. Each public method is a
 * suspend function that wraps its SQL in a Callable and hands it to CoroutinesRoom.execute, which
 * resumes the caller with the Callable's result. Writes run in a transaction, using the insert
 * adapter and the delete statement built once in the constructor. Reads take a pooled query on
 * each call and map rows through __entityCursorConverter, then close the cursor and release the
 * query.
 */
package com.evviza.geek.repo.db.birthday;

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

/** Runs on the birthday_reminder table of CyDatabase_Impl (see FavoritePhotoDao_Impl). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BirthdayReminderDao_Impl implements BirthdayReminderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BirthdayReminderItem> __insertionAdapterOfBirthdayReminderItem;

  // The delete statement is compiled once and shared across calls. acquire and release hand it to
  // one caller at a time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemById;

  public BirthdayReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBirthdayReminderItem = new EntityInsertionAdapter<BirthdayReminderItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database picks a new key for the row. Under
        // INSERT OR REPLACE, a nonzero id that clashes with a stored row's key replaces that row.
        return "INSERT OR REPLACE INTO `birthday_reminder` (`id`,`title`,`avatar_uri`,`birthday_time`,`lunar_calendar`,`reminder_times`,`calendar_event_id`,`create_time`,`local_reminder_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirthdayReminderItem value) {
        // Placeholders count from 1 in the column order of the INSERT above. The title, avatar
        // URI, reminder times and local reminder ids go through bindString, so none of them may be
        // null.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getAvatarUri());
        stmt.bindLong(4, value.getBirthdayTime());
        // The boolean is stored as 1 or 0. __entityCursorConverter reads any nonzero value back as
        // true.
        final int _tmp = value.getLunarCalendar() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindString(6, value.getReminderTimes());
        stmt.bindLong(7, value.getCalendarEventId());
        stmt.bindLong(8, value.getCreateTime());
        stmt.bindString(9, value.getLocalReminderIds());
      }
    };
    this.__preparedStmtOfDeleteItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM birthday_reminder WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertItem(final BirthdayReminderItem item,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back, so the table stays as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBirthdayReminderItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteItemById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement must go back through release in finally. If it does not, the
        // statement stays locked and every later delete has to compile a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // An id that is in no row deletes nothing, and nothing is reported.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteItemById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryItemByTitle(final String title,
      final Continuation<? super BirthdayReminderItem> continuation) {
    // LIKE treats the title as a pattern. A % or _ in it acts as a wildcard, and SQLite's default
    // LIKE ignores ASCII case, so "ann" matches a stored "Ann".
    final String _sql = "SELECT * FROM birthday_reminder WHERE title LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BirthdayReminderItem>() {
      @Override
      public BirthdayReminderItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BirthdayReminderItem _result;
          // Only the first matching row is mapped. With several matches, which one comes first is
          // not fixed, since the query has no ORDER BY. No match gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<BirthdayReminderItem>> continuation) {
    // Rows come back largest id first.
    final String _sql = "SELECT * FROM birthday_reminder order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BirthdayReminderItem>>() {
      @Override
      public List<BirthdayReminderItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list. An empty table gives an empty list, not null.
          final List<BirthdayReminderItem> _result = new ArrayList<BirthdayReminderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private BirthdayReminderItem __entityCursorConverter(Cursor cursor) {
    // Column indexes are looked up by name on every call, which in queryAll means once per row.
    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfAvatarUri = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_uri");
    final int _cursorIndexOfBirthdayTime = CursorUtil.getColumnIndexOrThrow(cursor, "birthday_time");
    final int _cursorIndexOfLunarCalendar = CursorUtil.getColumnIndexOrThrow(cursor, "lunar_calendar");
    final int _cursorIndexOfReminderTimes = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_times");
    final int _cursorIndexOfCalendarEventId = CursorUtil.getColumnIndexOrThrow(cursor, "calendar_event_id");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
    // The local_reminder_id column fills the item's last constructor argument, its local reminder
    // ids.
    final int _cursorIndexOfLocalReminderIds = CursorUtil.getColumnIndexOrThrow(cursor, "local_reminder_id");
    final int _tmp = cursor.getInt(_cursorIndexOfLunarCalendar);
    return new BirthdayReminderItem(cursor.getLong(_cursorIndexOfId),
        cursor.getString(_cursorIndexOfTitle),
        cursor.getString(_cursorIndexOfAvatarUri),
        cursor.getLong(_cursorIndexOfBirthdayTime),
        _tmp != 0,
        cursor.getString(_cursorIndexOfReminderTimes),
        cursor.getLong(_cursorIndexOfCalendarEventId),
        cursor.getLong(_cursorIndexOfCreateTime),
        cursor.getString(_cursorIndexOfLocalReminderIds));
  }
}
