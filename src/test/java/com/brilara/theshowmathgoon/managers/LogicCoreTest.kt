package com.brilara.theshowmathgoon.managers

import android.content.Context
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.hiltViewModel
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.model.lang.AnswerState
import com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer
import com.brilara.theshowmathgoon.mvvm.model.lang.LangQuestion
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType.*
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel
import com.brilara.theshowmathgoon.support.Const
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class LogicCoreTest {
    private val sp get() = app.sharedPreferencesManager

    /** Polls (idling the main looper) until [get] gives a value, for Rx work on the io threads. */
    private fun <T : Any> await(get: () -> T?): T {
        repeat(1000) { idleMain(); get()?.let { return it }; Thread.sleep(5) }
        throw AssertionError("timed out")
    }

    /** As [await], with the Room query run off the main thread (Room refuses it there). */
    private fun <T : Any> awaitRow(query: () -> T?): T = await { Maybe.fromCallable { query() }.subscribeOn(Schedulers.io()).blockingGet() }

    @Test
    fun mathQuestionOfChosenTypeAndLevel_andTheAnswerCheck() {
        setGroup(Const.TEST_GROUPS.getA())
        for ((type, level) in listOf(DIV to 5, SUB to 5, ADD to 5, MULTI to 3)) {
            // as the settings screens store a free user's choice
            sp.appFreeMode = type
            sp.mathTypeState(type, true)
            sp.setCurrentLevelFor(type, level)
            val vm = hiltViewModel<MathQuestionsViewModel>()
            vm.countOpen()
            vm.initLevel()
            assertEquals(level, vm.level)
            repeat(8) { n ->
                // odd then even correct counts: computeQuestion's two rule sets
                if (n == 4) sp.setCorrectQuestionsForLevel(level, 2, type)
                vm.answered = true
                vm.startTheGame()
                idleMain()
                val q = vm.currentQuestion.value!!
                val (l, r) = q.lValue to q.rValue
                assertEquals(type, q.problemType)
                assertTrue("$q", r <= level && (level <= 4 || (l > 1 && r > 1)))
                when (type) {
                    DIV -> assertTrue("$q", r != 0 && l % r == 0 && l / r <= level && l <= level * level)
                    SUB -> assertTrue("$q", l - r >= 0 && l <= 2 * level && (n < 4 || l >= 7))
                    ADD -> assertTrue("$q", n < 4 || l + r in 7..10)
                    else -> assertTrue("$q", l <= level)
                }
                assertEquals(when (type) {
                    DIV -> l / r; SUB -> l - r; ADD -> l + r; else -> l * r
                }, vm.currentResult())
            }
            if (type != MULTI) continue
            // answered at once, no pro, group a, adaptive delay on: less_8_reward; a wrong answer
            // in a set of 6 costs minutes_on_wrong_pro
            val res = app.resources
            val q = vm.currentQuestion.value!!
            vm.processCorrectAnswer()
            assertEquals(res.getInteger(R.integer.less_8_reward).toFloat(), vm.minutesEarnedTotal)
            vm.processWrongAnswer()
            val total = (res.getInteger(R.integer.less_8_reward) - res.getInteger(R.integer.minutes_on_wrong_pro)).toFloat()
            assertEquals(total, vm.minutesEarnedTotal)
            assertEquals(total, sp.earnedMinutes)
            val dao = vm.dbManager.db.mathAnswerDao()
            val right = awaitRow { dao.getAllCorrectAnswersByLevel(level, MULTI) as Answer? }
            val wrong = awaitRow { dao.getAllWrongAnswersByLevel(level, MULTI).singleOrNull() }
            for (a in listOf(right, wrong)) assertEquals(listOf(q.lValue, q.rValue, level), listOf(a.lValue, a.rValue, a.level))
            assertTrue(right.correct && !wrong.correct)
        }
    }

    @Test
    fun languageQuestionFromWordsJson_andItsSolve() {
        sp.myLang = "en"
        sp.learnLang = "de"
        val vm = hiltViewModel<MathQuestionsViewModel>()
        val lqm = vm.langQuestionManager
        var asked: LangQuestion? = null
        lqm.provideWordsToSolve(1).subscribe { asked = it }
        val q = await { asked }
        val word = lqm.currentLangQuestion!!
        // unset top language is toLearn: the prompt in my language, the variants in the one to learn
        assertEquals(1, word.level)
        assertEquals(word.en, q.langTranslate)
        assertEquals(4, q.variants.map { it.word }.toSet().size)
        val correct = q.variants.single { it.state == AnswerState.Correct }
        assertEquals(word.de to word.uid, correct.word to correct.uid)
        val chosen = q.variants.first { it.state == AnswerState.Incorrect }

        val dao = vm.dbManager.db.langAnswerDao()
        assertFalse(lqm.solve(chosen, 1, 4, false))
        val rows = awaitRow { dao.getAllWrongAnswersByLevel(1).takeIf { it.size == 3 } }
        for (a in rows) {
            assertEquals(listOf<Any?>(word.en, chosen.word, word.uid, LangType.toLearn, false),
                listOf(a.lValue, a.rValue, a.wordUid, a.langType, a.correct))
        }
        assertTrue(lqm.solve(correct, 1, 2, false))
        val stored = awaitRow { dao.getAllCorrectAnswersByLevel(1, LangType.toLearn) as LangAnswer? }
        assertEquals(listOf<Any?>(word.en, word.de, word.uid, true),
            listOf(stored.lValue, stored.rValue, stored.wordUid, stored.correct))
        // a correct answer matching a stored wrong one on each fifth marks that row correct
        val again = rows[0].run { LangAnswer(uid, level, lValue, rValue, 1, true, langType, wordUid) }
        vm.dbManager.addCorrectLangAnswerToDb(again, true).blockingFirst()
        assertEquals(rows[0].uid, awaitRow { dao.getAllCorrectAnswersByLevel(1, LangType.toLearn) as LangAnswer? }.uid)
        assertEquals(2, awaitRow { dao.getAllWrongAnswersByLevel(1) }.size)

        // a level run short (three of its five words asked) is topped up from the whole list
        // with words not already offered
        lqm.checked.addAll(listOf(3, 4, 5))
        asked = null
        lqm.provideWordsToSolve(0).subscribe { asked = it }
        assertEquals(4, await { asked }.variants.map { it.word }.toSet().size)
    }

    @Test
    fun mathAnswersStoredAndReadBackThroughRoom() {
        val db = hiltViewModel<MathQuestionsViewModel>().dbManager
        val wrong = Answer(level = 4, lValue = 6, rValue = 3, secondsTook = 9, qType = DIV)
        val uid = db.addWrongAnswerToDb(wrong, DIV).blockingFirst().toInt()
        assertEquals(wrong.copy(uid = uid), db.wrongForLevel(4, DIV).blockingFirst())
        // none of another type or level: the null row is an error
        assertTrue(runCatching { db.wrongForLevel(4, MULTI).blockingFirst() }.isFailure)
        assertTrue(runCatching { db.wrongForLevel(5, DIV).blockingFirst() }.isFailure)
        // the same uid again overwrites the row
        db.addWrongAnswerToDb(wrong.copy(uid = uid, secondsTook = 11), DIV).blockingFirst()
        assertEquals(wrong.copy(uid = uid, secondsTook = 11), db.wrongForLevel(4, DIV).blockingFirst())

        // same result (2), but not each fifth: a new correct row, the wrong one stays
        val fast = Answer(level = 4, lValue = 8, rValue = 4, secondsTook = 2, correct = true, qType = DIV)
        assertNotEquals(uid.toLong(), db.addCorrectAnswerToDb(fast, false).blockingFirst())
        assertEquals(uid, db.wrongForLevel(4, DIV).blockingFirst().uid)
        // a different result on each fifth: also a new row
        db.addCorrectAnswerToDb(fast.copy(lValue = 12, secondsTook = 1), true).blockingFirst()
        assertEquals(uid, db.wrongForLevel(4, DIV).blockingFirst().uid)
        // the same result on each fifth marks the stored wrong one correct (one row updated)
        assertEquals(1L, db.addCorrectAnswerToDb(fast, true).blockingFirst())
        assertTrue(runCatching { db.wrongForLevel(4, DIV).blockingFirst() }.isFailure)

        // longest first, each removed once returned
        assertEquals(listOf(11L, 2L, 1L), List(3) { db.longestForLevel(4, DIV).blockingFirst().secondsTook })
        assertTrue(runCatching { db.longestForLevel(4, DIV).blockingFirst() }.isFailure)
    }

    @Test
    fun levelAndProgressRules() {
        val res = app.resources
        // default sets per level: 6 times the level's integer; other levels use level 2's
        assertEquals(res.getInteger(R.integer.sets_for_level_5_div_add) * 6, sp.maxSetsForLevel(5, ADD))
        assertEquals(res.getInteger(R.integer.sets_for_level_100_div_add) * 6, sp.getMaxQuestionsForLevel(100, SUB))
        assertEquals(res.getInteger(R.integer.sets_for_level_2_div_add) * 6, sp.maxSetsForLevel(15, ADD))
        assertEquals(res.getInteger(R.integer.sets_for_level_7) * 6, sp.maxSetsForLevel(7, MULTI))
        assertEquals(res.getInteger(R.integer.sets_for_level_2) * 6, sp.getMaxQuestionsForLevel(10, DIV))
        // LANG: two per words.json entry of the level (5 at level 1, none at level 7)
        assertEquals(listOf(10, 0, 10), listOf(sp.maxSetsForLevel(1, LANG), sp.maxSetsForLevel(7, LANG), sp.maxSetsForLevel(3, NONE)))

        // progress: (correct count - 1) / max questions, per type, capped at 100
        assertEquals(0, sp.calculateUserProgress(4, MULTI))
        sp.setCorrectQuestionsForLevel(4, 4, MULTI)
        assertEquals(300 / (res.getInteger(R.integer.sets_for_level_4) * 6), sp.calculateUserProgress(4, MULTI))
        assertEquals(4 to 1, sp.correctQuestionsForLevel(4, MULTI) to sp.correctQuestionsForLevel(4, DIV))
        sp.setMaxQuestionsForLevel(4, 2, MULTI)
        assertEquals(100, sp.calculateUserProgress(4, MULTI))
        assertEquals(0, sp.calculateUserProgress(7, LANG))

        // free problems: out on every third a day; the first check of a day resets the count
        setGroup(Const.TEST_GROUPS.getA())
        val prefs = app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val yesterday = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        sp.numOfProblemsAppeared = 3
        assertFalse(sp.outOfProblemsInFreeMode())
        assertEquals(0, sp.numOfProblemsAppeared)
        for ((n, out) in listOf(3 to true, 4 to false, 6 to true)) {
            sp.numOfProblemsAppeared = n
            assertEquals(out, sp.outOfProblemsInFreeMode())
        }
        prefs.edit().putLong(SharedPreferencesManager.KEY_PROBLEMS_DAY, yesterday).commit()
        assertFalse(sp.outOfProblemsInFreeMode())
        assertEquals(0, sp.numOfProblemsAppeared)
        // group b never runs out and keeps its count
        setGroup(Const.TEST_GROUPS.getB())
        prefs.edit().putLong(SharedPreferencesManager.KEY_PROBLEMS_DAY, yesterday).commit()
        sp.numOfProblemsAppeared = 3
        assertFalse(sp.outOfProblemsInFreeMode())
        assertEquals(3, sp.numOfProblemsAppeared)

        // first selected math type: DIV, SUB, ADD, else MULTI
        val firsts = listOf(ADD, SUB, DIV).map { sp.mathTypeState(it, true); sp.firstMathSelected() }
        assertEquals(listOf(ADD, SUB, DIV), firsts)
        sp.mathTypeState(DIV, false); sp.mathTypeState(SUB, false); sp.mathTypeState(ADD, false)
        assertEquals(MULTI, sp.firstMathSelected())

        // the language at top, stored by putEnum and read back
        assertEquals(LangType.toLearn, sp.getLanguageAtTopToTranslate())
        sp.setCurrentLangType(LangType.my)
        assertEquals(LangType.my, sp.getLanguageAtTopToTranslate())
        sp.setCurrentLangType(LangType.toLearn)
        assertEquals(LangType.toLearn, sp.getLanguageAtTopToTranslate())
    }

    @Test
    fun mathSolveAndLevelSteps() {
        val ms = app.mathSolveManager
        assertEquals(listOf(10, 4, 2, 21, 21),
            listOf(ADD, SUB, DIV, MULTI, LANG).map { ms.solveAnswerMath(Answer(lValue = 7, rValue = 3, qType = it)) })

        fun steps(type: AppLearnType, from: Int): List<Int> {
            sp.setCurrentLevelFor(type, from)
            return List(3) { ms.increaseLevel(type); sp.getCurrentLevelFor(type) }
        }
        assertEquals(listOf(10, 20, 30), steps(ADD, 9))
        assertEquals(listOf(3, 4, 5), steps(SUB, 2))
        assertEquals(listOf(30, 40, 50), steps(SUB, 20))
        assertEquals(listOf(9, 10, 11), steps(DIV, 8))
        assertEquals(listOf(10, 11, 12), steps(MULTI, 9))
        assertEquals(listOf(2, 3, 4), steps(LANG, 1))
        assertEquals(listOf(5, 5, 5), steps(NONE, 5))
    }

    @Test
    fun abGroupRules() {
        val ab = Robolectric.buildActivity(ParentsControl::class.java).create().get().abManager
        sp.mathTypeState(ADD, true)
        sp.setCurrentLevelFor(ADD, 6)
        sp.setCurrentLevelFor(SUB, 9) // SUB not enabled
        setGroup(Const.TEST_GROUPS.getC())
        assertTrue(ab.needShowUpgradeForGroupC())
        assertEquals(3, ab.questionsPerSetInFreeMode())
        sp.setCurrentLevelFor(ADD, 5)
        assertFalse(ab.needShowUpgradeForGroupC())
        sp.mathTypeState(SUB, true)
        assertTrue(ab.needShowUpgradeForGroupC())
        for ((group, perSet) in listOf(Const.TEST_GROUPS.getA() to 3, Const.TEST_GROUPS.getB() to 6, Const.TEST_GROUPS.getD() to 3)) {
            setGroup(group)
            assertFalse(ab.needShowUpgradeForGroupC())
            assertEquals(perSet, ab.questionsPerSetInFreeMode())
        }
    }
}
