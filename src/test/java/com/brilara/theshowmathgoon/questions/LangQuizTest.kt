package com.brilara.theshowmathgoon.questions

import android.view.View
import android.widget.TextView
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.mvvm.adapters.LangWordsAdapter
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.NextAppearFragment
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType.LANG
import com.brilara.theshowmathgoon.support.Const
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The language quiz on the questions screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LangQuizTest {
    private val words by lazy { JSONArray(app.assets.open("words.json").bufferedReader().readText()).let { a -> List(a.length()) { a.getJSONObject(it) } } }

    /** The word to translate on screen, from words.json. */
    private fun Screen.asked() = words.single { it.getString("en") == binding.toTranslate.text.toString() }

    private val Screen.variants get() = with(binding.wordsRecycler) { List(childCount) { getChildAt(it) } }
    private fun text(row: View) = row.findViewById<TextView>(R.id.langVariant).text.toString()
    private fun Screen.row(word: String) = variants.single { text(it) == word }
    /** Taps a variant; the list redraws on the next frame. */
    private fun tap(row: View) { row.performClick(); later(50) }
    private fun icon(row: View) = resId(row.findViewById<TextView>(R.id.langVariant).compoundDrawables[2])
    private fun background(row: View) = resId(row.background)

    /**
     * The pause after an answer (on RxJava's clock, real time), until the next word is on screen,
     * with four different variants, its translation among them.
     */
    private fun Screen.nextWord(ms: Long) {
        Thread.sleep(ms)
        awaitEquals(false) { (binding.wordsRecycler.adapter as LangWordsAdapter).shouldIndicate }
        later(50)
        assertEquals(4, variants.map(::text).toSet().size)
        row(asked().getString("fr"))
    }

    @Test
    fun childAnswersASetOfWords() {
        setGroup(Const.TEST_GROUPS.getA())
        with(prefs) { langSelected = true; appFreeMode = LANG; myLang = "en"; learnLang = "fr" }
        val s = launchQuestions()
        assertEquals(View.VISIBLE, s.binding.langLayout.visibility)
        assertEquals(View.INVISIBLE, s.binding.mathLayout!!.visibility)

        // a word of level 1 in my language; four variants in the one to learn, its translation among them
        val word = s.asked()
        assertEquals(1, word.getInt("level"))
        assertEquals(4, s.variants.map(::text).toSet().size)
        val count = prefs.correctQuestionsForLevel(1, LANG)
        tap(s.row(word.getString("fr")))
        tap(s.variants.first { text(it) != word.getString("fr") }) // only the first tap counts
        assertEquals(R.raw.right_answer, s.sound())
        assertEquals(R.drawable.ic_correct_answer, icon(s.row(word.getString("fr"))))
        assertEquals(R.drawable.button_bg_gradient_rect, background(s.row(word.getString("fr"))))
        assertEquals(app.getString(R.string.plus_min_int, 7), s.binding.answerSubTv.text.toString())
        assertEquals(count + 1, prefs.correctQuestionsForLevel(1, LANG))
        s.nextWord(Const.getCORRECT_MILLIS())

        // a wrong one: the chosen marked wrong, the right one shown, the others greyed
        val wrongWord = s.asked()
        val right = wrongWord.getString("fr")
        val chosen = s.variants.map(::text).first { it != right }
        tap(s.row(chosen))
        assertEquals(R.raw.wrong_answer, s.sound())
        assertEquals(R.drawable.ic_wrong_answer, icon(s.row(chosen)))
        assertEquals(R.drawable.ic_correct_answer, icon(s.row(right)))
        assertEquals(R.drawable.button_bg_gradient_rect, background(s.row(right)))
        assertTrue(s.variants.filter { text(it) != right && text(it) != chosen }
            .all { background(it) == R.drawable.button_bg_gradient_rect_small_disabled && icon(it) == null })
        assertEquals("-2 min", s.binding.answerSubTv.text.toString())
        assertEquals(count + 1, prefs.correctQuestionsForLevel(1, LANG))
        s.nextWord(Const.getWRONG_MILLIS())

        // two right answers; the word answered wrong comes back as the fourth
        tap(s.row(s.asked().getString("fr")))
        s.nextWord(Const.getCORRECT_MILLIS())
        assertEquals(wrongWord.getInt("uid"), s.asked().getInt("uid"))
        assertNull(s.activity.supportFragmentManager.findFragmentByTag("NextAppear"))
        tap(s.row(right))
        Thread.sleep(Const.getCORRECT_MILLIS())

        // the set ends; the next set asks the other way round
        awaitEquals(true) { s.activity.supportFragmentManager.findFragmentByTag("NextAppear") != null }
        val dialog = s.activity.supportFragmentManager.findFragmentByTag("NextAppear") as NextAppearFragment
        assertEquals("19", dialog.requireView().findViewById<TextView>(R.id.minutesEarned).text.toString())
        assertEquals(count + 3, prefs.correctQuestionsForLevel(1, LANG))
        assertEquals(LangType.my, prefs.getLanguageAtTopToTranslate())
        awaitEquals(3) { s.query("SELECT * FROM LangAnswer WHERE level = 1 AND correct = 1").size }
        // three rows for the wrong answer, one of them taken when the word came back
        assertEquals(List(2) { listOf(wrongWord.getString("uid"), wrongWord.getString("en"), chosen, "toLearn") },
            s.query("SELECT wordUid, lvalue, rvalue, langType FROM LangAnswer WHERE level = 1 AND correct = 0"))
    }
}
