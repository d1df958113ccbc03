/*
 * Describes one problem by its left and right values and its AppLearnType.
 */
package com.brilara.theshowmathgoon.mvvm.model

import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType

data class Question(
    val lValue: Int,
    val rValue: Int,
    val problemType: AppLearnType
)
