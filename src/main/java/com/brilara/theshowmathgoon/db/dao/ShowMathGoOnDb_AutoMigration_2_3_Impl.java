package com.brilara.theshowmathgoon.db.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves a version 2 database to version 3 by adding the LangAnswer table; version 4 adds its
 * wordUid and langType columns.
 */
class ShowMathGoOnDb_AutoMigration_2_3_Impl extends Migration {
  public ShowMathGoOnDb_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `LangAnswer` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` INTEGER NOT NULL, `lvalue` TEXT NOT NULL, `rvalue` TEXT NOT NULL, `seconds` INTEGER NOT NULL, `correct` INTEGER NOT NULL)");
  }
}
