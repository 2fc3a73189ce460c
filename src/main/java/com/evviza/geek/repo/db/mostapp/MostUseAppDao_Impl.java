/*
 * Reads and writes rows of the most_use_app table through Room. Each method is a suspend call
 * whose work CoroutinesRoom.execute runs. Writes use either the insertion adapter or one of three
 * shared statements; each statement is acquired, bound, run inside a transaction and then
 * released. Reads acquire a single-use query, map each cursor row with __entityCursorConverter and
 * release the query afterwards. Every method works on the one database passed to the constructor,
 * and serial_num is the only column that updateIndex changes, matched by package name.
 */
package com.evviza.geek.repo.db.mostapp;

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

/** Runs on the most_use_app table of CyDatabase_Impl (see FavoritePhotoDao_Impl). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MostUseAppDao_Impl implements MostUseAppDao {
  // Every adapter, statement, transaction and query below goes through this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<MostUseAppItem> __insertionAdapterOfMostUseAppItem;

  // Each shared statement compiles its SQL once. acquire hands it out and release returns it, so a
  // method must release it on every path, as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIndex;

  public MostUseAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMostUseAppItem = new EntityInsertionAdapter<MostUseAppItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new item is written without an id for the
        // database to fill. OR IGNORE silently skips a row that would break a uniqueness
        // constraint, such as an id already stored, instead of raising an error.
        return "INSERT OR IGNORE INTO `most_use_app` (`id`,`serial_num`,`package_name`,`app_name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MostUseAppItem value) {
        // Binding positions 1 to 4 follow the column order in the INSERT.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSerialNum());
        stmt.bindString(3, value.getPackageName());
        stmt.bindString(4, value.getAppName());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM most_use_app where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM most_use_app where package_name=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET value is the first placeholder and the package name the second, which is why
        // updateIndex binds index before packageName even though its parameters come the other way
        // round.
        final String _query = "UPDATE most_use_app SET serial_num=? where package_name=? ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MostUseAppItem item, final Continuation<? super Unit> continuation) {
    // true runs the callable as a write transaction. The Object return and trailing Continuation
    // are how this suspend function looks from Java; the caller simply resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
        // back, and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMostUseAppItem.insert(item);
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
        // The statement is bound before the transaction begins and released after endTransaction
        // in finally, so a failing delete still returns it for reuse. An id no row has changes
        // nothing and raises no error.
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
  public Object deleteByPackageName(final String packageName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
        int _argIndex = 1;
        // Every row with this package name is removed, not only the first.
        _stmt.bindString(_argIndex, packageName);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPackageName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateIndex(final String packageName, final int index,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIndex.acquire();
        int _argIndex = 1;
        // Example: updateIndex("pkg", 3) binds 3 to serial_num and "pkg" to the WHERE clause,
        // setting serial_num to 3 on each row whose package_name is "pkg"; no matching row means
        // no change.
        _stmt.bindLong(_argIndex, index);
        _argIndex = 2;
        _stmt.bindString(_argIndex, packageName);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIndex.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<MostUseAppItem>> continuation) {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them; a caller that
    // needs serial_num order must sort.
    final String _sql = "SELECT * FROM most_use_app";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort a query still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MostUseAppItem>>() {
      @Override
      public List<MostUseAppItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table gives an empty list, never null.
          final List<MostUseAppItem> _result = new ArrayList<MostUseAppItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when conversion throws; the query is
          // single-use, so each call acquires its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryByPackageName(final String packageName,
      final Continuation<? super MostUseAppItem> continuation) {
    final String _sql = "SELECT * FROM most_use_app where package_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The package name is bound on the calling thread before the query is handed to Room.
    _statement.bindString(_argIndex, packageName);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MostUseAppItem>() {
      @Override
      public MostUseAppItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MostUseAppItem _result;
          // Only the first matching row is read, even if several share the package name; with no
          // match the result is null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Column indexes are looked up by name for each row converted, so SELECT * works whatever the
  // table's column order, and a missing column makes getColumnIndexOrThrow throw.
  private MostUseAppItem __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(cursor, "serial_num");
    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
    return new MostUseAppItem(cursor.getLong(_cursorIndexOfId),
        cursor.getInt(_cursorIndexOfSerialNum),
        cursor.getString(_cursorIndexOfPackageName),
        cursor.getString(_cursorIndexOfAppName));
  }
}
