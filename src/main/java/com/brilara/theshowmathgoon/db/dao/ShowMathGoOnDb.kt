package com.brilara.theshowmathgoon.db.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer

/**
 * Changing either entity's columns requires raising this version.
 */
@Database(entities = [Answer::class, LangAnswer::class], version = 4)
@TypeConverters(Converters::class)
abstract class ShowMathGoOnDb : RoomDatabase() {
    /**
     * Despite its name, this DAO reads and writes all math answers, correct ones too.
     */
    abstract fun wrongAnswerDao(): MathAnswerDao
    abstract fun wrongLangAnswerDao(): LangAnswerDao
}
