/*
 * Inserts and deletes local push reminders. The insert returns the row id of the written reminder,
 * which a caller can later pass to delete. Each write runs in its own transaction through
 * CoroutinesRoom.execute, and the suspend call resumes with the result.
 */
package com.evviza.geek.repo.db.localpush;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs on the local_push table of CyDatabase_Impl (see FavoritePhotoDao_Impl). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalPushDao_Impl implements LocalPushDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalPushItem> __insertionAdapterOfLocalPushItem;

  // The delete statement is compiled once and shared between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LocalPushDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalPushItem = new EntityInsertionAdapter<LocalPushItem>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so the database picks the key. A nonzero id that
        // clashes with a stored row's key replaces that row.
        return "INSERT OR REPLACE INTO `local_push` (`id`,`reminder_type`,`reminder_title`,`reminder_content`,`reminder_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPushItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReminderType());
        // The title and content are bound with bindString and must not be null.
        stmt.bindString(3, value.getReminderTitle());
        stmt.bindString(4, value.getReminderContent());
        stmt.bindLong(5, value.getReminderTime());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM local_push WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocalPushItem item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the row just written. For an item with id 0, that
          // is the key the database chose.
          long _result = __insertionAdapterOfLocalPushItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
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
        // If release in finally were skipped, the shared statement would stay locked and later
        // deletes would build new ones.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // An id with no row deletes nothing, and no error is raised.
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
}
