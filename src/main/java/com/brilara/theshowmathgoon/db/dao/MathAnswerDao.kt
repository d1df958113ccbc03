/*
 * Room DAO for math Answer rows in the answer table. AppLearnType parameters go through
 * Converters, so qtype is compared against the enum's stored ordinal.
 */
package com.brilara.theshowmathgoon.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType

@Dao
interface MathAnswerDao {

    /**
     * REPLACE overwrites a row with the same primary key. The returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAnswerToDb(answer: Answer): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAnswerFromDb(answer: Answer): Int

    /**
     * Marks the row with this uid as correct. It returns the number of rows changed: 0 if no row
     * has the uid, otherwise 1.
     */
    @Query("UPDATE answer SET correct = 1 WHERE uid = :uid")
    fun setCorrect(uid: Int): Int

    @Delete
    fun removeAnswerFromDb(answer: Answer): Int

    /**
     * LIMIT 1 picks one arbitrary wrong answer. No ORDER BY is given, so which row comes back is
     * not defined.
     */
    @Query("SELECT * FROM answer WHERE level = :level and correct= 0 and qtype= :currentProblemType LIMIT 1")
    fun getWrongAnswerByLevel(level: Int, currentProblemType: AppLearnType): Answer

    @Query("SELECT * FROM answer WHERE level = :level and correct= 0 and qtype= :learnType")
    fun getAllWrongAnswersByLevel(level: Int, learnType: AppLearnType): List<Answer>

    /**
     * There is no LIMIT, but the single-object return type means only the first matching row is
     * returned.
     */
    @Query("SELECT * FROM answer WHERE level = :level and correct= 1 and qtype= :currentProblemType")
    fun getAllCorrectAnswersByLevel(level: Int, currentProblemType: AppLearnType): Answer
}
