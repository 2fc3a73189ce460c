/*
 * Keeps memos in one table. Writes are suspend calls: an insert-or-replace and a delete by entity,
 * each in its own transaction through CoroutinesRoom.execute. Reads are a LiveData list that
 * refreshes when the table changes and a lookup by exact title. Both reads map rows through
 * __entityCursorConverter.
 */
package com.evviza.geek.repo.db.memorandum;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs on the tb_memorandum table of CyDatabase_Impl (see FavoritePhotoDao_Impl). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemorandumDao_Impl implements MemorandumDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MemorandumItem> __insertionAdapterOfMemorandumItem;

  // The delete adapter keys on the item's id only, so the item's other fields play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<MemorandumItem> __deletionAdapterOfMemorandumItem;

  public MemorandumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemorandumItem = new EntityInsertionAdapter<MemorandumItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so a new memo gets a fresh key. A nonzero id that
        // clashes with a stored row's key replaces that row.
        return "INSERT OR REPLACE INTO `tb_memorandum` (`id`,`title`,`content`,`createTime`,`noticeTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemorandumItem value) {
        stmt.bindLong(1, value.getId());
        // The title and content are bound with bindString and must not be null.
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getContent());
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getNoticeTime());
      }
    };
    this.__deletionAdapterOfMemorandumItem = new EntityDeletionOrUpdateAdapter<MemorandumItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_memorandum` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MemorandumItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertItem(final MemorandumItem item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMemorandumItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final MemorandumItem memorandumItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the item's id and runs the DELETE. The count it returns is ignored here,
          // and an id in no row deletes nothing.
          __deletionAdapterOfMemorandumItem.handle(memorandumItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<MemorandumItem>> getAll() {
    final String _sql = "SELECT * FROM tb_memorandum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has active observers, the invalidation tracker reruns this Callable after
    // writes to tb_memorandum. The listed table name must match the table the query reads, or
    // changes would not refresh the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_memorandum"}, false, new Callable<List<MemorandumItem>>() {
      @Override
      public List<MemorandumItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MemorandumItem> _result = new ArrayList<MemorandumItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the same query object is reused for
          // every refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object queryItemByTitle(final String title,
      final Continuation<? super MemorandumItem> continuation) {
    // The title must match exactly, unlike the LIKE pattern of the birthday lookup.
    final String _sql = "SELECT * FROM tb_memorandum WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MemorandumItem>() {
      @Override
      public MemorandumItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MemorandumItem _result;
          // Only the first matching row is mapped, and with no ORDER BY which one that is isn't
          // fixed. No match gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and pooled query are released even when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  private MemorandumItem __entityCursorConverter(Cursor cursor) {
    // Indexes are looked up by name on each call, so once per row when getAll builds its list. A
    // missing column throws IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    // The timestamp columns are named in camelCase (createTime, noticeTime), unlike the snake_case
    // columns of the other tables.
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
    final int _cursorIndexOfNoticeTime = CursorUtil.getColumnIndexOrThrow(cursor, "noticeTime");
    return new MemorandumItem(cursor.getLong(_cursorIndexOfId),
        cursor.getString(_cursorIndexOfTitle),
        cursor.getString(_cursorIndexOfContent),
        cursor.getLong(_cursorIndexOfCreateTime),
        cursor.getLong(_cursorIndexOfNoticeTime));
  }
}
