/*
 * Holds Room schema migrations, so a database created at version 1 can be upgraded rather than
 * rebuilt.
 */
package com.brilara.theshowmathgoon.db.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // The new qtype column is nullable, and existing rows get NULL. Queries filtering on
            // qtype therefore skip those rows.
            database.execSQL("ALTER TABLE answer ADD COLUMN qtype INTEGER")
        }
    }
}
