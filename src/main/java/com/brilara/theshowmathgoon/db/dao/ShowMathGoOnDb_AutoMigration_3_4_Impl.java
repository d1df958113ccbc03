/*
 * Moves the database from schema version 3 to 4 by adding two LangAnswer columns, wordUid and
 * langType.
 */
package com.brilara.theshowmathgoon.db.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class ShowMathGoOnDb_AutoMigration_3_4_Impl extends Migration {
  public ShowMathGoOnDb_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `LangAnswer` ADD COLUMN `wordUid` INTEGER DEFAULT NULL");
    // NOT NULL requires the default here; existing rows take '1'.
    db.execSQL("ALTER TABLE `LangAnswer` ADD COLUMN `langType` TEXT NOT NULL DEFAULT '1'");
  }
}
