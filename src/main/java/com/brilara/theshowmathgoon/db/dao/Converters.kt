/*
 * fromMathType and toMathType convert AppLearnType to and from an Int column: the enum's ordinal
 * is written, and the stored ints 0 to 3 are read back through a fixed table.
 */
package com.brilara.theshowmathgoon.db.dao

import androidx.room.TypeConverter
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType

class Converters {

    @TypeConverter
    fun fromMathType(value: Int): AppLearnType {
        // Any value outside 0 to 3, including a NULL column read as an Int, maps to LANG. A value
        // written by toMathType reads back as the same constant only if that constant's ordinal
        // matches this table.
        return when (value) {
            0 -> AppLearnType.ADD
            1 -> AppLearnType.SUB
            2 -> AppLearnType.DIV
            3 -> AppLearnType.MULTI
            else -> AppLearnType.LANG
        }
    }

    @TypeConverter
    fun toMathType(mathLearnType: AppLearnType): Int {
        return mathLearnType.ordinal
    }
}
