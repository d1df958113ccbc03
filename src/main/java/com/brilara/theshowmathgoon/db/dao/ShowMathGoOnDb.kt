/*
 * Declares the Room database that stores math Answer and LangAnswer entities and hands out one DAO
 * for each.
 */
package com.brilara.theshowmathgoon.db.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer

/**
 * The version must be raised whenever the entities' schema changes. Registering Converters lets
 * DAO queries take AppLearnType parameters.
 */
@Database(entities = [Answer::class, LangAnswer::class], version = 4)
@TypeConverters(Converters::class)
abstract class ShowMathGoOnDb : RoomDatabase() {
    abstract fun mathAnswerDao(): MathAnswerDao
    abstract fun langAnswerDao(): LangAnswerDao
}
