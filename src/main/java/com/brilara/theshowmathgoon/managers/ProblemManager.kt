/*
 * Chooses which kind of exercise comes next, one of the math operations or the language mode, and
 * uses that choice to query answers from the database. initCurrentProblemType reads the saved
 * selections and the last type shown from SharedPreferencesManager, runs them through
 * setProblemByLast and mathTypeByLast, and stores the result in currentProblemType. The operator
 * symbol and both answer queries read that stored value, so it should be initialised before they
 * are used.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import android.util.Log
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType.*
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Менеджмент типами проблем
 */
@Singleton
class ProblemManager @Inject constructor(
    val app: Application,
    val dbManager: DBManager,
    val sharedPreferencesManager: SharedPreferencesManager
) {
    private val TAG = this.javaClass.simpleName

    //текущие проблемы
    var currentProblemType = MULTI
        /**
         * Only initCurrentProblemType writes it; until that call it stays MULTI, so earlier
         * queries use multiplication.
         */
        private set

    //возвращает каким методом ведется решение примера
    fun methodChar(): CharSequence {
        // Maps the stored type to the operator sign shown with the problem; LANG, NONE and any
        // other type give an empty string.
        return when (currentProblemType) {
            ADD -> "+"
            SUB -> "-"
            DIV -> "÷"
            MULTI -> "x"
            LANG -> ""
            NONE -> ""
            else -> ""
        }
    }

    fun initCurrentProblemType() {
        val lastProblem = sharedPreferencesManager.lastProblemType
        val lastMathProblem = sharedPreferencesManager.lastMathProblemType
        Log.d(TAG, "initCurrentProblemType: last $lastProblem")
        Log.d(TAG, "initCurrentProblemType: last math $lastMathProblem")

        // Without pro the type comes straight from the saved free mode and the rotation is
        // skipped; with pro it is derived from the last type shown.
        currentProblemType = when (sharedPreferencesManager.hasPro) {
            false -> sharedPreferencesManager.appFreeMode
            true -> setProblemByLast(lastProblem)
        }

        Log.d(TAG, "initCurrentProblemType: current $currentProblemType")
    }

    private fun setProblemByLast(lastProblem: AppLearnType): AppLearnType {
        val lastMathType = sharedPreferencesManager.lastMathProblemType
        return when {
            // With both math and language selected the two alternate: if the last problem was not
            // LANG, language comes next; after a LANG round the math rotation resumes from the
            // last math type.
            sharedPreferencesManager.mathSelected && sharedPreferencesManager.langSelected -> when {
                lastProblem != LANG && sharedPreferencesManager.langSelected -> LANG
                else -> mathTypeByLast(lastMathType)
            }
            sharedPreferencesManager.mathSelected -> when {
                sharedPreferencesManager.selectedMultipleMath() -> mathTypeByLast(lastMathType)
                else -> mathTypeBySelected()
            }
            // Language only always gives LANG; with nothing selected the last type is kept.
            sharedPreferencesManager.langSelected -> LANG
            else -> lastProblem
        }
    }

    /**
     * Returns the first selected math type in the order MULTI, DIV, SUB, ADD, falling back to
     * MULTI when none reports selected.
     */
    private fun mathTypeBySelected(): AppLearnType {
        return when {
            sharedPreferencesManager.getMathTypeForState(MULTI) -> MULTI
            sharedPreferencesManager.getMathTypeForState(DIV) -> DIV
            sharedPreferencesManager.getMathTypeForState(SUB) -> SUB
            sharedPreferencesManager.getMathTypeForState(ADD) -> ADD
            else -> MULTI
        }
    }

    /**
     * Rotates ADD to SUB to DIV to MULTI and back to ADD, skipping unselected operations; the last
     * type itself is never listed, so it only repeats through the MULTI fallback. If no other math
     * type is selected, LANG wins when language is selected. Example: last SUB with DIV off and
     * MULTI on gives MULTI.
     */
    private fun mathTypeByLast(lastMathType: AppLearnType): AppLearnType {
        return when {
            // The rotation runs only when several math types are selected or there is no last math
            // type; otherwise the first selected one is returned.
            sharedPreferencesManager.selectedMultipleMath() || lastMathType == NONE -> {
                if (lastMathType == ADD) {
                    return when {
                        sharedPreferencesManager.getMathTypeForState(SUB) -> SUB
                        sharedPreferencesManager.getMathTypeForState(DIV) -> DIV
                        sharedPreferencesManager.getMathTypeForState(MULTI) -> MULTI
                        sharedPreferencesManager.langSelected -> LANG
                        else -> MULTI
                    }
                }

                if (lastMathType == SUB) {
                    return when {
                        sharedPreferencesManager.getMathTypeForState(DIV) -> DIV
                        sharedPreferencesManager.getMathTypeForState(MULTI) -> MULTI
                        sharedPreferencesManager.getMathTypeForState(ADD) -> ADD
                        sharedPreferencesManager.langSelected -> LANG
                        else -> MULTI
                    }
                }

                if (lastMathType == DIV) {
                    return when {
                        sharedPreferencesManager.getMathTypeForState(MULTI) -> MULTI
                        sharedPreferencesManager.getMathTypeForState(ADD) -> ADD
                        sharedPreferencesManager.getMathTypeForState(SUB) -> SUB
                        sharedPreferencesManager.langSelected -> LANG
                        else -> MULTI
                    }
                }

                if (lastMathType == MULTI) {
                    return when {
                        sharedPreferencesManager.getMathTypeForState(ADD) -> ADD
                        sharedPreferencesManager.getMathTypeForState(SUB) -> SUB
                        sharedPreferencesManager.getMathTypeForState(DIV) -> DIV
                        sharedPreferencesManager.langSelected -> LANG
                        else -> MULTI
                    }
                }

                // With no last math type the search starts at ADD and never picks LANG.
                if (lastMathType == NONE) {
                    return when {
                        sharedPreferencesManager.getMathTypeForState(ADD) -> ADD
                        sharedPreferencesManager.getMathTypeForState(SUB) -> SUB
                        sharedPreferencesManager.getMathTypeForState(DIV) -> DIV
                        sharedPreferencesManager.getMathTypeForState(MULTI) -> MULTI
                        else -> MULTI
                    }
                }

                MULTI
            }
            //выведется когда выбран только один тип матем
            else -> sharedPreferencesManager.firstMathSelected()
        }
    }


    //методы по получению ответов из бд для уровня
    fun provideWrongAnswerForLevel(level: Int): Flowable<Answer> {
        // Both queries filter by currentProblemType, so the answers belong to whatever type
        // initCurrentProblemType last chose.
        return dbManager.wrongForLevel(level, currentProblemType)
    }

    fun provideCorrectLongestAnswerForLevel(level: Int): Flowable<Answer> {
        return dbManager.longestForLevel(level, currentProblemType)
    }

    //метод по получению минут
    fun wrongMinutes(totalNum: Int): Int {
        // Fewer than 5 uses the minutes_on_wrong resource, 5 or more uses minutes_on_wrong_pro;
        // for example 4 gives the first and 5 the second.
        val minutesRes = if (totalNum < 5) R.integer.minutes_on_wrong
                  else R.integer.minutes_on_wrong_pro
        return app.resources.getInteger(minutesRes)
    }
}
