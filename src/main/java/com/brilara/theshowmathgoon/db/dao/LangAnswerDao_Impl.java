/*
 * Stores, deletes and reads LangAnswer rows in the LangAnswer table through the Room database
 * passed to the constructor. The constructor builds two reusable adapters, one for
 * insert-or-replace and one for delete by uid. addAnswerToDb and removeAnswerFromDb each run one
 * of them inside its own transaction. The three read methods bind their filters into a pooled
 * RoomSQLiteQuery and walk the cursor, rebuilding each LangAnswer column by column. They close the
 * cursor and release the query in finally. LangType is kept as the text "my" or "toLearn",
 * converted by the two private helpers at the end.
 */
package com.brilara.theshowmathgoon.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer;
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LangAnswerDao_Impl implements LangAnswerDao {
  /**
   * Database shared by both adapters and every query; each write method opens and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every addAnswerToDb call, so the insert statement
   * text is fixed for the life of this object.
   */
  private final EntityInsertionAdapter<LangAnswer> __insertionAdapterOfLangAnswer;

  /**
   * Deletes by primary key only, so only the uid of the LangAnswer passed in matters.
   */
  private final EntityDeletionOrUpdateAdapter<LangAnswer> __deletionAdapterOfLangAnswer;

  public LangAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLangAnswer = new EntityInsertionAdapter<LangAnswer>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so SQLite assigns the next rowid. Any other uid
        // is stored as given, and INSERT OR REPLACE overwrites a row that already has it. For
        // example, uid 0 becomes the next free id, while uid 7 is stored as 7.
        return "INSERT OR REPLACE INTO `LangAnswer` (`uid`,`level`,`lvalue`,`rvalue`,`seconds`,`correct`,`langType`,`wordUid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LangAnswer value) {
        // Bind indexes 1 to 8 follow the column order in the INSERT text above, so adding or
        // reordering a column means shifting every index after it.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getLevel());
        // Nullable text and Integer fields are bound as SQL NULL rather than passed to bindString
        // or bindLong, which take non-null values.
        if (value.getLValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLValue());
        }
        if (value.getRValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRValue());
        }
        stmt.bindLong(5, value.getSecondsTook());
        final int _tmp;
        // The boolean is kept as an integer: true becomes 1 and false becomes 0, which the queries
        // below match with correct LIKE 1 or LIKE 0.
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getLangType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __LangType_enumToString(value.getLangType()));
        }
        if (value.getWordUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getWordUid());
        }
      }
    };
    this.__deletionAdapterOfLangAnswer = new EntityDeletionOrUpdateAdapter<LangAnswer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LangAnswer` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LangAnswer value) {
        // Binds the uid to the single placeholder of the DELETE, so an entity whose uid is in no
        // row deletes nothing.
        stmt.bindLong(1, value.getUid());
      }
    };
  }

  @Override
  public long addAnswerToDb(final LangAnswer answer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, so for a uid of 0 the caller gets the key SQLite
      // assigned, and for a replaced row the id it now has.
      long _result = __insertionAdapterOfLangAnswer.insertAndReturnId(answer);
      // Marking success before endTransaction in finally commits the insert; if insertAndReturnId
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeAnswerFromDb(final LangAnswer answer) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed, 0 when no row has that uid, so the result
      // is 0 or 1.
      _total +=__deletionAdapterOfLangAnswer.handle(answer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LangAnswer> getWrongAnswerByLevel(final int level, final LangType currentLangType,
      final Integer uID) {
    // LIKE with no wildcards acts as a case-insensitive equality test here. Because a NULL on
    // either side of LIKE or NOT LIKE yields NULL, rows whose wordUid is NULL never match, and a
    // null uID or currentLangType returns an empty list. Results come oldest uid first.
    final String _sql = "SELECT * FROM langanswer WHERE level LIKE ? AND correct LIKE 0 AND wordUid NOT LIKE ? AND langType LIKE ? ORDER BY uid ASC";
    // The 3 must match the number of placeholders in _sql; the statement comes from a shared pool
    // and goes back to it in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    if (uID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, uID);
    }
    _argIndex = 3;
    if (currentLangType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LangType_enumToString(currentLangType));
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; column indexes are then looked up by name, so a
    // missing column throws at once instead of reading the wrong field.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lvalue");
      final int _cursorIndexOfRValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rvalue");
      final int _cursorIndexOfSecondsTook = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfWordUid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordUid");
      // Presizes the list to the row count, so it never grows while filling.
      final List<LangAnswer> _result = new ArrayList<LangAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LangAnswer _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpLValue;
        if (_cursor.isNull(_cursorIndexOfLValue)) {
          _tmpLValue = null;
        } else {
          _tmpLValue = _cursor.getString(_cursorIndexOfLValue);
        }
        final String _tmpRValue;
        if (_cursor.isNull(_cursorIndexOfRValue)) {
          _tmpRValue = null;
        } else {
          _tmpRValue = _cursor.getString(_cursorIndexOfRValue);
        }
        final long _tmpSecondsTook;
        _tmpSecondsTook = _cursor.getLong(_cursorIndexOfSecondsTook);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        // Any nonzero stored value reads as true, not only 1.
        _tmpCorrect = _tmp != 0;
        final LangType _tmpLangType;
        // The text is converted with an exact, case-sensitive match, so a stored value such as
        // "MY" would pass the LIKE filter but throw here.
        _tmpLangType = __LangType_stringToEnum(_cursor.getString(_cursorIndexOfLangType));
        final Integer _tmpWordUid;
        if (_cursor.isNull(_cursorIndexOfWordUid)) {
          _tmpWordUid = null;
        } else {
          _tmpWordUid = _cursor.getInt(_cursorIndexOfWordUid);
        }
        _item = new LangAnswer(_tmpUid,_tmpLevel,_tmpLValue,_tmpRValue,_tmpSecondsTook,_tmpCorrect,_tmpLangType,_tmpWordUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // reading a row throws.
      _statement.release();
    }
  }

  @Override
  public List<LangAnswer> getAllWrongAnswersByLevel(final int level) {
    // Unlike the method above, this one applies no langType or wordUid filter and orders by
    // seconds, slowest answer first.
    final String _sql = "SELECT * FROM langanswer WHERE level LIKE ? AND correct LIKE 0 ORDER BY seconds DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lvalue");
      final int _cursorIndexOfRValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rvalue");
      final int _cursorIndexOfSecondsTook = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfWordUid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordUid");
      final List<LangAnswer> _result = new ArrayList<LangAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LangAnswer _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpLValue;
        if (_cursor.isNull(_cursorIndexOfLValue)) {
          _tmpLValue = null;
        } else {
          _tmpLValue = _cursor.getString(_cursorIndexOfLValue);
        }
        final String _tmpRValue;
        if (_cursor.isNull(_cursorIndexOfRValue)) {
          _tmpRValue = null;
        } else {
          _tmpRValue = _cursor.getString(_cursorIndexOfRValue);
        }
        final long _tmpSecondsTook;
        _tmpSecondsTook = _cursor.getLong(_cursorIndexOfSecondsTook);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final LangType _tmpLangType;
        _tmpLangType = __LangType_stringToEnum(_cursor.getString(_cursorIndexOfLangType));
        final Integer _tmpWordUid;
        if (_cursor.isNull(_cursorIndexOfWordUid)) {
          _tmpWordUid = null;
        } else {
          _tmpWordUid = _cursor.getInt(_cursorIndexOfWordUid);
        }
        _item = new LangAnswer(_tmpUid,_tmpLevel,_tmpLValue,_tmpRValue,_tmpSecondsTook,_tmpCorrect,_tmpLangType,_tmpWordUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LangAnswer getAllCorrectAnswersByLevel(final int level,
      final LangType currentLangType) {
    // LIMIT 1 with seconds DESC keeps only the correct answer with the most seconds; for rows with
    // 12, 30 and 5 seconds it returns the 30-second one.
    final String _sql = "SELECT * FROM langanswer WHERE level LIKE ? AND correct LIKE 1 AND langType LIKE ? ORDER BY seconds DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    if (currentLangType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __LangType_enumToString(currentLangType));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lvalue");
      final int _cursorIndexOfRValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rvalue");
      final int _cursorIndexOfSecondsTook = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "langType");
      final int _cursorIndexOfWordUid = CursorUtil.getColumnIndexOrThrow(_cursor, "wordUid");
      final LangAnswer _result;
      // moveToFirst is false when nothing matched, including when currentLangType is null, and the
      // method then returns null instead of an entity.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpLValue;
        if (_cursor.isNull(_cursorIndexOfLValue)) {
          _tmpLValue = null;
        } else {
          _tmpLValue = _cursor.getString(_cursorIndexOfLValue);
        }
        final String _tmpRValue;
        if (_cursor.isNull(_cursorIndexOfRValue)) {
          _tmpRValue = null;
        } else {
          _tmpRValue = _cursor.getString(_cursorIndexOfRValue);
        }
        final long _tmpSecondsTook;
        _tmpSecondsTook = _cursor.getLong(_cursorIndexOfSecondsTook);
        final boolean _tmpCorrect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp != 0;
        final LangType _tmpLangType;
        _tmpLangType = __LangType_stringToEnum(_cursor.getString(_cursorIndexOfLangType));
        final Integer _tmpWordUid;
        if (_cursor.isNull(_cursorIndexOfWordUid)) {
          _tmpWordUid = null;
        } else {
          _tmpWordUid = _cursor.getInt(_cursorIndexOfWordUid);
        }
        _result = new LangAnswer(_tmpUid,_tmpLevel,_tmpLValue,_tmpRValue,_tmpSecondsTook,_tmpCorrect,_tmpLangType,_tmpWordUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this class needs no converter instance supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each LangType constant to the text stored in the langType column; null passes through as
   * null.
   */
  private String __LangType_enumToString(final LangType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case my: return "my";
        case toLearn: return "toLearn";
        // A LangType constant with no case here throws instead of being stored, so each new
        // constant needs its own case and a matching one in __LangType_stringToEnum.
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  private LangType __LangType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "my": return LangType.my;
        case "toLearn": return LangType.toLearn;
        // Any stored text other than the two known values makes the whole read throw, not just
        // skip that row.
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
