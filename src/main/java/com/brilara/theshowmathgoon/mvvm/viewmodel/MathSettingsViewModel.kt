/*
 * Backs a settings screen where each of four arithmetic types is switched on or off and given a
 * level, with both values kept through SharedPreferencesManager. The on/off flags and levels are
 * read from storage when the view model is created. Each level also has an observable text built
 * from an RTL or LTR string resource, chosen by the app's layout direction. The toggle, increase
 * and decrease actions first change in-memory state and then call setupSelection, which writes the
 * flags and levels back to storage. The level setters clamp to the companion bounds and refresh
 * the matching text, so each text always shows the clamped level.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.support.Const
import javax.inject.Inject

class MathSettingsViewModel @Inject constructor(
    val app: Application,
    val sharedPreferencesManager: SharedPreferencesManager,
    val iapManager: IAPManager,
    val remoteConfigManager: RemoteConfigManager
) : AndroidViewModel(app) {
    /**
     * Each flag is read from storage only here; from then on, setupSelection writes the in-memory
     * value back after every action.
     */
    var addition = ObservableBoolean(sharedPreferencesManager.getMathTypeForState(AppLearnType.ADD))
    var division = ObservableBoolean(sharedPreferencesManager.getMathTypeForState(AppLearnType.DIV))
    var substraction =
        ObservableBoolean(sharedPreferencesManager.getMathTypeForState(AppLearnType.SUB))
    var multiplication =
        ObservableBoolean(sharedPreferencesManager.getMathTypeForState(AppLearnType.MULTI))
    /**
     * The first text is built from the stored level rather than from selectedLevelAddition,
     * because a property initializer never runs the custom setter that normally refreshes this
     * field.
     */
    var additionLevelText: ObservableField<String> = ObservableField(
        if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            app.getString(
                R.string.level_number_rtl,
                sharedPreferencesManager.getCurrentLevelFor(
                    AppLearnType.ADD
                )
            )
        else
            app.getString(
                R.string.level_number,
                sharedPreferencesManager.getCurrentLevelFor(AppLearnType.ADD)
            )
    )
    var substractionLevelText: ObservableField<String> = ObservableField(
        if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            app.getString(
                R.string.level_number_rtl,
                sharedPreferencesManager.getCurrentLevelFor(
                    AppLearnType.SUB
                )
            )
        else
            app.getString(
                R.string.level_number,
                sharedPreferencesManager.getCurrentLevelFor(AppLearnType.SUB)
            )
    )
    var multiplicationLevelText: ObservableField<String> = ObservableField(
        if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            app.getString(
                R.string.level_number_rtl,
                sharedPreferencesManager.getCurrentLevelFor(
                    AppLearnType.MULTI
                )
            )
        else
            app.getString(
                R.string.level_number,
                sharedPreferencesManager.getCurrentLevelFor(AppLearnType.MULTI)
            )
    )
    var divisionLevelText: ObservableField<String> = ObservableField(
        if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            app.getString(
                R.string.level_number_rtl,
                sharedPreferencesManager.getCurrentLevelFor(
                    AppLearnType.DIV
                )
            )
        else
            app.getString(
                R.string.level_number,
                sharedPreferencesManager.getCurrentLevelFor(AppLearnType.DIV)
            )
    )
    /**
     * The initializer skips the setter, so a stored level outside 2..100 is kept unclamped until
     * the first increase or decrease.
     */
    var selectedLevelAddition = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.ADD)
        set(value) {
            // Clamp into MIN_ADD..MAX_ADD: for example, 105 becomes 100 and 1 becomes 2.
            field = when {
                value <= MIN_ADD -> MIN_ADD
                value >= MAX_ADD -> MAX_ADD
                else -> value
            }

            // The text reads the property back after the field is assigned, so it shows the
            // clamped level and not the raw argument.
            additionLevelText.set(
                if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    app.getString(
                        R.string.level_number_rtl,
                        selectedLevelAddition
                    )
                else
                    app.getString(
                        R.string.level_number,
                        selectedLevelAddition
                    )
            )
        }
    /**
     * Division and multiplication levels are held to 2..9.
     */
    var selectedLevelDivision = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.DIV)
        set(value) {
            field = when {
                value <= MIN_DIV -> MIN_DIV
                value >= MAX_DIV -> MAX_DIV
                else -> value
            }

            divisionLevelText.set(
                if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    app.getString(
                        R.string.level_number_rtl,
                        selectedLevelDivision
                    )
                else
                    app.getString(
                        R.string.level_number,
                        selectedLevelDivision
                    )
            )
        }
    var selectedLevelMultiplication =
        sharedPreferencesManager.getCurrentLevelFor(AppLearnType.MULTI)
        set(value) {
            field = when {
                value <= MIN_MULTI -> MIN_MULTI
                value >= MAX_MULTI -> MAX_MULTI
                else -> value
            }

            multiplicationLevelText.set(
                if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    app.getString(
                        R.string.level_number_rtl,
                        selectedLevelMultiplication
                    )
                else
                    app.getString(
                        R.string.level_number,
                        selectedLevelMultiplication
                    )
            )
        }
    var selectedLevelSubstraction =
        sharedPreferencesManager.getCurrentLevelFor(AppLearnType.SUB)
        set(value) {
            field = when {
                value <= MIN_SUB -> MIN_SUB
                value >= MAX_SUB -> MAX_SUB
                else -> value
            }

            substractionLevelText.set(
                if (app.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    app.getString(
                        R.string.level_number_rtl,
                        selectedLevelSubstraction
                    )
                else
                    app.getString(
                        R.string.level_number,
                        selectedLevelSubstraction
                    )
            )
        }

    /**
     * Without pro, and outside the group returned by Const.TEST_GROUPS.getD(), all four flags are
     * cleared before the flip. The tapped type therefore always ends up on: if ADD was on, it is
     * cleared and then flipped back on. In that mode the user cannot turn the last type off.
     * Otherwise each flag flips on its own, and all four can end up off.
     */
    fun toggle(type: AppLearnType) {
        // without pro and outside test group D only one selection is allowed
        if (!sharedPreferencesManager.hasPro && remoteConfigManager.getUserGroup() != Const.TEST_GROUPS.getD()) {
            addition.set(false)
            division.set(false)
            substraction.set(false)
            multiplication.set(false)
        }

        when (type) {
            AppLearnType.ADD -> addition.set(!addition.get())
            AppLearnType.SUB -> substraction.set(!substraction.get())
            AppLearnType.DIV -> division.set(!division.get())
            AppLearnType.MULTI -> multiplication.set(!multiplication.get())
            else -> {
            }
        }

        // The free-mode type is written only when iapManager.hasPro() is false. The first enabled
        // type wins, in the order MULTI, ADD, DIV, SUB, and ADD is used when nothing is on.
        if (!iapManager.hasPro()) sharedPreferencesManager.appFreeMode =
            when {
                multiplication.get() -> {
                    AppLearnType.MULTI
                }
                addition.get() -> {
                    AppLearnType.ADD
                }
                division.get() -> {
                    AppLearnType.DIV
                }
                substraction.get() -> {
                    AppLearnType.SUB
                }
                else -> {
                    AppLearnType.ADD
                }
            }

        // Stores the new flags, plus the levels of every enabled type, including one that was just
        // turned on.
        setupSelection()
    }

    /**
     * True if any of the four flags is set; false when all are off.
     */
    fun selectedAtLeast(): Boolean =
        (addition.get() || division.get() || substraction.get() || multiplication.get())

    /**
     * All four flags are always stored, but a level is stored only for an enabled type. A level
     * changed while its type is off stays in memory and is written the next time setupSelection
     * runs with that type on.
     */
    fun setupSelection() {

        sharedPreferencesManager.mathTypeState(AppLearnType.MULTI, multiplication.get())
        sharedPreferencesManager.mathTypeState(AppLearnType.ADD, addition.get())
        sharedPreferencesManager.mathTypeState(AppLearnType.SUB, substraction.get())
        sharedPreferencesManager.mathTypeState(AppLearnType.DIV, division.get())

        if (multiplication.get()) {
            sharedPreferencesManager.setCurrentLevelFor(
                AppLearnType.MULTI,
                selectedLevelMultiplication
            )
        }

        if (division.get()) {
            sharedPreferencesManager.setCurrentLevelFor(
                AppLearnType.DIV,
                selectedLevelDivision
            )
        }

        if (addition.get()) {
            sharedPreferencesManager.setCurrentLevelFor(
                AppLearnType.ADD,
                selectedLevelAddition
            )
        }

        if (substraction.get()) {
            sharedPreferencesManager.setCurrentLevelFor(
                AppLearnType.SUB,
                selectedLevelSubstraction
            )
        }
    }

    /**
     * Addition and subtraction step by 1 below 10 and by 10 from there: 9 goes to 10, 10 goes to
     * 20, and 95 goes to 105, which the setter clamps to 100.
     */
    fun increase(type: AppLearnType) {
        when (type) {
            AppLearnType.ADD -> selectedLevelAddition += if (selectedLevelAddition < 10) 1 else 10
            AppLearnType.SUB -> selectedLevelSubstraction += if (selectedLevelSubstraction < 10) 1 else 10
            // At 9, adding 1 gives 10, which the setter clamps back to 9.
            AppLearnType.DIV -> selectedLevelDivision += 1
            AppLearnType.MULTI -> selectedLevelMultiplication += 1
            else -> {
            }
        }

        setupSelection()
    }

    /**
     * Addition and subtraction step down by 10 above 10 and by 1 at 10 or below: 20 goes to 10, 10
     * goes to 9, and 2 goes to 1, which the setter clamps to 2.
     */
    fun decrease(type: AppLearnType) {
        when (type) {
            AppLearnType.ADD -> selectedLevelAddition -= if (selectedLevelAddition <= 10) 1 else 10
            AppLearnType.SUB -> selectedLevelSubstraction -= if (selectedLevelSubstraction <= 10) 1 else 10
            AppLearnType.DIV -> selectedLevelDivision -= 1
            AppLearnType.MULTI -> selectedLevelMultiplication -= 1
            else -> {
            }
        }

        setupSelection()
    }

    /**
     * Inclusive bounds, used only by the level setters.
     */
    companion object {
        private const val MIN_ADD = 2
        private const val MAX_ADD = 100
        private const val MIN_SUB = 2
        private const val MAX_SUB = 100
        private const val MIN_DIV = 2
        private const val MAX_DIV = 9
        private const val MIN_MULTI = 2
        private const val MAX_MULTI = 9
    }
}
