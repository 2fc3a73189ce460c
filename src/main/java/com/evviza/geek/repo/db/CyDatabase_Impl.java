/*
 * Implements the Room database that extends CyDatabase over six tables: favorite_photo,
 * birthday_reminder, tb_memorandum, schedule_reminder, most_use_app and local_push.
 * createOpenHelper hands SQLite a RoomOpenHelper callback whose version 1 delegate creates, drops,
 * validates and opens the schema. Its open step stores the live database and starts the
 * invalidation tracker that createInvalidationTracker builds over the same six tables. Each DAO
 * accessor lazily builds one implementation bound to this database and caches it in a volatile
 * field, while clearAllTables empties every table in one transaction and then compacts the file.
 * The table list is repeated in the create, drop, validation, tracker and clear steps, so a schema
 * change must touch each of them.
 */
package com.evviza.geek.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evviza.geek.repo.db.birthday.BirthdayReminderDao;
import com.evviza.geek.repo.db.birthday.BirthdayReminderDao_Impl;
import com.evviza.geek.repo.db.favorites.FavoritePhotoDao;
import com.evviza.geek.repo.db.favorites.FavoritePhotoDao_Impl;
import com.evviza.geek.repo.db.localpush.LocalPushDao;
import com.evviza.geek.repo.db.localpush.LocalPushDao_Impl;
import com.evviza.geek.repo.db.memorandum.MemorandumDao;
import com.evviza.geek.repo.db.memorandum.MemorandumDao_Impl;
import com.evviza.geek.repo.db.mostapp.MostUseAppDao;
import com.evviza.geek.repo.db.mostapp.MostUseAppDao_Impl;
import com.evviza.geek.repo.db.schedule.ScheduleReminderDao;
import com.evviza.geek.repo.db.schedule.ScheduleReminderDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CyDatabase_Impl extends CyDatabase {
  // Each DAO stays null until its accessor first runs; volatile makes sure a thread reading the
  // field outside the lock sees a fully constructed object.
  private volatile FavoritePhotoDao _favoritePhotoDao;

  private volatile BirthdayReminderDao _birthdayReminderDao;

  private volatile MemorandumDao _memorandumDao;

  private volatile ScheduleReminderDao _scheduleReminderDao;

  private volatile MostUseAppDao _mostUseAppDao;

  private volatile LocalPushDao _localPushDao;

  // Room calls this to build the helper that opens the file; RoomOpenHelper wraps the delegate
  // below and compares the hash stored in room_master_table with the hash strings passed at the
  // end to decide whether the file matches this schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version RoomOpenHelper compares with the file's version to choose
    // between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri_string` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `type` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `size` INTEGER NOT NULL, `time` INTEGER NOT NULL, `change_time` INTEGER NOT NULL)");
        // Unique index: a second row with an existing uri_string violates the constraint, so each
        // photo URI is stored at most once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_photo_uri_string` ON `favorite_photo` (`uri_string`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `birthday_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `avatar_uri` TEXT NOT NULL, `birthday_time` INTEGER NOT NULL, `lunar_calendar` INTEGER NOT NULL, `reminder_times` TEXT NOT NULL, `calendar_event_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `local_reminder_id` TEXT NOT NULL)");
        // Unique on title, so two birthday reminders cannot share the same title.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_birthday_reminder_title` ON `birthday_reminder` (`title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_memorandum` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `noticeTime` INTEGER NOT NULL)");
        // Plain index, not unique, so duplicate memo titles are allowed while lookups by title
        // still use the index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_memorandum_title` ON `tb_memorandum` (`title`)");
        // Only the primary key is indexed here, and local_reminder_id is INTEGER, whereas
        // birthday_reminder declares a column of the same name as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schedule_time` INTEGER NOT NULL, `schedule_content` TEXT NOT NULL, `local_reminder_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `most_use_app` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serial_num` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `app_name` TEXT NOT NULL)");
        // Uniqueness covers the pair: rows (1, "a.b") and (2, "a.b") can coexist, but a second (1,
        // "a.b") is rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_most_use_app_serial_num_package_name` ON `most_use_app` (`serial_num`, `package_name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_push` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminder_type` INTEGER NOT NULL, `reminder_title` TEXT NOT NULL, `reminder_content` TEXT NOT NULL, `reminder_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id overwrites any earlier hash, so the open-time check
        // always reads the value written for this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5d605e4481d42d31968f618848e4bef')");
      }

      // Used when the schema is rebuilt destructively: drops the six tables but keeps
      // room_master_table, whose row createAllTables then overwrites, and tells every registered
      // callback about the data loss.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `favorite_photo`");
        _db.execSQL("DROP TABLE IF EXISTS `birthday_reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_memorandum`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `most_use_app`");
        _db.execSQL("DROP TABLE IF EXISTS `local_push`");
        // The guard skips notification when no callback list is present; onCreate and onOpen
        // repeat it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file so registered callbacks can act on the new
      // database.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned and the invalidation tracker set up on this connection before
      // callbacks run, so callbacks see a database already wired for change tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migrations alter the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migration, because createAllTables declares no FTS tables whose
      // triggers would need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. It returns failure, naming the table and entity class and showing both
      // descriptions, at the first mismatch, so later tables go unchecked; tables are checked in
      // creation order.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0
        // otherwise), default value (none) and origin; a NOT NULL removed from width in
        // createAllTables alone would make this table fail validation.
        final HashMap<String, TableInfo.Column> _columnsFavoritePhoto = new HashMap<String, TableInfo.Column>(10);
        _columnsFavoritePhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoritePhoto.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
        _columnsFavoritePhoto.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFavoritePhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsFavoritePhoto.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsFavoritePhoto.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsFavoritePhoto.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsFavoritePhoto.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsFavoritePhoto.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsFavoritePhoto.put("change_time", new TableInfo.Column("change_time", "INTEGER", true, 0, null, 1));
        // The empty foreign-key set must match what TableInfo.read reports for a table declared
        // without foreign keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritePhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoritePhoto = new HashSet<TableInfo.Index>(1);
        // Name, unique flag and column list must equal the CREATE UNIQUE INDEX statement in
        // createAllTables, or validation fails.
        _indicesFavoritePhoto.add(new TableInfo.Index("index_favorite_photo_uri_string", true, Arrays.asList("uri_string")));
        final TableInfo _infoFavoritePhoto = new TableInfo("favorite_photo", _columnsFavoritePhoto, _foreignKeysFavoritePhoto, _indicesFavoritePhoto);
        final TableInfo _existingFavoritePhoto = TableInfo.read(_db, "favorite_photo");
        // On mismatch the file does not match this schema, so the whole open is reported as
        // invalid with expected and found structures side by side.
        if (! _infoFavoritePhoto.equals(_existingFavoritePhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_photo(com.evviza.geek.repo.db.favorites.FavoritePhotoItem).\n"
                  + " Expected:\n" + _infoFavoritePhoto + "\n"
                  + " Found:\n" + _existingFavoritePhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsBirthdayReminder = new HashMap<String, TableInfo.Column>(9);
        _columnsBirthdayReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBirthdayReminder.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBirthdayReminder.put("avatar_uri", new TableInfo.Column("avatar_uri", "TEXT", true, 0, null, 1));
        _columnsBirthdayReminder.put("birthday_time", new TableInfo.Column("birthday_time", "INTEGER", true, 0, null, 1));
        _columnsBirthdayReminder.put("lunar_calendar", new TableInfo.Column("lunar_calendar", "INTEGER", true, 0, null, 1));
        _columnsBirthdayReminder.put("reminder_times", new TableInfo.Column("reminder_times", "TEXT", true, 0, null, 1));
        _columnsBirthdayReminder.put("calendar_event_id", new TableInfo.Column("calendar_event_id", "INTEGER", true, 0, null, 1));
        _columnsBirthdayReminder.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        // Expected as TEXT here, matching the birthday_reminder CREATE statement rather than the
        // INTEGER column of the same name in schedule_reminder.
        _columnsBirthdayReminder.put("local_reminder_id", new TableInfo.Column("local_reminder_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBirthdayReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBirthdayReminder = new HashSet<TableInfo.Index>(1);
        _indicesBirthdayReminder.add(new TableInfo.Index("index_birthday_reminder_title", true, Arrays.asList("title")));
        final TableInfo _infoBirthdayReminder = new TableInfo("birthday_reminder", _columnsBirthdayReminder, _foreignKeysBirthdayReminder, _indicesBirthdayReminder);
        final TableInfo _existingBirthdayReminder = TableInfo.read(_db, "birthday_reminder");
        if (! _infoBirthdayReminder.equals(_existingBirthdayReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "birthday_reminder(com.evviza.geek.repo.db.birthday.BirthdayReminderItem).\n"
                  + " Expected:\n" + _infoBirthdayReminder + "\n"
                  + " Found:\n" + _existingBirthdayReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsTbMemorandum = new HashMap<String, TableInfo.Column>(5);
        _columnsTbMemorandum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTbMemorandum.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTbMemorandum.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsTbMemorandum.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsTbMemorandum.put("noticeTime", new TableInfo.Column("noticeTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMemorandum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMemorandum = new HashSet<TableInfo.Index>(1);
        // Unique flag false mirrors the plain CREATE INDEX on memo titles.
        _indicesTbMemorandum.add(new TableInfo.Index("index_tb_memorandum_title", false, Arrays.asList("title")));
        final TableInfo _infoTbMemorandum = new TableInfo("tb_memorandum", _columnsTbMemorandum, _foreignKeysTbMemorandum, _indicesTbMemorandum);
        final TableInfo _existingTbMemorandum = TableInfo.read(_db, "tb_memorandum");
        if (! _infoTbMemorandum.equals(_existingTbMemorandum)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_memorandum(com.evviza.geek.repo.db.memorandum.MemorandumItem).\n"
                  + " Expected:\n" + _infoTbMemorandum + "\n"
                  + " Found:\n" + _existingTbMemorandum);
        }
        final HashMap<String, TableInfo.Column> _columnsScheduleReminder = new HashMap<String, TableInfo.Column>(4);
        _columnsScheduleReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScheduleReminder.put("schedule_time", new TableInfo.Column("schedule_time", "INTEGER", true, 0, null, 1));
        _columnsScheduleReminder.put("schedule_content", new TableInfo.Column("schedule_content", "TEXT", true, 0, null, 1));
        _columnsScheduleReminder.put("local_reminder_id", new TableInfo.Column("local_reminder_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleReminder = new HashSet<TableInfo.ForeignKey>(0);
        // No indices expected, since schedule_reminder has only its primary key.
        final HashSet<TableInfo.Index> _indicesScheduleReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleReminder = new TableInfo("schedule_reminder", _columnsScheduleReminder, _foreignKeysScheduleReminder, _indicesScheduleReminder);
        final TableInfo _existingScheduleReminder = TableInfo.read(_db, "schedule_reminder");
        if (! _infoScheduleReminder.equals(_existingScheduleReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_reminder(com.evviza.geek.repo.db.schedule.ScheduleReminderItem).\n"
                  + " Expected:\n" + _infoScheduleReminder + "\n"
                  + " Found:\n" + _existingScheduleReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsMostUseApp = new HashMap<String, TableInfo.Column>(4);
        _columnsMostUseApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMostUseApp.put("serial_num", new TableInfo.Column("serial_num", "INTEGER", true, 0, null, 1));
        _columnsMostUseApp.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
        _columnsMostUseApp.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMostUseApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMostUseApp = new HashSet<TableInfo.Index>(1);
        // The list is compared in order, so it must read (serial_num, package_name) exactly as the
        // composite index was created.
        _indicesMostUseApp.add(new TableInfo.Index("index_most_use_app_serial_num_package_name", true, Arrays.asList("serial_num","package_name")));
        final TableInfo _infoMostUseApp = new TableInfo("most_use_app", _columnsMostUseApp, _foreignKeysMostUseApp, _indicesMostUseApp);
        final TableInfo _existingMostUseApp = TableInfo.read(_db, "most_use_app");
        if (! _infoMostUseApp.equals(_existingMostUseApp)) {
          return new RoomOpenHelper.ValidationResult(false, "most_use_app(com.evviza.geek.repo.db.mostapp.MostUseAppItem).\n"
                  + " Expected:\n" + _infoMostUseApp + "\n"
                  + " Found:\n" + _existingMostUseApp);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalPush = new HashMap<String, TableInfo.Column>(5);
        _columnsLocalPush.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocalPush.put("reminder_type", new TableInfo.Column("reminder_type", "INTEGER", true, 0, null, 1));
        _columnsLocalPush.put("reminder_title", new TableInfo.Column("reminder_title", "TEXT", true, 0, null, 1));
        _columnsLocalPush.put("reminder_content", new TableInfo.Column("reminder_content", "TEXT", true, 0, null, 1));
        _columnsLocalPush.put("reminder_time", new TableInfo.Column("reminder_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalPush = new HashSet<TableInfo.ForeignKey>(0);
        // No indices expected for local_push, again only the primary key.
        final HashSet<TableInfo.Index> _indicesLocalPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalPush = new TableInfo("local_push", _columnsLocalPush, _foreignKeysLocalPush, _indicesLocalPush);
        final TableInfo _existingLocalPush = TableInfo.read(_db, "local_push");
        if (! _infoLocalPush.equals(_existingLocalPush)) {
          return new RoomOpenHelper.ValidationResult(false, "local_push(com.evviza.geek.repo.db.localpush.LocalPushItem).\n"
                  + " Expected:\n" + _infoLocalPush + "\n"
                  + " Found:\n" + _existingLocalPush);
        }
        // Reached only when all six tables matched their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b5d605e4481d42d31968f618848e4bef", "fa061ed1213df7a77acc208d70216c64");
    // Uses the database name from Room's configuration; the factory from that same configuration
    // produces the actual helper that owns the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for tables named here, so a new table left out of this list
    // would change without notifying anyone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_photo","birthday_reminder","tb_memorandum","schedule_reminder","most_use_app","local_push");
  }

  // Deletes every row of all six tables but keeps the schema; a failing DELETE skips
  // setTransactionSuccessful, so endTransaction rolls back every table.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite_photo`");
      _db.execSQL("DELETE FROM `birthday_reminder`");
      _db.execSQL("DELETE FROM `tb_memorandum`");
      _db.execSQL("DELETE FROM `schedule_reminder`");
      _db.execSQL("DELETE FROM `most_use_app`");
      _db.execSQL("DELETE FROM `local_push`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failed delete: the checkpoint folds the write-ahead log into the
      // main file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller held an outer transaction, endTransaction left it open; VACUUM cannot run
      // inside a transaction, so it runs only at the outermost level to reclaim space freed by the
      // deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves the common case, and the second null check
  // under the lock stops two threads that both saw null from building two instances.
  @Override
  public FavoritePhotoDao favoritePhotoDao() {
    if (_favoritePhotoDao != null) {
      return _favoritePhotoDao;
    } else {
      synchronized(this) {
        if(_favoritePhotoDao == null) {
          _favoritePhotoDao = new FavoritePhotoDao_Impl(this);
        }
        return _favoritePhotoDao;
      }
    }
  }

  // Same lazy single-instance pattern as favoritePhotoDao, caching one BirthdayReminderDao_Impl.
  @Override
  public BirthdayReminderDao birthdayReminderDao() {
    if (_birthdayReminderDao != null) {
      return _birthdayReminderDao;
    } else {
      synchronized(this) {
        if(_birthdayReminderDao == null) {
          _birthdayReminderDao = new BirthdayReminderDao_Impl(this);
        }
        return _birthdayReminderDao;
      }
    }
  }

  // Same pattern, caching one MemorandumDao_Impl for the life of this database object.
  @Override
  public MemorandumDao memorandumDao() {
    if (_memorandumDao != null) {
      return _memorandumDao;
    } else {
      synchronized(this) {
        if(_memorandumDao == null) {
          _memorandumDao = new MemorandumDao_Impl(this);
        }
        return _memorandumDao;
      }
    }
  }

  // Same pattern, caching one ScheduleReminderDao_Impl.
  @Override
  public ScheduleReminderDao scheduleReminderDao() {
    if (_scheduleReminderDao != null) {
      return _scheduleReminderDao;
    } else {
      synchronized(this) {
        if(_scheduleReminderDao == null) {
          _scheduleReminderDao = new ScheduleReminderDao_Impl(this);
        }
        return _scheduleReminderDao;
      }
    }
  }

  // Same pattern, caching one MostUseAppDao_Impl.
  @Override
  public MostUseAppDao mostUseAppDao() {
    if (_mostUseAppDao != null) {
      return _mostUseAppDao;
    } else {
      synchronized(this) {
        if(_mostUseAppDao == null) {
          _mostUseAppDao = new MostUseAppDao_Impl(this);
        }
        return _mostUseAppDao;
      }
    }
  }

  // Same pattern, caching one LocalPushDao_Impl; all accessors lock on this database object.
  @Override
  public LocalPushDao localPushDao() {
    if (_localPushDao != null) {
      return _localPushDao;
    } else {
      synchronized(this) {
        if(_localPushDao == null) {
          _localPushDao = new LocalPushDao_Impl(this);
        }
        return _localPushDao;
      }
    }
  }
}
