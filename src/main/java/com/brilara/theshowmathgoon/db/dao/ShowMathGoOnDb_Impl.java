/*
 * Opens the SQLite database through Room at schema version 4 and defines its two tables, Answer
 * and LangAnswer. createOpenHelper supplies a RoomOpenHelper delegate. The delegate builds the
 * tables on a fresh install and runs registered callbacks on create, open and destructive
 * migration. When the database opens, it checks that the live tables match the expected column
 * layout. Databases at version 2 or 3 are upgraded through the auto-migrations listed in
 * getAutoMigrations. The two DAOs are built lazily, once per database instance, and clearAllTables
 * empties both tables in one transaction.
 */
package com.brilara.theshowmathgoon.db.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShowMathGoOnDb_Impl extends ShowMathGoOnDb {
  // Volatile so the unlocked null check in mathAnswerDao sees an instance fully published by
  // another thread.
  private volatile MathAnswerDao _mathAnswerDao;

  private volatile LangAnswerDao _langAnswerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the target of the 3-to-4 auto-migration. The two hash strings after the
    // delegate are the identity hashes that RoomOpenHelper compares with the value stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // LangAnswer is created with the langType default and a nullable wordUid. A fresh install
        // therefore gets the same layout as a database upgraded from version 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Answer` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `lvalue` INTEGER NOT NULL, `rvalue` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `qtype` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LangAnswer` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `lvalue` TEXT NOT NULL, `rvalue` TEXT NOT NULL, `seconds` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `langType` TEXT NOT NULL DEFAULT '1', `wordUid` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42 so later opens can tell whether the on-disk schema
        // matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b869f70d5189b4f2e4b41b52c9eb0f3c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Both tables are dropped, and then callbacks are told
        // through onDestructiveMigration that data was lost.
        _db.execSQL("DROP TABLE IF EXISTS `Answer`");
        _db.execSQL("DROP TABLE IF EXISTS `LangAnswer`");
        // mCallbacks may be null when no callbacks were registered, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker started before callbacks run, so any
        // query a callback makes sees a ready database.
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
        // The shadow-table map is empty, so no FTS tables are declared and this call has no
        // triggers to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, the boolean is notNull and the int is the primary-key position (1 for
        // uid, 0 otherwise), followed by the default value. TableInfo.equals compares this layout
        // with the one read from the live table.
        final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<String, TableInfo.Column>(7);
        _columnsAnswer.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("lvalue", new TableInfo.Column("lvalue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("rvalue", new TableInfo.Column("rvalue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswer.put("qtype", new TableInfo.Column("qtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswer = new TableInfo("Answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer);
        final TableInfo _existingAnswer = TableInfo.read(_db, "Answer");
        // Any difference, such as a missing column or a changed type, fails validation. The
        // message carries both layouts, and RoomOpenHelper then refuses to open the database.
        if (!_infoAnswer.equals(_existingAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "Answer(com.brilara.theshowmathgoon.mvvm.model.Answer).\n"
                  + " Expected:\n" + _infoAnswer + "\n"
                  + " Found:\n" + _existingAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsLangAnswer = new HashMap<String, TableInfo.Column>(8);
        _columnsLangAnswer.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLangAnswer.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLangAnswer.put("lvalue", new TableInfo.Column("lvalue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLangAnswer.put("rvalue", new TableInfo.Column("rvalue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLangAnswer.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLangAnswer.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default '1' matches the migration's DEFAULT '1', so a database upgraded
        // from version 3 still passes validation.
        _columnsLangAnswer.put("langType", new TableInfo.Column("langType", "TEXT", true, 0, "'1'", TableInfo.CREATED_FROM_ENTITY));
        // wordUid is the one nullable column, in line with the migration's DEFAULT NULL.
        _columnsLangAnswer.put("wordUid", new TableInfo.Column("wordUid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLangAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLangAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLangAnswer = new TableInfo("LangAnswer", _columnsLangAnswer, _foreignKeysLangAnswer, _indicesLangAnswer);
        final TableInfo _existingLangAnswer = TableInfo.read(_db, "LangAnswer");
        if (!_infoLangAnswer.equals(_existingLangAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "LangAnswer(com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer).\n"
                  + " Expected:\n" + _infoLangAnswer + "\n"
                  + " Found:\n" + _existingLangAnswer);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b869f70d5189b4f2e4b41b52c9eb0f3c", "680cddf5bb42e6b22ec7c1eee760b99a");
    // The file name and open callback come from the Room configuration, whose helper factory
    // builds the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables or views, so only writes to Answer and
    // LangAnswer are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Answer","LangAnswer");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together. If either fails, endTransaction rolls back and neither table
      // is cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Answer`");
      _db.execSQL("DELETE FROM `LangAnswer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure. A full WAL checkpoint comes first, then VACUUM to shrink the
      // file. VACUUM is skipped inside an outer transaction, because SQLite cannot run it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs, keyed by its DAO interface.
    _typeConvertersMap.put(MathAnswerDao.class, MathAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LangAnswerDao.class, LangAnswerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, because neither auto-migration needs a spec class.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room chains these steps, so a version 2 database is taken to 3 and then to 4.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{
        new ShowMathGoOnDb_AutoMigration_2_3_Impl(),
        new ShowMathGoOnDb_AutoMigration_3_4_Impl()});
    return _autoMigrations;
  }

  @Override
  public MathAnswerDao mathAnswerDao() {
    // The fast path skips the lock once the DAO exists. The second check inside synchronized stops
    // two threads that both saw null from each building an instance.
    if (_mathAnswerDao != null) {
      return _mathAnswerDao;
    } else {
      synchronized(this) {
        if(_mathAnswerDao == null) {
          _mathAnswerDao = new MathAnswerDao_Impl(this);
        }
        return _mathAnswerDao;
      }
    }
  }

  @Override
  public LangAnswerDao langAnswerDao() {
    // Same lazy creation as mathAnswerDao: one LangAnswerDao per database, built on first use.
    if (_langAnswerDao != null) {
      return _langAnswerDao;
    } else {
      synchronized(this) {
        if(_langAnswerDao == null) {
          _langAnswerDao = new LangAnswerDao_Impl(this);
        }
        return _langAnswerDao;
      }
    }
  }
}
