/*
 * Runs one practice set of math or word questions. It chooses or replays a question, posts it as
 * LiveData, times the answer with a one-second RxJava tick, and turns each answer into earned or
 * lost minutes and stored progress. Callers need countOpen and initLevel first, then startTheGame
 * per question, then an answer handler, and calculateResults when the set ends. Math pairs are
 * checked against the previous pair in oldValues and the solved keys in usedNumbersMap, both held
 * only in memory.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilara.theshowmathgoon.Dice
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.managers.DBManager
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.LangQuestionManager
import com.brilara.theshowmathgoon.managers.MathSolveManager
import com.brilara.theshowmathgoon.managers.ProblemManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.model.Question
import com.brilara.theshowmathgoon.mvvm.model.lang.LangQuestion
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType
import com.brilara.theshowmathgoon.mvvm.model.lang.LangWord
import com.brilara.theshowmathgoon.support.Const
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

class MathQuestionsViewModel @Inject constructor(val app: Application) : AndroidViewModel(app) {
    private val TAG = this.javaClass.simpleName
    private var totalEarnedTime = 0.0f
    /**
     * Cleared whenever a new question is posted. While it is false and a question already exists,
     * startTheGame keeps that question.
     */
    var answered = false
    /**
     * Only once this exceeds 1 does computeQuestion's general branch reject a repeated or swapped
     * previous pair.
     */
    var correctQuestionsForSet = 0

    private var countedProblemsAppear = false

    /**
     * Also resets earned minutes to 0, which the minutesEarnedTotal setter persists.
     */
    fun countOpen() {
        if (!countedProblemsAppear) {
            countedProblemsAppear = true
            sharedPreferencesManager.numOfProblemsAppeared =
                sharedPreferencesManager.numOfProblemsAppeared + 1
        }
        problemManager.initCurrentProblemType()
        minutesEarnedTotal = 0.0f
    }

    /**
     * lValue and rValue are -1 and no word question is posted before the first call, so that call
     * never returns early. The old timer subscription is cleared so that only one counts seconds.
     */
    fun startTheGame() {
        compositeDisposable.clear()
        if (!answered && lValue != -1 && rValue != -1 && problemManager.currentProblemType != AppLearnType.LANG) return
        if (!answered && problemManager.currentProblemType == AppLearnType.LANG && _currentLangQuestion.value != null) return

        if (problemManager.currentProblemType == AppLearnType.LANG) startTheLangGame() else startTheMathGame()
        // Each counted tick adds one second to the current answer. From the ninth tick on, the set
        // can no longer count as perfect.
        compositeDisposable.add(startTimer()
                .subscribe({
                    secondsTookToAnswer++
                    if (secondsTookToAnswer > 8) isUserGoodForIncreaseSetProgress = false
                }, {}))
    }

    /**
     * answered is reset only when the word question arrives; on error only a log line is written.
     */
    fun startTheLangGame() {
        langQuestionManager.provideWordsToSolve(level)
            .subscribe({
                answered = false
                _currentLangQuestion.postValue(it)
            }, {
                Log.e(TAG, "startTheLangGame: ${Log.getStackTraceString(it)}")
            })
    }

    /**
     * When the level's correct count is a non-zero multiple of REPEAT_QUESTION_PERIOD (say 10), it
     * replays a stored wrong pair, or on error the pair from provideCorrectLongestAnswerForLevel.
     * It falls back to computeQuestion if that pair was used or loading fails. A count of 7 goes
     * straight to computeQuestion.
     */
    private fun startTheMathGame() {
        if (sharedPreferencesManager.correctQuestionsForLevel(level, problemManager.currentProblemType) != 0 && isEachFive()) {
            problemManager.provideWrongAnswerForLevel(level)
                .subscribe({
                    Log.d(TAG, "startTheGame: wrong item $it")
                    if (isAlreadySolved(it.lValue, it.rValue)) {
                        sendQuestionToScreen(computeQuestion())
                    } else {
                        sendQuestionToScreen(Question(it.lValue, it.rValue, problemManager.currentProblemType))
                    }
                },
                    { err ->
                        Log.e(TAG, "getTwoValues: error while get wrong item ${Log.getStackTraceString(err)}")
                        problemManager.provideCorrectLongestAnswerForLevel(level)
                            .subscribe({ answer ->
                                Log.d(TAG, "startTheGame: longest $err")
                                // Unlike isAlreadySolved, this checks only the left-then-right
                                // key, not the swapped order or the previous pair.
                                if (usedNumbersMap.firstOrNull { it == "" + answer.lValue + provideMethod() + answer.rValue } != null) {
                                    sendQuestionToScreen(computeQuestion())
                                } else {
                                    sendQuestionToScreen(Question(answer.lValue, answer.rValue, problemManager.currentProblemType))
                                }
                            },
                                { e ->
                                    Log.e(TAG, "startTheGame: error longest ${Log.getStackTraceString(e)}")
                                    sendQuestionToScreen(computeQuestion())
                                    answered = false
                                })
                    })
        } else {
            sendQuestionToScreen(computeQuestion())
            answered = false
        }
    }

    private fun isEachFive(): Boolean {
        val correctQuestionsForLevel = sharedPreferencesManager.correctQuestionsForLevel(level, problemManager.currentProblemType)
        return correctQuestionsForLevel != 0 && correctQuestionsForLevel % REPEAT_QUESTION_PERIOD == 0
    }

    private fun isEachThree(): Boolean {
        val correctQuestionsForLevel = sharedPreferencesManager.correctQuestionsForLevel(level, problemManager.currentProblemType)
        return correctQuestionsForLevel != 0 && correctQuestionsForLevel % 3 == 0
    }

    /**
     * For 3 and 4, it checks the keys built from 3 then 4 and from 4 then 3, and whether the pair
     * equals the previous question in that order.
     */
    private fun isAlreadySolved(lValue: Int, rValue: Int): Boolean {
        if (usedNumbersMap.firstOrNull { it == "" + lValue + provideMethod() + rValue } != null
            || usedNumbersMap.firstOrNull { it == "" + rValue + provideMethod() + lValue } != null
            || lValue == oldValues[0] && rValue == oldValues[1]
        ) return true
        return false
    }

    /**
     * Rolls pairs until one passes the rules for the current type and level. k, j and l feed
     * Dice.roll's arguments: level 2 gives k = j = 0, level 3 gives 1, and level 5 gives k = 4, j
     * = 2, with l = level.
     */
    private fun computeQuestion(): Question {
        val correctQuestions = sharedPreferencesManager.correctQuestionsForLevel(level, problemManager.currentProblemType)
        var l = level

        var k = when (level) {
            2 -> 0
            3 -> 1
            else -> level - 1
        }
        var j = when (level) {
            2 -> 0
            3 -> 1
            else -> 2
        }
        // An even correct count picks the k-based roll and the range rules, so the style
        // alternates with each correct answer.
        val equalSign = correctQuestions % 2 == 0
        if (problemManager.currentProblemType == AppLearnType.DIV) {
            // Example at level 5 with an even count: l becomes 25 and j becomes 4. At level 3, or
            // with an odd count, j is 1.
            l *= l
            j = if (level > 3 && equalSign) level - 1 else 1
        } else if (problemManager.currentProblemType == AppLearnType.ADD
            || problemManager.currentProblemType == AppLearnType.SUB
        ) {
            // For ADD and SUB, k and j are 0 up to level 3, 1 at level 4, and 2 above; SUB doubles
            // l, so level 5 gives 10.
            k = when {
                level <= 3 -> 0
                level == 4 -> 1
                else -> 2
            }
            j = when {
                level <= 3 -> 0
                level == 4 -> 1
                else -> 2
            }
            if (problemManager.currentProblemType == AppLearnType.SUB) l *= 2
        }

        var d = Dice()
        var ok = false
        var loop = 0

        while (!ok) {
            if (equalSign) {
                // The fields are written on every try because buildKeyLR and buildKeyRL read them.
                lValue = d.roll(k, l)
                rValue = d.roll(j, level)
            } else {
                lValue = d.roll(j, l)
                rValue = d.roll(j, level)
            }

            var keyLR = buildKeyLR()
            var keyRL = buildKeyRL()

            // The break comes after rolling but before the checks, so the 1001st roll is returned
            // unchecked.
            if (loop == 1000) break//for the cases when a few answers are no more left BUT user hasnt played all of them yet
            loop++

            var bl = false
            // division must be exact, non-zero and not yet used before any other check
            if (problemManager.currentProblemType == AppLearnType.DIV) {
                bl = usedNumbersMap.any { it == keyLR }
                if (rValue == 0) bl = true
                // Example: 12 and 5 are rejected because 12 % 5 is 2.
                if (!bl && lValue % rValue != 0) bl = true
            }
            if (!bl) when {
                problemManager.currentProblemType == AppLearnType.ADD && equalSign -> {
                    // At level 5, maxRange is 10 and minRange is round(7.0) = 7, so the sum must
                    // lie in 7..10. At level 3, any sum up to 6 passes.
                    val maxRange = l * 2
                    val double = maxRange.toDouble()
                    var minRange = kotlin.math.round(double - double * 0.3).toInt()
                    if (problemManager.currentProblemType == AppLearnType.ADD && level <= 3) minRange = 0
                    if (minRange > lValue + rValue || lValue + rValue > maxRange) bl = true
                    if (lValue == oldValues[0] && rValue == oldValues[1]) bl = true
                    if (!bl) bl = usedNumbersMap.any { it == keyLR }
                    if (!bl) bl = usedNumbersMap.any { it == keyRL }
                }
                problemManager.currentProblemType == AppLearnType.SUB && equalSign && level > 3 -> {
                    // l is already doubled, so at level 5 lValue must be 7..10 and not below
                    // rValue. A match of either operand with the previous question rejects the
                    // pair.
                    val max = l
                    val range = kotlin.math.round(max.toDouble() - (max * 0.3)).toInt()
                    if (range > lValue || lValue > max || lValue - rValue < 0) bl = true
                    if (lValue == oldValues[0] || rValue == oldValues[1]) bl = true
                    if (!bl) bl = usedNumbersMap.any { it == keyLR }
                }
                else -> {
                    // Covers MULTI, DIV, odd counts and SUB up to level 3.
                    bl = problemManager.currentProblemType == AppLearnType.SUB && lValue - rValue < 0
                    if (correctQuestionsForSet > 1 && (lValue == oldValues[0] && rValue == oldValues[1] || lValue == oldValues[1] && rValue == oldValues[0])) bl = true

                    // Level 4 rejects zero operands, and higher levels also reject 1, so 7 and 1
                    // fail at level 5.
                    if (level == 4 && (rValue == 0 || lValue == 0)) bl = true
                    if (level > 4 && (lValue == 0 || lValue == 1 || rValue == 0 || rValue == 1)) bl = true

                    if (!bl && problemManager.currentProblemType != AppLearnType.DIV) bl = usedNumbersMap.any { it == keyLR }
                    if (!bl && problemManager.currentProblemType != AppLearnType.DIV) bl = usedNumbersMap.any { it == keyRL }

                    if (problemManager.currentProblemType == AppLearnType.DIV) {
                        // At level 5, 20 and 5 give 4, which is level - 1, so the loop ends at
                        // once, skipping the previous-pair check. At level 2 any quotient up to 2
                        // is taken; with an odd count only a quotient above level is rejected.
                        if (equalSign) {
                            // these values are accepted right away
                            if (lValue == level || lValue == level - 1) break
                            if (lValue / rValue == level || lValue / rValue == level - 1) break
                            when (level) {
                                2 -> if (lValue / rValue <= level) break
                                else -> bl = true
                            }
                        } else if (lValue / rValue > level) bl = true
                    }
                    if (lValue == oldValues[0] && rValue == oldValues[1]) bl = true
                }
            }
            ok = !bl
        }

        return Question(lValue, rValue, problemManager.currentProblemType)
    }

    /**
     * The pair saved into oldValues here is what the next computeQuestion and isAlreadySolved
     * compare against.
     */
    private fun sendQuestionToScreen(it: Question) {
        lValue = it.lValue
        rValue = it.rValue
        oldValues[0] = lValue
        oldValues[1] = rValue
        _currentQuestion.postValue(it)
        answered = false
    }

    /**
     * processCorrectAnswer stores only the left-then-right form, so this swapped key catches
     * reversed pairs.
     */
    private fun buildKeyRL() = "" + rValue + provideMethod() + lValue

    private fun buildKeyLR() = "" + lValue + provideMethod() + rValue

    private val REPEAT_QUESTION_PERIOD: Int = 5
    private var lValue: Int = -1
    private var rValue: Int = -1

    /**
     * Only app comes through the constructor. These managers are field-injected after
     * construction, so no property initializer uses them, and every method needs injection done
     * first.
     */
    @Inject
    lateinit var mathSolveManager: MathSolveManager

    @Inject
    lateinit var problemManager: ProblemManager

    @Inject
    lateinit var dbManager: DBManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var langQuestionManager: LangQuestionManager

    @Inject
    lateinit var iapManager: IAPManager

    private val compositeDisposable = CompositeDisposable()

    /**parameters for Adaptive Calculation */
    var fakeRes = arrayOf("0", "0", "0", "0", "0")
    var finalButtons = arrayOf("0", "0", "0", "0", "0", "0")
    var oldValues = intArrayOf(-1, -1)
    /**
     * Feeds the reward choice (5 or more), wrongMinutes, and the max-questions cut in
     * calculateResults.
     */
    var totalNumOfQuestions = 6
    /**
     * Keys of correctly answered pairs. They are kept for the view model's life, so solved pairs
     * are avoided across sets.
     */
    private var usedNumbersMap = HashSet<String>()

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Null means no word question is pending, which lets startTheGame fetch one.
     */
    private val _currentLangQuestion = MutableLiveData<LangQuestion?>(null)
    val currentLangQuestion: LiveData<LangQuestion?> = _currentLangQuestion

    /**
     * a set counts as perfect only if no question was answered wrong or slower than 8 seconds,
     * otherwise we do not increase the scores*/
    private var isUserGoodForIncreaseSetProgress = true

    private val _minutesEarned = MutableLiveData<Float>()
    val minutesEarnedLD: LiveData<Float> = _minutesEarned
    /**
     * Each change is persisted, so += and -= in the answer handlers store the new total at once.
     */
    var minutesEarnedTotal: Float
        get() = totalEarnedTime
        set(value) {
            sharedPreferencesManager.earnedMinutes = value
            totalEarnedTime = value
        }


    private val _currentQuestion = MutableLiveData<Question>()
    val currentQuestion: LiveData<Question> = _currentQuestion
    var level: Int = 2
    var finished = false
    var isPasswordValid = false

    fun provideCurrentLevel() = sharedPreferencesManager.getCurrentLevelFor(problemManager.currentProblemType)
    fun provideMethod() = problemManager.methodChar()

    /**
     * A question must already have been delivered. DIV uses integer division, LANG or NONE give 0,
     * and 12 and 3 as MULTI give 36.
     */
    fun currentResult(): Int {
        return when (problemManager.currentProblemType) {
            AppLearnType.ADD -> currentQuestion.value!!.lValue + currentQuestion.value!!.rValue
            AppLearnType.SUB -> currentQuestion.value!!.lValue - currentQuestion.value!!.rValue
            AppLearnType.DIV -> currentQuestion.value!!.lValue / currentQuestion.value!!.rValue
            AppLearnType.MULTI -> currentQuestion.value!!.lValue * currentQuestion.value!!.rValue
            else -> 0
        }
    }

    /**
     * With 0 progress on the level, every level 0..101 of this type restarts its correct count at
     * 1, so isEachFive stays false until the count reaches 5.
     */
    fun initLevel() {
        level = sharedPreferencesManager.getCurrentLevelFor(problemManager.currentProblemType)
        if (sharedPreferencesManager.calculateUserProgress(level, problemManager.currentProblemType) == 0
        ) {
            // no progress yet: start every level's correct count at 1
            for (i in 0..101)
                sharedPreferencesManager.setCorrectQuestionsForLevel(i, 1, problemManager.currentProblemType)
        }

        if (problemManager.currentProblemType == AppLearnType.LANG) {
            // True when a language remembered from the last finished set exists and differs from
            // the current one. The question number and checked set reset on every word session.
            val shouldSetOneMore =
                (sharedPreferencesManager.lastMyLang != null && sharedPreferencesManager.lastMyLang != sharedPreferencesManager.myLang) or
                        (sharedPreferencesManager.lastLearnLang != null && sharedPreferencesManager.lastLearnLang != sharedPreferencesManager.learnLang)
            if (shouldSetOneMore) sharedPreferencesManager.setCorrectQuestionsForLevel(level, 1, problemManager.currentProblemType)

            langQuestionManager.questionNumber = 1
            langQuestionManager.checked.clear()
        }
    }

    /**
     * Replaces only the first duplicate per call, using the lexicographic maximum plus a trailing
     * 1: for 3, 12, 3, 7, 5, index 0 becomes 71.
     */
    fun fixAnswersIfNeeded() {
        var duplicateAt = repeatedIndex(fakeRes.toList())
        if (duplicateAt != -1) fakeRes[duplicateAt] = "${fakeRes.max()}" + 1
    }

    /**
     * A correct word earns the reward, which stops the timer. A wrong one marks the set imperfect,
     * raises the level's max questions by 1, zeroes the seconds and subtracts the penalty, but
     * leaves the timer running.
     */
    fun checkAnswer(langWord: LangWord): Boolean {
        val solveResult = langQuestionManager.solve(langWord, level, secondsTookToAnswer, isEachFive())
        if (solveResult) minutesEarnedTotal += getRewardMinutes()
        else {
            isUserGoodForIncreaseSetProgress = false
            sharedPreferencesManager.setMaxQuestionsForLevel(
                level, sharedPreferencesManager.getMaxQuestionsForLevel(level, problemManager.currentProblemType) + 1, problemManager.currentProblemType
            )
            secondsTookToAnswer = 0L

            minutesEarnedTotal -= problemManager.wrongMinutes(totalNumOfQuestions)
        }
        return solveResult
    }


    fun flushLangQuestion() {
        _currentLangQuestion.postValue(null)
    }

    private var secondsTookToAnswer = 0L

    /**
     * Milliseconds summed over all counted ticks, never reset; read only as the timer's emitted
     * value.
     */
    private val elapsedTime = AtomicLong()


    fun processCorrectAnswer() {
        // Built before getRewardMinutes zeroes secondsTookToAnswer, so the stored time is the real
        // one.
        val answer = Answer(0, level, lValue, rValue, secondsTookToAnswer, true, problemManager.currentProblemType)
        minutesEarnedTotal += getRewardMinutes()
        usedNumbersMap.add("" + lValue + provideMethod() + rValue)
        dbManager.addCorrectAnswerToDb(answer, isEachFive())
            .subscribe({ Log.d(TAG, "processCorrectAnswer: added correct $it; model $answer") }, { Log.e(TAG, "processCorrectAnswer: error while add correct answer ${Log.getStackTraceString(it)}") })
    }

    fun processWrongAnswer() {

        isUserGoodForIncreaseSetProgress = false

        // Later ticks are not counted until resumeTimer; the stream itself keeps running.
        pauseTimer()

        val answer = Answer(0, level, lValue, rValue, secondsTookToAnswer, false, problemManager.currentProblemType)
        Log.d(TAG, "processWrongAnswer: adding $answer")
        // Runs on the io scheduler. The record already holds the seconds, so zeroing them below
        // does not change what is saved.
        dbManager.addWrongAnswerToDb(answer, problemManager.currentProblemType)
            .subscribeOn(Schedulers.io())
            .subscribe({ Log.d(TAG, "processWrongAnswer: added wrong $it") },
                { Log.e(TAG, "processWrongAnswer: error add wrong answer $it") })
        secondsTookToAnswer = 0L

        minutesEarnedTotal -= problemManager.wrongMinutes(totalNumOfQuestions)
    }


    /**
     * Resets both flags on every start. The stream ends once stopped is set, and ticks are dropped
     * while resumed is false.
     */
    private fun startTimer(): Flowable<Long> {
        resumed.set(true)
        stopped.set(false)
        return Flowable.interval(1, TimeUnit.SECONDS)
            .takeWhile { !stopped.get() }
            .filter { resumed.get() }
            .map { elapsedTime.addAndGet(TimeUnit.SECONDS.toMillis(1)) }
    }

    private fun getRewardMinutes(): Float {
        // Ends the current timer stream, so the next question needs startTheGame to be timed.
        stopped.set(true)
        val haveProUser = iapManager.hasPro() || remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB()
        Log.d(TAG, "getRewardMinutes: seconds took to answer $secondsTookToAnswer")
        val seconds1ForIncreaseReward = app.resources.getInteger(R.integer.seconds_reward_1_bound)
        val seconds2ForIncreaseReward = app.resources.getInteger(R.integer.seconds_reward_2_bound)

        // The band is chosen as below the first bound, first to second bound inclusive, or above.
        // A time equal to the first bound lands in the middle band. The pro table needs pro or
        // test group B plus at least 5 questions.
        var amount = if (sharedPreferencesManager.adaptiveDelay) {
            val rewardRes = if (haveProUser && totalNumOfQuestions >= 5) {
                when (secondsTookToAnswer) {
                    in 0 until seconds1ForIncreaseReward -> R.integer.less_8_reward_pro
                    in seconds1ForIncreaseReward..seconds2ForIncreaseReward -> R.integer.more_8_less_16_reward_pro
                    else -> R.integer.more_16_reward_pro
                }
            } else {
                when (secondsTookToAnswer) {
                    in 0 until seconds1ForIncreaseReward -> R.integer.less_8_reward
                    in seconds1ForIncreaseReward..seconds2ForIncreaseReward -> R.integer.more_8_less_16_reward
                    else -> R.integer.more_16_reward
                }
            }
            app.resources.getInteger(rewardRes).toFloat()
        } else {
            if (totalNumOfQuestions < 5) ResourcesCompat.getFloat(app.resources, R.dimen.fixed_reward_less_5)
            else app.resources.getInteger(R.integer.fixed_reward_more_5).toFloat()
        }
        _minutesEarned.postValue(amount)
        secondsTookToAnswer = 0L
        return amount
    }

    private val stopped = AtomicBoolean()
    private val resumed = AtomicBoolean()

    fun pauseTimer() {
        resumed.set(false)
    }

    fun resumeTimer() {
        resumed.set(true)
    }

    fun calculateResults() {
        finished = true
        sharedPreferencesManager.lastMyLang = sharedPreferencesManager.myLang
        sharedPreferencesManager.lastLearnLang = sharedPreferencesManager.learnLang
        if (problemManager.currentProblemType == AppLearnType.LANG) {
            // The direction becomes the opposite of the top language: my becomes toLearn, anything
            // else becomes my.
            val currentLangType = if (sharedPreferencesManager.getLanguageAtTopToTranslate() == LangType.my) LangType.toLearn else LangType.my
            sharedPreferencesManager.setCurrentLangType(currentLangType)
        }

        sharedPreferencesManager.lastProblemType = problemManager.currentProblemType
        if (problemManager.currentProblemType != AppLearnType.LANG) sharedPreferencesManager.lastMathProblemType = problemManager.currentProblemType

        // Only a perfect set lowers max questions by the set size, so 30 becomes 24 with 6
        // questions.
        if (isUserGoodForIncreaseSetProgress) sharedPreferencesManager.setMaxQuestionsForLevel(
            level,
            sharedPreferencesManager.getMaxQuestionsForLevel(level, problemManager.currentProblemType) - totalNumOfQuestions,
            problemManager.currentProblemType
        )

        // Counts every finished set, perfect or not.
        sharedPreferencesManager.setCorrectSetsForLevel(
            level,
            sharedPreferencesManager.correctSetsForLevel(level, problemManager.currentProblemType) + 1,
            problemManager.currentProblemType
        )

        if (sharedPreferencesManager.correctSetsForLevel(level, problemManager.currentProblemType)
            >= sharedPreferencesManager.maxSetsForLevel(level, problemManager.currentProblemType)
            || sharedPreferencesManager.calculateUserProgress(level, problemManager.currentProblemType) >= 100
        ) mathSolveManager.increaseLevel(problemManager.currentProblemType)
    }

    /**
     * Adds 20 straight to the stored minutes, bypassing totalEarnedTime, so minutesEarnedTotal
     * does not show it.
     */
    fun nextAppearForGroupC() {
        sharedPreferencesManager.earnedMinutes = sharedPreferencesManager.earnedMinutes + 20
    }

}

// Index of the first element that occurs again later in the list, or -1
 fun repeatedIndex(arr: List<Any>): Int {
    // Compares each pair once, so the cost grows with the square of the size. Equality uses
    // equals, so "4", "7", "4" gives 0.
    for (i in 0 until arr.size) {
        for (j in i + 1 until arr.size) {
            if (arr[i] == arr[j]) {
                return i
            }
        }
    }
    return -1
}
