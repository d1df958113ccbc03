/*
 * Persists the app's settings and learning progress in one private SharedPreferences file, whose
 * name comes from a string resource. Most properties read their key once when the object is built
 * and keep it in the backing field. Assigning one updates that field and writes the key
 * asynchronously with apply(). Per-level progress lives under keys built from an AppLearnType and
 * a level number, with defaults taken from integer resources or, for LANG, from the translates
 * repository. Enums are stored by ordinal through putEnum and read back with values()[index].
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.support.Const

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.ceil

/**
 * A singleton, so every injected caller shares the same cached fields. Only userStoppedService
 * re-reads the file on each get; every other property returns the value cached at construction or
 * from its last assignment.
 */
@Singleton
class SharedPreferencesManager @Inject constructor(
    val app: Application,
    val translatesRepository: TranslatesRepository,
    val remoteConfigManager: RemoteConfigManager) {
    private val TAG = javaClass.simpleName

    /**
     * MODE_PRIVATE keeps the file readable only by this app; the resource string fixes which file
     * every key below lives in.
     */
    private val sharedPreferences: SharedPreferences =
        app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

    /**
     * Each property below follows the same pattern: the initializer reads the stored value or a
     * default, and the setter updates the cache before queuing the write with apply().
     */
    var mathSelected: Boolean = sharedPreferences.getBoolean(KEY_MATH_SELECTED, false)
        set(boolean) {
            field = boolean
            sharedPreferences.edit().putBoolean(KEY_MATH_SELECTED, boolean).apply()
        }

    /**
     * -1 means no level has been stored yet; unlike the other properties, this key is a literal
     * rather than a companion constant.
     */
    var lastLevel: Int = sharedPreferences.getInt("LastLevel", -1)
        set(lastLevel) {
            field = lastLevel
            sharedPreferences.edit().putInt("LastLevel", lastLevel).apply()
        }

    var langSelected: Boolean = sharedPreferences.getBoolean(KEY_LANG_SELECTED, false)
        set(boolean) {
            field = boolean
            sharedPreferences.edit().putBoolean(KEY_LANG_SELECTED, boolean).apply()
        }

    var runningService: Boolean = sharedPreferences.getBoolean(KEY_SERVICE_RUNNING, false)
        set(boolean) {
            field = boolean
            sharedPreferences.edit().putBoolean(KEY_SERVICE_RUNNING, boolean).apply()
        }

    // Always read from the stored preference rather than the cached value
    var userStoppedService: Boolean = sharedPreferences.getBoolean(KEY_USER_STOPPED, false)
        get() = sharedPreferences.getBoolean(KEY_USER_STOPPED, false)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(KEY_USER_STOPPED, value).apply()
        }

    /**
     * Counts problems shown today; resetOutOfProblemsIfNeeded sets it back to 0 through this
     * setter when the day changes.
     */
    var numOfProblemsAppeared: Int = sharedPreferences.getInt(KEY_NUM_OF_PROBLEMS_APPEAR, 0)
        set(value) {
            field = value
            sharedPreferences.edit().putInt(KEY_NUM_OF_PROBLEMS_APPEAR, value).apply()
        }

    var earnedMinutes: Float = sharedPreferences.getFloat(KEY_EARNED_MINUTES, 0.0f)
        set(value) {
            field = value
            sharedPreferences.edit().putFloat(KEY_EARNED_MINUTES, value).apply()
            // Each assignment also moves nextAppear to now plus the earned minutes, with the
            // fraction dropped: 2.7f becomes 2 minutes, so nextAppear is now + 120000 ms.
            nextAppear = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(value.toLong())
        }

    /**
     * Epoch milliseconds; 0 when nothing has been stored yet.
     */
    var nextAppear: Long = sharedPreferences.getLong(KEY_NEXT_APPEAR, 0)
        set(value) {
            field = value
            sharedPreferences.edit().putLong(KEY_NEXT_APPEAR, value).apply()
        }

    /**
     * Defaults to true when the key is absent, unlike most flags here.
     */
    var adaptiveDelay: Boolean = sharedPreferences.getBoolean(KEY_ADAPTIVE_DELAY, true)
        set(boolean) {
            field = boolean
            sharedPreferences.edit().putBoolean(KEY_ADAPTIVE_DELAY, boolean).apply()
        }

    /**
     * Stored under the "MathVisible" key, and each assignment is logged.
     */
    var isGameActivityRunning: Boolean = sharedPreferences.getBoolean(KEY_MATH_QEUSTIONS_VISIBLE, false)
        set(value) {
            field = value
            Log.d(TAG, "need show: " + value)
            sharedPreferences.edit().putBoolean(KEY_MATH_QEUSTIONS_VISIBLE, value).apply()
        }

    /**
     * Defaults to true when the key is absent.
     */
    var needClosePip: Boolean = sharedPreferences.getBoolean(KEY_NEED_CLOSE_PIP, true)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(KEY_NEED_CLOSE_PIP, value).apply()
        }

    var hideParentsPassword: Boolean = sharedPreferences.getBoolean(KEY_HIDE_PARENTS_PASSWORD, false)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(KEY_HIDE_PARENTS_PASSWORD, value).apply()
        }

    var goodToGoShown: Boolean = sharedPreferences.getBoolean(KEY_GOOD_TO_GO_SHOWN, false)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(KEY_GOOD_TO_GO_SHOWN, value).apply()
        }

    var appFreeMode: AppLearnType = run {
            // -1 marks a missing key and falls back to ADD; any stored value is read as an index
            // into AppLearnType.values(), so it has to match the ordinals putEnum wrote.
            val i = sharedPreferences.getInt(KEY_MATH_FREE_MODE, -1)
            if (i >= 0) AppLearnType.values()[i] else AppLearnType.ADD
        }
        set(value) {
            field = value
            sharedPreferences.edit().putEnum(KEY_MATH_FREE_MODE, value).apply()
        }

    /**
     * Same ordinal scheme; falls back to MULTI when nothing has been stored.
     */
    var lastProblemType: AppLearnType = run {
            val i = sharedPreferences.getInt(KEY_LAST_PROBLEM_TYPE, -1)
            if (i >= 0) AppLearnType.values()[i] else AppLearnType.MULTI
        }
        set(value) {
            field = value
            sharedPreferences.edit().putEnum(KEY_LAST_PROBLEM_TYPE, value).apply()
        }

    /**
     * Same ordinal scheme; falls back to NONE when nothing has been stored.
     */
    var lastMathProblemType: AppLearnType = run {
            val i = sharedPreferences.getInt(KEY_LAST_MATH_PROBLEM_TYPE, -1)
            if (i >= 0) AppLearnType.values()[i] else AppLearnType.NONE
        }
        set(value) {
            field = value
            sharedPreferences.edit().putEnum(KEY_LAST_MATH_PROBLEM_TYPE, value).apply()
        }

    var isWelcomeSeen: Boolean = sharedPreferences.getBoolean(KEY_IS_WELCOME_SEEN, false)
        set(boolean) {
            field = boolean
            sharedPreferences.edit().putBoolean(KEY_IS_WELCOME_SEEN, boolean).apply()
        }

    var isPasswordSet: Boolean = sharedPreferences.getBoolean(KEY_PASSWORD_SET, false)
        set(boolean) {
            field = boolean
            sharedPreferences.edit().putBoolean(KEY_PASSWORD_SET, boolean).apply()
        }

    // The kids education package always has pro
    var hasPro: Boolean = if (app.packageName == "com.baby.fun.kidseducation") true else sharedPreferences.getBoolean(KEY_HAS_PRO, false)
        set(boolean) {
            field = boolean
            sharedPreferences.edit().putBoolean(KEY_HAS_PRO, boolean).apply()
        }

    var proRecommended: Boolean = sharedPreferences.getBoolean(KEY_PRO_RECOMENNDED, false)
        set(value) {
            field = value
            sharedPreferences.edit().putBoolean(KEY_PRO_RECOMENNDED, value).apply()
        }

    /**
     * Passing null to putString removes the key on Android, so a later read returns the null
     * default again.
     */
    var parentPassword: String? = sharedPreferences.getString(KEY_PARENT_PASSWORD, null)
        set(value) {
            field = value
            sharedPreferences.edit().putString(KEY_PARENT_PASSWORD, value).apply()
        }

    var learnLang: String? = sharedPreferences.getString(KEY_LEARN_LANG, null)
        set(value) {
            field = value
            sharedPreferences.edit().putString(KEY_LEARN_LANG, value).apply()
        }

    var myLang: String? = sharedPreferences.getString(KEY_MY_LANG, null)
        set(value) {
            field = value
            sharedPreferences.edit().putString(KEY_MY_LANG, value).apply()
        }

    var lastMyLang: String? = sharedPreferences.getString(KEY_LAST_MY_LANG, null)
        set(value) {
            field = value
            sharedPreferences.edit().putString(KEY_LAST_MY_LANG, value).apply()
        }

    var lastLearnLang: String? = sharedPreferences.getString(KEY_LAST_LEARN_LANG, null)
        set(value) {
            field = value
            sharedPreferences.edit().putString(KEY_LAST_LEARN_LANG, value).apply()
        }

    /**
     * -1 means no theme has been chosen yet.
     */
    var selectedTheme: Int = sharedPreferences.getInt(KEY_SELECTED_THEME, -1)
        set(value) {
            field = value
            sharedPreferences.edit().putInt(KEY_SELECTED_THEME, value).apply()
        }

    /**
     * Counts how many of the four arithmetic types are enabled through mathTypeState. For example,
     * ADD and MULTI enabled gives 2, which returns true; one or none returns false.
     */
    fun selectedMultipleMath(): Boolean {
        val selected = listOf(getMathTypeForState(AppLearnType.SUB),
                getMathTypeForState(AppLearnType.DIV),
                getMathTypeForState(AppLearnType.ADD),
                getMathTypeForState(AppLearnType.MULTI))
                .filter { it }
                .size
        return selected > 1
    }

    /**
     * The key joins the type's string form, "questions" and the level. The default of 1 means
     * nothing answered, because calculateUserProgress subtracts 1 before dividing.
     */
    fun correctQuestionsForLevel(level: Int, type: AppLearnType): Int {
        return sharedPreferences.getInt("${type}questions$level", 1)
    }

    fun setCorrectQuestionsForLevel(level: Int, correctQuestionsAmount: Int, type: AppLearnType) {
        sharedPreferences.edit().putInt("${type}questions$level", correctQuestionsAmount).apply()
    }

    /**
     * Shares the type and level key scheme with a "set" infix, and defaults to 0.
     */
    fun correctSetsForLevel(level: Int, type: AppLearnType): Int {
        return sharedPreferences.getInt("${type}set$level", 0)
    }

    fun setCorrectSetsForLevel(level: Int, correctSetsAmount: Int, type: AppLearnType) {
        sharedPreferences.edit().putInt("${type}set$level", correctSetsAmount).apply()
    }

    /**
     * When no value is stored, falls back to the same computed default as getMaxQuestionsForLevel.
     */
    fun maxSetsForLevel(level: Int, type: AppLearnType): Int {
        return sharedPreferences.getInt("${type}maxset$level", getDefaultCorrectSetAmountForLevel(level, type))
    }

    fun setMaxQuestionsForLevel(level: Int, newMaxQuestions: Int, type: AppLearnType) {
        sharedPreferences.edit().putInt("${type}maxquestions$level", newMaxQuestions).apply()
    }

    fun getMaxQuestionsForLevel(level: Int, type: AppLearnType): Int {
        return sharedPreferences.getInt("${type}maxquestions$level", getDefaultCorrectSetAmountForLevel(level, type))
    }

    /**
     * ADD and SUB have resources for levels 3 to 10 and for tens from 20 to 100; DIV and MULTI
     * have resources for 3 to 9. Any other level, including 2, uses the level-2 resource, so ADD
     * level 15 uses sets_for_level_2_div_add. Each resource value is multiplied by 6. Any other
     * type gets a flat 10.
     */
    private fun getDefaultCorrectSetAmountForLevel(level: Int, type: AppLearnType): Int {
        return when (type) {
            AppLearnType.ADD,
            AppLearnType.SUB -> {
                when (level) {
                    100 -> app.resources.getInteger(R.integer.sets_for_level_100_div_add) * 6
                    90 -> app.resources.getInteger(R.integer.sets_for_level_90_div_add) * 6
                    80 -> app.resources.getInteger(R.integer.sets_for_level_80_div_add) * 6
                    70 -> app.resources.getInteger(R.integer.sets_for_level_70_div_add) * 6
                    60 -> app.resources.getInteger(R.integer.sets_for_level_60_div_add) * 6
                    50 -> app.resources.getInteger(R.integer.sets_for_level_50_div_add) * 6
                    40 -> app.resources.getInteger(R.integer.sets_for_level_40_div_add) * 6
                    30 -> app.resources.getInteger(R.integer.sets_for_level_30_div_add) * 6
                    20 -> app.resources.getInteger(R.integer.sets_for_level_20_div_add) * 6
                    10 -> app.resources.getInteger(R.integer.sets_for_level_10_div_add) * 6
                    9 -> app.resources.getInteger(R.integer.sets_for_level_9_div_add) * 6
                    8 -> app.resources.getInteger(R.integer.sets_for_level_8_div_add) * 6
                    7 -> app.resources.getInteger(R.integer.sets_for_level_7_div_add) * 6
                    6 -> app.resources.getInteger(R.integer.sets_for_level_6_div_add) * 6
                    5 -> app.resources.getInteger(R.integer.sets_for_level_5_div_add) * 6
                    4 -> app.resources.getInteger(R.integer.sets_for_level_4_div_add) * 6
                    3 -> app.resources.getInteger(R.integer.sets_for_level_3_div_add) * 6
                    else -> app.resources.getInteger(R.integer.sets_for_level_2_div_add) * 6
                }
            }

            AppLearnType.DIV,
            AppLearnType.MULTI -> {
                when (level) {
                    9 -> app.resources.getInteger(R.integer.sets_for_level_9) * 6
                    8 -> app.resources.getInteger(R.integer.sets_for_level_8) * 6
                    7 -> app.resources.getInteger(R.integer.sets_for_level_7) * 6
                    6 -> app.resources.getInteger(R.integer.sets_for_level_6) * 6
                    5 -> app.resources.getInteger(R.integer.sets_for_level_5) * 6
                    4 -> app.resources.getInteger(R.integer.sets_for_level_4) * 6
                    3 -> app.resources.getInteger(R.integer.sets_for_level_3) * 6
                    else -> app.resources.getInteger(R.integer.sets_for_level_2) * 6
                }
            }

            AppLearnType.LANG -> {
                // Counts the language translates whose level equals the requested level, so a
                // level with no entries gives 0.
                val listCount = translatesRepository
                        .provideListOfLangTranslates()
                        .filter { it.level == level }
                        .size
                // listCount is whole, so ceil changes nothing and the result is just twice the
                // count: 7 entries give 14.
                ceil(listCount * 2.0).toInt()
            }

            else -> 10
        }
    }

    /**
     * On the first call ever (-1) or on a new calendar day, stores the current time as the day
     * marker and zeroes the daily problem counter. Calls made later on the same day leave both
     * untouched.
     */
    fun resetOutOfProblemsIfNeeded() {
        val time = sharedPreferences.getLong(KEY_PROBLEMS_DAY, -1)
        val current = System.currentTimeMillis()
        if (time == -1L || !isSameDay(Date(current), Date(time))) {
            sharedPreferences.edit()
                    .putLong(KEY_PROBLEMS_DAY, current)
                    .apply()
            // Goes through the property setter, so the zero is both cached and persisted.
            numOfProblemsAppeared = 0
        }
    }

    fun outOfProblemsInFreeMode(): Boolean {
        // Users whose remote-config group equals test group B are never out of problems, and for
        // them the daily reset is skipped as well.
        val freeModeReset = remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB()
        if (freeModeReset) {
            return false
        }
        // Resetting first means the first check on a new day sees 0 and returns false. Counts of 3
        // or 6 return true; 0, 4 or 5 return false.
        resetOutOfProblemsIfNeeded()
        // reset show every 3 problem
        return numOfProblemsAppeared > 0 && numOfProblemsAppeared % 3 == 0
    }

    /**
     * Compares calendar dates formatted in the default time zone, not 24-hour spans, so 23:59 and
     * 00:01 on the next day count as different days. A new formatter is built on each call.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        return dateFormat.format(date1) == dateFormat.format(date2)
    }

    /**
     * Example: 31 stored correct and a max of 60 give (31 - 1) / 60 = 0.5, which is 50. Values
     * above 100 are capped. With a max of 0, the float division gives Infinity, which converts to
     * Int.MAX_VALUE and is capped to 100; if the count minus 1 is also 0, NaN converts to 0.
     */
    fun calculateUserProgress(level: Int, type: AppLearnType): Int {
        val progress = (correctQuestionsForLevel(level, type) - 1).toFloat() /
                getMaxQuestionsForLevel(level, type)
        val intP = (progress * 100).toInt()
        return if (intP <= 100) intP else 100
    }

    /**
     * The key is "level:" followed by the type. LANG starts at level 1 and every other type at 2,
     * which is the level that uses the level-2 default resources.
     */
    fun getCurrentLevelFor(type: AppLearnType): Int {
        return sharedPreferences.getInt("$KEY_LEVEL$type",
                if (type == AppLearnType.LANG) 1 else 2)
    }

    /**
     * apply() returns Unit, so this returns nothing useful; the write is asynchronous.
     */
    fun setCurrentLevelFor(type: AppLearnType, level: Int) {
        return sharedPreferences.edit()
                .putInt("$KEY_LEVEL$type", level)
                .apply()
    }

    /**
     * Enables or disables one learning type under "MathTypeState" plus the type; the getter below
     * treats a missing key as disabled.
     */
    fun mathTypeState(type: AppLearnType, state: Boolean) {
        sharedPreferences.edit().putBoolean("$KEY_MATH_STATE$type", state).apply()
    }

    fun getMathTypeForState(type: AppLearnType): Boolean {
        return sharedPreferences.getBoolean("$KEY_MATH_STATE$type", false)
    }

    /**
     * These strings are the names already stored in users' files, so renaming one makes its stored
     * value unreadable and the default comes back.
     */
    companion object {
        const val KEY_MATH_SELECTED = "MathSelected"
        const val KEY_LANG_SELECTED = "LangSelected"
        const val KEY_MATH_STATE = "MathTypeState"
        const val KEY_LEVEL = "level:"
        const val KEY_MATH_FREE_MODE = "MathFreeType"
        const val KEY_LAST_PROBLEM_TYPE = "LastProblemType"
        const val KEY_LAST_MATH_PROBLEM_TYPE = "LastMathProblemType"
        const val KEY_AB_TYPE = "KeyABType"
        const val KEY_IS_WELCOME_SEEN = "IsWelcomeSeen"
        const val KEY_PARENT_PASSWORD = "ParentPassword"
        const val KEY_PASSWORD_SET = "PasswordSet"
        const val KEY_HAS_PRO = "HasPro"
        const val KEY_LEARN_LANG = "LearnLang"
        const val KEY_MY_LANG = "MyLang"
        const val KEY_LAST_MY_LANG = "LastMyLang"
        const val KEY_LAST_LEARN_LANG = "LastLearnLang"
        const val KEY_SELECTED_THEME = "SelectedTheme"
        const val KEY_LANG_TYPE = "LangType"
        const val KEY_SERVICE_RUNNING = "KSERVICE"
        const val KEY_USER_STOPPED = "KUSERSTOP"
        const val KEY_NUM_OF_PROBLEMS_APPEAR = "NumOfProblems"
        const val KEY_EARNED_MINUTES = "EarnedMinutes"
        const val KEY_NEXT_APPEAR = "NEXT_APPEAR_TIME"
        const val KEY_ADAPTIVE_DELAY = "AdaptiveDelay"
        const val KEY_MATH_QEUSTIONS_VISIBLE = "MathVisible"
        const val KEY_NEED_CLOSE_PIP = "NeedClosePip"
        const val KEY_HIDE_PARENTS_PASSWORD = "HideParentsPassword"
        const val KEY_GOOD_TO_GO_SHOWN = "GoodToGoShown"
        const val KEY_Q_PER_SET = "QuestionsPerSet"
        const val KEY_PROBLEMS_DAY = "ProblemsDay"
        const val KEY_PRO_RECOMENNDED = "ProRecomended"
    }

    /**
     * LangType is stored by ordinal through putEnum; -1 means unset and falls back to toLearn.
     */
    fun getLanguageAtTopToTranslate(): LangType {
        val i = sharedPreferences.getInt(KEY_LANG_TYPE, -1)
        return if (i >= 0) LangType.values()[i] else LangType.toLearn
    }

    fun setCurrentLangType(type: LangType) {
        sharedPreferences.edit().putEnum(KEY_LANG_TYPE, type).apply()
    }

    /**
     * Defaults to 6 questions per set when nothing has been stored.
     */
    fun questionsPerSet(): Int {
        return sharedPreferences.getInt(KEY_Q_PER_SET, 6)
    }

    fun setQuestionsPerSet(qNum: Int) {
        sharedPreferences.edit()
                .putInt(KEY_Q_PER_SET, qNum)
                .apply()
    }

    /**
     * Checks in the order DIV, SUB, ADD. MULTI is the fallback, returned even when it is disabled
     * or when no type is enabled.
     */
    fun firstMathSelected(): AppLearnType {
        if (getMathTypeForState(AppLearnType.DIV))
            return AppLearnType.DIV
        if (getMathTypeForState(AppLearnType.SUB))
            return AppLearnType.SUB
        return if (getMathTypeForState(AppLearnType.ADD)) AppLearnType.ADD else AppLearnType.MULTI
    }
}

/**
 * Stores an enum by ordinal; the getters read it back with values()[index].
 */
fun SharedPreferences.Editor.putEnum(key: String, value: Enum<*>): SharedPreferences.Editor =
    putInt(key, value.ordinal)
