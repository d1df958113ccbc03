/*
 * Room DAO for LangAnswer rows in the langAnswer table, covering insert, delete and lookups of
 * wrong or correct answers for a level.
 */
package com.brilara.theshowmathgoon.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType

@Dao
interface LangAnswerDao {

    /**
     * REPLACE makes an insert whose primary key already exists overwrite that row. The returned
     * Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAnswerToDb(answer: LangAnswer): Long

    @Delete
    fun removeAnswerFromDb(answer: LangAnswer): Int

    /**
     * LIMIT 1 means the list holds at most one answer. An empty list means no wrong answer is
     * stored for this level, language type and uid.
     */
    @Query("SELECT * FROM langAnswer WHERE level = :level and langType= :currentLangType and correct= 0 and uid= :uID LIMIT 1")
    fun getWrongAnswerByLevel(level: Int, currentLangType: LangType, uID: Int?): List<LangAnswer>

    /**
     * This lookup filters on qtype 10 instead of langType or uid, so it returns wrong answers from
     * every language type at the level.
     */
    @Query("SELECT * FROM langAnswer WHERE level = :level and correct= 0 and qtype= 10")
    fun getAllWrongAnswersByLevel(level: Int): List<LangAnswer>

    /**
     * Several rows may match; only the first is returned, or null when none does.
     */
    @Query("SELECT * FROM langAnswer WHERE level = :level and langType= :currentLangType and correct= 1")
    fun getAllCorrectAnswersByLevel(level: Int, currentLangType: LangType): LangAnswer?
}
