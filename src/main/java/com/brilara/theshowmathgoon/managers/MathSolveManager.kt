/*
 * Computes the expected result of a math question and raises the stored level for a learning type,
 * reading and writing levels through SharedPreferencesManager.
 */
package com.brilara.theshowmathgoon.managers

import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MathSolveManager @Inject constructor(val sharedPreferencesManager: SharedPreferencesManager) {
    fun solveAnswerMath(answer: Answer): Int {
        // Any type other than ADD, SUB or DIV is treated as multiplication.
        return when(answer.qType){
            AppLearnType.ADD -> answer.lValue + answer.rValue
            AppLearnType.SUB -> answer.lValue - answer.rValue
            // Integer division truncates, so 7 / 2 gives 3; an rValue of 0 throws
            // ArithmeticException.
            AppLearnType.DIV -> answer.lValue / answer.rValue
            else -> answer.lValue * answer.rValue
        }
    }

    /**
     * ADD and SUB rise by 1 below level 10 and by 10 from there, so 9 becomes 10, then 20, then
     * 30. DIV, MULTI and LANG always rise by 1, and other types are left unchanged.
     */
    fun increaseLevel(type: AppLearnType) {
        when(type) {
            AppLearnType.ADD -> {
                val level = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.ADD)
                sharedPreferencesManager.setCurrentLevelFor(
                    AppLearnType.ADD,
                    level + if (level < 10) 1 else 10
                )
            }
            AppLearnType.SUB -> {
                val level = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.SUB)
                sharedPreferencesManager.setCurrentLevelFor(
                    AppLearnType.SUB,
                    level + if (level < 10) 1 else 10
                )
            }
            AppLearnType.DIV -> {
                val level = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.DIV)
                sharedPreferencesManager.setCurrentLevelFor(AppLearnType.DIV, level + 1)
            }
            AppLearnType.MULTI -> {
                val level = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.MULTI)
                sharedPreferencesManager.setCurrentLevelFor(AppLearnType.MULTI, level + 1)
            }
            AppLearnType.LANG -> {
                val level = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.LANG)
                sharedPreferencesManager.setCurrentLevelFor(AppLearnType.LANG, level + 1)
            }
            else -> {}
        }
    }

}
