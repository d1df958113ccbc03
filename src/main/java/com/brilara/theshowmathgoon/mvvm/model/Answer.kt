/*
 * Records one answered question: level, left and right values, seconds taken, correctness and
 * question type.
 */
package com.brilara.theshowmathgoon.mvvm.model

import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType

data class Answer(
    val uid: Int = 0,
    val level: Int = 0,
    val lValue: Int = 0,
    val rValue: Int = 0,
    val secondsTook: Long = 0,
    val correct: Boolean = false,
    val qType: AppLearnType
)
