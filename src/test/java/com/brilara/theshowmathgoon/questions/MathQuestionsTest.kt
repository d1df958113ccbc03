package com.brilara.theshowmathgoon.questions

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.hiltViewModel
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.NextAppearFragment
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType.DIV
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType.MULTI
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import com.brilara.theshowmathgoon.support.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

internal val prefs get() = app.sharedPreferencesManager

/** Lets the io threads finish and runs what they post to the main looper. */
internal fun settle() = repeat(40) { Thread.sleep(5); idleMain() }

/** [ms] of the app's (main looper) time pass. */
internal fun later(ms: Long) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); settle() }

/** Asserts [actual] reaches [expected] while the io threads finish their work. */
internal fun <T> awaitEquals(expected: T, actual: () -> T) {
    repeat(100) { if (actual() == expected) return; settle() }
    assertEquals(expected, actual())
}

internal class Screen(val controller: ActivityController<MathQuestions>) {
    val activity: MathQuestions get() = controller.get()
    val binding get() = activity.binding
    val viewModel get() = androidx.lifecycle.ViewModelProvider(activity)[MathQuestionsViewModel::class.java]
    fun close() { controller.pause().stop().destroy() }
}

/**
 * The service as setup starts it, once the time earned last has passed: it opens the questions
 * screen, which binds to it. The system plays the raw sounds and hands the service's binder to
 * bindService.
 */
internal fun launchQuestions(): Screen {
    val wait = prefs.nextAppear - System.currentTimeMillis()
    if (wait > 0) later(wait + 60_000)
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    ShowProblemsForegroundService.startService(app, "1")
    val service = Robolectric.buildService(ShowProblemsForegroundService::class.java, shadowOf(app).nextStartedService)
        .create().startCommand(0, 1).get()
    val component = ComponentName(app, ShowProblemsForegroundService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(app, service.javaClass)))
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(MathQuestions::class.java.name, intent.component!!.className)
    return Screen(Robolectric.buildActivity(MathQuestions::class.java, intent).setup()).also { settle() }
}

internal fun resId(d: Drawable?) = d?.let { shadowOf(it).createdFromResId }

/** The raw sound the screen played last, if it is playing. */
internal fun Screen.sound() = activity.mpManager.mMediaPlayer?.let { shadowOf(it) }
    ?.takeIf { it.state == ShadowMediaPlayer.State.STARTED }?.sourceResId

internal fun openedQuestions() = shadowOf(app).nextStartedActivity?.component?.className == MathQuestions::class.java.name

private val Screen.buttons get() = with(binding) { listOf(AnsButton1, AnsButton2, AnsButton3, AnsButton4, AnsButton5, AnsButton6) }
private val Screen.marks get() = with(binding) { listOf(imageViewBtn1, imageViewBtn2, imageViewBtn3, imageViewBtn4, imageViewBtn5, imageViewBtn6) }

/** The result of the problem on screen, as the child works it out. */
private fun Screen.result(): Int {
    val l = binding.lValue.text.toString().toInt()
    val r = binding.rValue.text.toString().toInt()
    return when (binding.method.text.toString()) { "+" -> l + r; "-" -> l - r; "÷" -> l / r; else -> l * r }
}

private fun Screen.rightIndex() = buttons.indexOfFirst { it.text.toString().toInt() == result() }

/** Six different values, the result once among them. */
private fun Screen.assertButtonsHoldResultOnce() {
    val values = buttons.map { it.text.toString().toInt() }
    assertEquals(values.toString(), 6, values.toSet().size)
    assertEquals(values.toString(), 1, values.count { it == result() })
}

private fun Screen.answerRight() { buttons[rightIndex()].performClick(); settle() }

/** The pause after a right answer; then the set ends or the next problem is on screen. */
private fun Screen.afterRightAnswer() {
    later(1500)
    if (nextAppear() == null) awaitEquals(View.INVISIBLE) { binding.answerLayout.visibility }
}

private fun Screen.problem() = with(binding) { "${lValue.text} ${method.text} ${rValue.text}" }

private fun Screen.nextAppear() = activity.supportFragmentManager.findFragmentByTag("NextAppear") as NextAppearFragment?

/** The rows of a query on the app's Room database, as text. */
internal fun Screen.query(sql: String) = viewModel.dbManager.db.openHelper.readableDatabase.query(sql).use { c ->
    List(c.count) { c.moveToNext(); (0 until c.columnCount).map { i -> c.getString(i) } }
}

/** The math questions as a child answers them. */
@RunWith(AppTestRunner::class)
class MathQuestionsTest {

    /** Free user in group a who chose division; level 4 has its 11 of 12 sets done. */
    @Test
    fun childAnswersASetOfChosenProblems() {
        setGroup(Const.TEST_GROUPS.getA())
        prefs.appFreeMode = DIV
        prefs.setCurrentLevelFor(DIV, 4)
        prefs.setCorrectSetsForLevel(4, 11, DIV)
        val s = launchQuestions()
        with(s.binding) {
            assertEquals("÷", method.text.toString())
            assertEquals(app.getString(R.string.app_level, 4), level.text.toString())
            assertTrue(lValue.text.toString().toInt() <= 16 && rValue.text.toString().toInt() in 1..4)
            assertEquals("0%", progress.text.toString())
        }
        s.assertButtonsHoldResultOnce()

        // Back does nothing
        s.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        s.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(s.activity.isFinishing)

        // a wrong answer: sound, the chosen and the right button marked, minus minutes
        val right = s.rightIndex()
        val wrong = (right + 1) % 6
        s.buttons[wrong].performClick()
        assertEquals(R.raw.wrong_answer, s.sound())
        assertEquals(R.drawable.ic_wrong_answer, resId(s.marks[wrong].drawable))
        assertEquals(R.drawable.ic_correct_answer, resId(s.marks[right].drawable))
        assertTrue(s.marks[wrong].alpha == 1f && s.marks[right].alpha == 1f)
        assertEquals(s.result().toString(), s.binding.result.text.toString())
        assertEquals(View.VISIBLE, s.binding.answerLayout.visibility)
        assertEquals("-2 min", s.binding.answerSubTv.text.toString())
        later(Const.getWRONG_MILLIS())

        // three right answers: sound, mark, minutes earned, the count
        for (n in 1..3) {
            val count = prefs.correctQuestionsForLevel(4, DIV)
            assertEquals(app.getString(R.string.math_questions, count), s.binding.questions.text.toString())
            s.assertButtonsHoldResultOnce()
            val index = s.rightIndex()
            s.answerRight()
            assertEquals(R.raw.right_answer, s.sound())
            assertEquals(R.drawable.ic_correct_answer, resId(s.marks[index].drawable))
            assertEquals(1f, s.marks[index].alpha)
            assertEquals(app.getString(R.string.plus_min_int, 7), s.binding.answerSubTv.text.toString())
            assertEquals(count + 1, prefs.correctQuestionsForLevel(4, DIV))
            assertNull(s.nextAppear())
            s.afterRightAnswer()
        }

        // the set ends: the next-appear dialog with the minutes, progress and level, the answers stored
        assertEquals("19", s.nextAppear()!!.requireView().findViewById<android.widget.TextView>(R.id.minutesEarned).text.toString())
        assertEquals("${prefs.calculateUserProgress(4, DIV)}%", s.binding.progress.text.toString())
        assertEquals(25, prefs.calculateUserProgress(4, DIV))
        assertEquals(5, prefs.getCurrentLevelFor(DIV))
        awaitEquals(listOf("0", "1", "1", "1").map { listOf("4", it, DIV.ordinal.toString()) }) {
            s.query("SELECT level, correct, qtype FROM answer")
        }
        later(1600)
        assertTrue(s.activity.isFinishing)
        // a finished set does not bring the screen back
        s.controller.pause().stop()
        later(30_000)
        assertFalse(openedQuestions())
    }

    @Test
    fun leavingMidSetRelaunchesTheScreenAfterItsDelay() {
        setGroup(Const.TEST_GROUPS.getA())
        val s = launchQuestions()
        s.answerRight()
        s.afterRightAnswer()
        s.controller.pause().stop()
        later(7_000)
        assertFalse(openedQuestions())
        later(1_000)
        assertTrue(openedQuestions())
        // back on the screen before the delay ends: nothing more is opened
        s.controller.restart().resume()
        s.controller.pause().stop()
        later(4_000)
        s.controller.restart().resume()
        later(10_000)
        assertFalse(openedQuestions())
    }

    @Test
    fun sixButtonsHoldTheResultOnceForSmallAndLargeNumbers() {
        setGroup(Const.TEST_GROUPS.getA())
        // level 2 multiplication has 0s and 1s (fixed variants); level 100 subtraction, results up to 200
        for ((type, level) in listOf(MULTI to 2, AppLearnType.SUB to 100)) {
            prefs.appFreeMode = type
            prefs.setCurrentLevelFor(type, level)
            val s = launchQuestions()
            repeat(15) {
                s.assertButtonsHoldResultOnce()
                s.buttons[(s.rightIndex() + 1) % 6].performClick()
                later(Const.getWRONG_MILLIS())
            }
            s.close()
        }
    }

    @Test
    fun setEndsAfterSixInGroupBAndAfterTheChosenNumberForPro() {
        setGroup(Const.TEST_GROUPS.getB())
        fun correctUntilTheSetEnds(): Int {
            val s = launchQuestions()
            var n = 0
            while (s.nextAppear() == null && n < 10) { s.answerRight(); s.afterRightAnswer(); n++ }
            s.close()
            return n
        }
        assertEquals(6, correctUntilTheSetEnds())
        prefs.hasPro = true
        prefs.mathSelected = true
        prefs.mathTypeState(MULTI, true)
        prefs.setQuestionsPerSet(4)
        assertEquals(4, correctUntilTheSetEnds())
    }

    /** On each fifth right answer of a level, the slowest wrong one is asked again, else the slowest right one. */
    @Test
    fun wrongAndSlowAnswersComeBackOnEachFifth() {
        setGroup(Const.TEST_GROUPS.getA())
        prefs.appFreeMode = MULTI
        val db = hiltViewModel<MathQuestionsViewModel>().dbManager
        for ((l, r, seconds) in listOf(Triple(3, 4, 2L), Triple(5, 2, 9L)))
            db.addWrongAnswerToDb(Answer(level = 5, lValue = l, rValue = r, secondsTook = seconds, qType = MULTI), MULTI).blockingFirst()
        prefs.setCurrentLevelFor(MULTI, 5)
        prefs.setCorrectQuestionsForLevel(5, 5, MULTI)
        val s = launchQuestions()
        awaitEquals("5 x 2") { s.problem() }
        // answered right now, it is no longer a wrong one
        s.answerRight()
        awaitEquals(listOf(listOf("3", "4"))) { s.query("SELECT lvalue, rvalue FROM answer WHERE correct = 0") }
        s.close()

        for ((l, r, seconds) in listOf(Triple(6, 3, 12L), Triple(2, 5, 4L)))
            db.addCorrectAnswerToDb(Answer(level = 6, lValue = l, rValue = r, secondsTook = seconds, correct = true, qType = MULTI), false).blockingFirst()
        prefs.setCurrentLevelFor(MULTI, 6)
        prefs.setCorrectQuestionsForLevel(6, 10, MULTI)
        val again = launchQuestions()
        awaitEquals("6 x 3") { again.problem() }
        // taken out once asked
        assertEquals(listOf(listOf("2", "5")), again.query("SELECT lvalue, rvalue FROM answer WHERE level = 6"))
    }
}
