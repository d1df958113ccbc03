/*
 * Stores, updates, deletes and reads Answer rows in the Answer table through the Room database
 * passed to the constructor. The constructor builds insert-or-replace, delete and update adapters
 * plus one shared UPDATE statement for setCorrect. Each write method runs inside its own
 * transaction. The three reads bind a level and a learn type into a pooled query and rebuild
 * Answer objects from the cursor. The learn type goes through the Converters instance both ways:
 * to an int for binding and back from the qtype column when reading.
 */
package com.brilara.theshowmathgoon.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilara.theshowmathgoon.mvvm.model.Answer;
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MathAnswerDao_Impl implements MathAnswerDao {
  private final RoomDatabase __db;

  /**
   * Created here and shared by the adapters and queries, so every write and read maps AppLearnType
   * through the same object.
   */
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

  private final EntityDeletionOrUpdateAdapter<Answer> __deletionAdapterOfAnswer;

  private final EntityDeletionOrUpdateAdapter<Answer> __updateAdapterOfAnswer;

  /**
   * One compiled UPDATE reused across setCorrect calls; acquire and release must be paired so the
   * next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCorrect;

  public MathAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 becomes NULL through nullif, so SQLite assigns a new key. Any other uid is
        // stored as given and replaces the row that has it.
        return "INSERT OR REPLACE INTO `Answer` (`uid`,`level`,`lvalue`,`rvalue`,`seconds`,`correct`,`qtype`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // Indexes 1 to 7 follow the column list of the INSERT; lvalue and rvalue are numbers here,
        // bound with bindLong.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getLevel());
        stmt.bindLong(3, value.getLValue());
        stmt.bindLong(4, value.getRValue());
        stmt.bindLong(5, value.getSecondsTook());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        // qtype stores whatever int toMathType returns, and the read methods filter and decode
        // with the same conversion.
        _tmp_1 = __converters.toMathType(value.getQType());
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Answer` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        // The uid is rewritten with its own value and also used in WHERE, so the row keeps its
        // key. If no row has that uid nothing changes; a constraint failure aborts only this
        // statement.
        return "UPDATE OR ABORT `Answer` SET `uid` = ?,`level` = ?,`lvalue` = ?,`rvalue` = ?,`seconds` = ?,`correct` = ?,`qtype` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getLevel());
        stmt.bindLong(3, value.getLValue());
        stmt.bindLong(4, value.getRValue());
        stmt.bindLong(5, value.getSecondsTook());
        final int _tmp;
        _tmp = value.getCorrect() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = __converters.toMathType(value.getQType());
        stmt.bindLong(7, _tmp_1);
        // The eighth placeholder is the WHERE clause, bound to the same uid as the first.
        stmt.bindLong(8, value.getUid());
      }
    };
    this.__preparedStmtOfSetCorrect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uid LIKE ? compares the number as text, so binding 7 marks only the row with uid 7.
        final String _query = "UPDATE answer SET correct = 1 WHERE uid LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long addAnswerToDb(final Answer answer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back the rowid of the written row: a fresh key when uid was 0, otherwise the given
      // uid.
      long _result = __insertionAdapterOfAnswer.insertAndReturnId(answer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removeAnswerFromDb(final Answer answer) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports rows deleted, 0 when no row has that uid.
      _total +=__deletionAdapterOfAnswer.handle(answer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAnswerFromDb(final Answer answer) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated, 0 when no row has the entity's uid, so callers can
      // tell if the row existed.
      _total +=__updateAdapterOfAnswer.handle(answer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setCorrect(final int uid) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the statement goes back only after
    // endTransaction, in finally, even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCorrect.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      // Returns how many rows were set to correct, 0 when the uid is absent and 1 otherwise.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCorrect.release(_stmt);
    }
  }

  @Override
  public Answer getWrongAnswerByLevel(final int level,
      final AppLearnType currentProblemType) {
    // Gives the single wrong answer with the most seconds for this level and type; for rows with
    // 12, 30 and 5 seconds it returns the 30-second one.
    final String _sql = "SELECT * FROM answer WHERE level LIKE ? AND correct LIKE 0 AND qtype LIKE ? ORDER BY seconds DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    final int _tmp;
    // The learn type is turned into the same int stored by the insert adapter, so the qtype filter
    // compares like with like.
    _tmp = __converters.toMathType(currentProblemType);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lvalue");
      final int _cursorIndexOfRValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rvalue");
      final int _cursorIndexOfSecondsTook = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qtype");
      final Answer _result;
      // When no row matches, moveToFirst is false and the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpLValue;
        _tmpLValue = _cursor.getInt(_cursorIndexOfLValue);
        final int _tmpRValue;
        _tmpRValue = _cursor.getInt(_cursorIndexOfRValue);
        final long _tmpSecondsTook;
        _tmpSecondsTook = _cursor.getLong(_cursorIndexOfSecondsTook);
        final boolean _tmpCorrect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp_1 != 0;
        final AppLearnType _tmpQType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfQType);
        // Rebuilds the learn type from the stored int through the same Converters instance used
        // for writing.
        _tmpQType = __converters.fromMathType(_tmp_2);
        _result = new Answer(_tmpUid,_tmpLevel,_tmpLValue,_tmpRValue,_tmpSecondsTook,_tmpCorrect,_tmpQType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Answer> getAllWrongAnswersByLevel(final int level, final AppLearnType learnType) {
    // Same filters as the single-row query above but without LIMIT, so all matches come back,
    // slowest first; no match gives an empty list.
    final String _sql = "SELECT * FROM answer WHERE level LIKE ? AND correct LIKE 0 AND qtype LIKE ? ORDER BY seconds DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    final int _tmp;
    _tmp = __converters.toMathType(learnType);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lvalue");
      final int _cursorIndexOfRValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rvalue");
      final int _cursorIndexOfSecondsTook = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qtype");
      // Presized to the row count so the list does not grow while filling.
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Answer _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpLValue;
        _tmpLValue = _cursor.getInt(_cursorIndexOfLValue);
        final int _tmpRValue;
        _tmpRValue = _cursor.getInt(_cursorIndexOfRValue);
        final long _tmpSecondsTook;
        _tmpSecondsTook = _cursor.getLong(_cursorIndexOfSecondsTook);
        final boolean _tmpCorrect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp_1 != 0;
        final AppLearnType _tmpQType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfQType);
        _tmpQType = __converters.fromMathType(_tmp_2);
        _item = new Answer(_tmpUid,_tmpLevel,_tmpLValue,_tmpRValue,_tmpSecondsTook,_tmpCorrect,_tmpQType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Answer getAllCorrectAnswersByLevel(final int level,
      final AppLearnType currentProblemType) {
    // Only the correct answer with the most seconds is kept, or null when this level and type have
    // none.
    final String _sql = "SELECT * FROM answer WHERE level LIKE ? AND correct LIKE 1 AND qtype LIKE ? ORDER BY seconds DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, level);
    _argIndex = 2;
    final int _tmp;
    _tmp = __converters.toMathType(currentProblemType);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfLValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lvalue");
      final int _cursorIndexOfRValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rvalue");
      final int _cursorIndexOfSecondsTook = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qtype");
      final Answer _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpLValue;
        _tmpLValue = _cursor.getInt(_cursorIndexOfLValue);
        final int _tmpRValue;
        _tmpRValue = _cursor.getInt(_cursorIndexOfRValue);
        final long _tmpSecondsTook;
        _tmpSecondsTook = _cursor.getLong(_cursorIndexOfSecondsTook);
        final boolean _tmpCorrect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCorrect);
        _tmpCorrect = _tmp_1 != 0;
        final AppLearnType _tmpQType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfQType);
        _tmpQType = __converters.fromMathType(_tmp_2);
        _result = new Answer(_tmpUid,_tmpLevel,_tmpLValue,_tmpRValue,_tmpSecondsTook,_tmpCorrect,_tmpQType);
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
   * Empty because the Converters instance is created directly in this class rather than supplied
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
