/*
 * Saves, removes by URI and lists favourite photos as suspend calls through
 * CoroutinesRoom.execute. A batch insert writes a whole list in one transaction, and a delete
 * reuses one compiled statement across calls. The listing maps every row into a FavoritePhotoItem,
 * resolving the column indexes once per query.
 */
package com.evviza.geek.repo.db.favorites;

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

/**
 * Written by hand in Room's generated style, as the build runs no Room compiler. The six DAO_Impls
 * run each @Query with its clauses, order and conflict strategy, but on the tables and columns that
 * CyDatabase_Impl creates and validates (favorite_photo, uri_string, change_time, ...), the
 * database the app opens; the names in the entities' and DAOs' annotations are not used.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritePhotoDao_Impl implements FavoritePhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritePhotoItem> __insertionAdapterOfFavoritePhotoItem;

  // The delete statement is compiled once and shared. acquire and release let one caller use it at
  // a time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUri;

  public FavoritePhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoritePhotoItem = new EntityInsertionAdapter<FavoritePhotoItem>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so the database assigns a fresh key. A nonzero id that
        // clashes with a stored row's key makes INSERT OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `favorite_photo` (`id`,`uri_string`,`name`,`path`,`type`,`width`,`height`,`size`,`time`,`change_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoritePhotoItem value) {
        stmt.bindLong(1, value.getId());
        // The URI, name, path and type are bound with bindString and must not be null.
        stmt.bindString(2, value.getUriString());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getPath());
        stmt.bindString(5, value.getType());
        // Width and height are bound as longs, and queryAll reads them back with getInt.
        stmt.bindLong(6, value.getWidth());
        stmt.bindLong(7, value.getHeight());
        stmt.bindLong(8, value.getSize());
        stmt.bindLong(9, value.getTime());
        // The item's create time goes into the change_time column, and queryAll reads it back from
        // that same column, so both places must change together.
        stmt.bindLong(10, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteByUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_photo WHERE uri_string = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<FavoritePhotoItem> itemList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list shares one transaction. If any row fails, endTransaction runs without
        // success and none of the list is kept. An empty list writes nothing.
        __db.beginTransaction();
        try {
          // One compiled statement is bound and run once for each item, in list order.
          __insertionAdapterOfFavoritePhotoItem.insert(itemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByUri(final String uri, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Releasing in finally returns the shared statement even when the delete fails. Otherwise
        // later deletes would each compile a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUri.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, uri);
        __db.beginTransaction();
        try {
          // Removes every row whose uri_string equals the given uri. A uri that matches nothing
          // changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUri.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<FavoritePhotoItem>> continuation) {
    // There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM favorite_photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoritePhotoItem>>() {
      @Override
      public List<FavoritePhotoItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The indexes are resolved once before the loop, and getColumnIndexOrThrow throws if a
          // column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUriString = CursorUtil.getColumnIndexOrThrow(_cursor, "uri_string");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // change_time is read back as the item's create time, matching where the insert binds
          // it.
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "change_time");
          // The cursor's row count sizes the list. An empty table yields an empty list.
          final List<FavoritePhotoItem> _result = new ArrayList<FavoritePhotoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoritePhotoItem _item;
            _item = new FavoritePhotoItem(_cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfUriString),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getString(_cursorIndexOfPath),
                _cursor.getString(_cursorIndexOfType),
                _cursor.getInt(_cursorIndexOfWidth),
                _cursor.getInt(_cursorIndexOfHeight),
                _cursor.getLong(_cursorIndexOfSize),
                _cursor.getLong(_cursorIndexOfTime),
                _cursor.getLong(_cursorIndexOfCreateTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
