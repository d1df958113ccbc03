/*
 * Builds four-option translation quizzes from a cached list of translation entries and records how
 * the user answers them. provideWordsToSolve picks a question entry by level, skipping uids
 * already in checked, and on some question numbers swaps it for a past wrong or slow answer read
 * from the database. It then fills the other options from entries in the same category, or from
 * the cache in list order. The chosen entry becomes the current question and its uid is appended
 * to checked. solve compares the chosen option with that entry, so it must run only after a
 * question has been produced.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import android.util.Log

import com.brilara.theshowmathgoon.mvvm.model.lang.AnswerState
import com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer
import com.brilara.theshowmathgoon.mvvm.model.lang.LangQuestion
import com.brilara.theshowmathgoon.mvvm.model.lang.LangTranslate
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType
import com.brilara.theshowmathgoon.mvvm.model.lang.LangWord

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.random.Random

/**
 * One injected instance holds checked, questionNumber and the current question, so every holder of
 * it sees the same quiz progress.
 */
@Singleton
class LangQuestionManager @Inject constructor(
    val db: DBManager,
    val application: Application,
    val translatesRepository: TranslatesRepository,
    val sharedPreferencesManager: SharedPreferencesManager
) {
    private val TAG = javaClass.simpleName
    /**
     * Assigning a non-null entry with a non-null uid appends that uid to checked, so an entry
     * asked once is left out of later level filters. Assigning the same entry twice adds its uid
     * twice, which does not change the `!in` checks.
     */
    private var _currentLangQuestion: LangTranslate? = null
        set(value) {
            field = value
            value?.uid?.let { uid ->
                checked.add(uid)
            }
        }

    val currentLangQuestion: LangTranslate?
        get() = _currentLangQuestion

    /**
     * Nothing in this class removes uids from this list, so the pool of entries to ask only
     * shrinks.
     */
    val checked: MutableList<Int> = mutableListOf()

    /**
     * Starts at 1 and is raised only by a correct answer in solve. Its value 2 widens the level
     * filter, and its values 3 and 5 trigger the revisit rule.
     */
    var questionNumber: Int = 1
    /**
     * Read once at construction. Every later selection, including the fallback, works from this
     * same list.
     */
    private val cache = translatesRepository.provideListOfLangTranslates()

    /**
     * The callable runs once per subscription on the IO scheduler and emits on the main thread, so
     * each subscription builds a new question and updates the shared state.
     */
    fun provideWordsToSolve(level: Int): Flowable<LangQuestion> {
        return Flowable.fromCallable {
            val langToTranslate = sharedPreferencesManager.getLanguageAtTopToTranslate()

            Log.d(TAG, "provideWordsToSolve: lang at top $langToTranslate")
            // Options are shown in this language, and the prompt is shown in the other one chosen
            // below.
            val langAnswer = if (langToTranslate == LangType.my) sharedPreferencesManager.myLang
            else sharedPreferencesManager.learnLang

            val langQuestion =
                if (langToTranslate == LangType.my)
                    sharedPreferencesManager.learnLang
                else
                    sharedPreferencesManager.myLang

            // Any exception in this block, such as an empty candidate list or a subList past the
            // end, falls through to the random fallback question below.
            try {
                // On question 2, every level up to and including the given one counts, with a null
                // level counted as 0. For example, level 3 allows levels 0 to 3. Other questions
                // need exactly the given level.
                val langByLevel: List<LangTranslate> =
                    if (questionNumber == 2) {
                        cache.filter { (it.level ?: 0) <= level }.filter { it.uid !in checked }
                    } else {
                        cache.filter { it.level == level }.filter { it.uid !in checked }
                    }

                Log.d(TAG, "provideWordsToSolve: questionNumber $questionNumber")

                // Random.nextInt(0, 0) throws when no candidate is left, which sends control to
                // the fallback.
                var question = langByLevel[Random.nextInt(0, langByLevel.size)]
                // The third and fifth questions revisit a word answered wrongly before,
                // falling back to the word that took the longest to answer.
                if ((questionNumber == 3) || (questionNumber == 5)) {
                    try {
                        // blockingFirst waits on the IO thread. It throws if the stream errors or
                        // completes empty, and either case leads to the longest-time lookup. The
                        // uid passed here is still the previous question's, because the new one is
                        // assigned only at the end.
                        val wrongAnswer =
                            db.wrongLangForLevel(
                                level,
                                sharedPreferencesManager.getLanguageAtTopToTranslate(),
                                _currentLangQuestion?.uid
                            ).blockingFirst()
                        // A record whose uid is not in the cache leaves the random pick in place.
                        // A revisited word is not checked against the checked list.
                        wrongAnswer?.wordUid?.let { wordUid ->
                            cache.firstOrNull { word ->
                                word.uid == wordUid
                            }?.let { question = it }
                        }
                    } catch (e: Exception) {
                        // If this second lookup also fails, the random pick stays as the question.
                        Log.e(TAG, "provideWordsToSolve: ${Log.getStackTraceString(e)}")

                        try {
                            val wrongAnswer =
                                db.longestLangForLevel(
                                    level,
                                    sharedPreferencesManager.getLanguageAtTopToTranslate()
                                ).blockingFirst()
                            wrongAnswer?.wordUid?.let { wordUid ->
                                cache.firstOrNull { word ->
                                    word.uid == wordUid
                                }?.let { question = it }
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "provideWordsToSolve: ${Log.getStackTraceString(e)}")
                        }
                    }
                }

                // Words of any level in the question's category whose answer-language text differs
                // from the question's, so no two options show the same text. It is used only when
                // the level-filtered words are too few.
                val restByCategory = cache.filter { word ->
                    (((word.category == question.category) &&
                            (word.uid != question.uid) &&
                            (getWordByLangCode(word, langAnswer) != getWordByLangCode(question, langAnswer))))
                }.filter { it.uid !in checked }.toMutableList()


                // Drawn from langByLevel, so these words also pass the level rule and the checked
                // filter. A revisited question from another category can therefore leave this list
                // short.
                val rest = if (questionNumber == 2) {
                    langByLevel.filter { word ->
                        (((word.category == question.category) &&
                                ((word.level ?: 0) <= level) &&
                                (word.uid != question.uid) &&
                                (getWordByLangCode(word, langAnswer) != getWordByLangCode(question, langAnswer))))
                    }.filter { it.uid !in checked }
                } else {
                    langByLevel.filter { word ->
                        (((word.category == question.category) &&
                                (word.level == level) &&
                                (word.uid != question.uid) &&
                                (getWordByLangCode(word, langAnswer) != getWordByLangCode(question, langAnswer))))
                    }.filter { it.uid !in checked }
                }

                // The correct option is added first, and the whole list is shuffled before it is
                // returned.
                val langAnswers: MutableList<LangWord> =
                    mutableListOf(
                        LangWord(
                            word = getWordByLangCode(question, langAnswer),
                            answerState = AnswerState.Correct,
                            question.uid
                        )
                    )

                // With three or more candidates, three random distractors are taken and the
                // category fill below is skipped.
                if (rest.size >= 3) {

                    langAnswers.addAll(rest.shuffled().subList(0, 3).map {
                        LangWord(
                            word = getWordByLangCode(it, langAnswer),
                            answerState = AnswerState.Incorrect,
                            uid = it.uid
                        )
                    })
                } else {
                    langAnswers.addAll(
                        rest.shuffled().map {
                            LangWord(
                                word = getWordByLangCode(it, langAnswer),
                                answerState = AnswerState.Incorrect,
                                uid = it.uid
                            )
                        }
                    )

                    // Drops same-category words whose uid is already an option.
                    val restCategory = restByCategory.filter { r ->
                        !langAnswers.any { it.uid == r.uid }
                    }.shuffled().toMutableList()

                    // When same-category words can't fill the free slots, the first cache entries
                    // not already among the options are added in list order. For example, with 1
                    // correct and 1 other option there are 2 slots left, so 2 cache words are added.
                    if (restCategory.size <= 4 - langAnswers.size) {
                        // The cache filter skips only uids already used, not level, category,
                        // checked or equal text. If fewer entries remain than the slots to fill,
                        // subList throws and the fallback question is built instead.
                        restCategory.addAll(
                            cache
                                .filter { c -> langAnswers.none { it.uid == c.uid } && restCategory.none { it.uid == c.uid } }
                                .subList(0, 4 - langAnswers.size)
                                .shuffled()
                        )
                    }

                    Log.d(TAG, "provideWordsToSolve: rest category $restCategory")

                    // Fills exactly the free slots, so four options result. For example, with 2
                    // options already chosen and 5 words here, the first 2 are taken.
                    langAnswers.addAll(
                        restCategory
                            .subList(0, 4 - langAnswers.size)
                            .map {
                                LangWord(
                                    word = getWordByLangCode(it, langAnswer),
                                    answerState = AnswerState.Incorrect,
                                    uid = it.uid
                                )
                            })
                }
                // Set only after every option was built, which records its uid in checked.
                _currentLangQuestion = question
                return@fromCallable LangQuestion(
                    getWordByLangCode(question, langQuestion),
                    langAnswers.shuffled()
                )
            } catch (e: Exception) {
                // Fallback: Random.nextInt(cache.size - 1) gives an index from 0 to size - 2. For
                // example, a cache of 10 gives indices 0 to 8. An exception thrown here reaches
                // subscribers as an error.
                Log.e(TAG, "provideWordsToSolve: ${Log.getStackTraceString(e)}")

                val langAnswers: MutableList<LangWord> = mutableListOf()
                val question: LangTranslate = cache[Random.nextInt(cache.size - 1)]

                langAnswers.add(
                    LangWord(
                        word = getWordByLangCode(question, langAnswer),
                        answerState = AnswerState.Correct,
                        uid = question.uid
                    )
                )
                // The three distractors are the first other entries in cache order, with no
                // category, level or checked filter.
                langAnswers.addAll(
                    cache.filter { it.uid != question.uid }
                        .subList(0, 3).map {
                            LangWord(
                                word = getWordByLangCode(it, langAnswer),
                                answerState = AnswerState.Incorrect,
                                uid = it.uid
                            )
                        }
                )
                _currentLangQuestion = question
                return@fromCallable LangQuestion(
                    getWordByLangCode(question, langQuestion),
                    langAnswers.shuffled()
                )
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps a language code to the matching field of the entry. A null or unknown code, such as
     * "xx", reads the en field, and a null field yields an empty string.
     */
    private fun getWordByLangCode(langTranslate: LangTranslate, specified: String?) =
        when (specified) {
            "ar" -> langTranslate.ar
            "ji" -> langTranslate.ji
            "en" -> langTranslate.en
            "it" -> langTranslate.it
            "es" -> langTranslate.es
            "uk" -> langTranslate.uk
            "iw" -> langTranslate.iw
            "de" -> langTranslate.de
            "nl" -> langTranslate.nl
            "fr" -> langTranslate.fr
            "ru" -> langTranslate.ru
            "hi" -> langTranslate.hi
            "pt" -> langTranslate.pt
            "ja" -> langTranslate.ja
            "ko" -> langTranslate.ko
            "tr" -> langTranslate.tr
            "pl" -> langTranslate.pl
            "no" -> langTranslate.no
            else -> langTranslate.en
        } ?: ""

    /**
     * The check compares option text, not uid, with the current question's text in the answer
     * language. If no question has been produced yet, the `!!` throws a NullPointerException.
     */
    fun solve(langWord: LangWord, level: Int, seconds: Long, eachFive: Boolean): Boolean {
        if (langWord.word ==
            getWordByLangCode(
                _currentLangQuestion!!,
                if (sharedPreferencesManager.getLanguageAtTopToTranslate() == LangType.my) sharedPreferencesManager.myLang else sharedPreferencesManager.learnLang
            )
        ) {
            questionNumber++
            _currentLangQuestion?.let {
                // The stored record always takes its question text from myLang, whatever the
                // direction. The eachFive flag inside the record is true, and the caller's
                // eachFive goes as a separate argument. Errors from the insert are ignored.
                db.addCorrectLangAnswerToDb(
                    LangAnswer(
                        0,
                        errorLevel = level,
                        question = getWordByLangCode(it, sharedPreferencesManager.myLang),
                        answer = langWord.word,
                        elapsedTime = seconds,
                        eachFive = true,
                        languageAtTopToTranslate = sharedPreferencesManager.getLanguageAtTopToTranslate(),
                        wordUid = it.uid
                    ),
                    eachFive
                ).subscribe({ Log.d(TAG, "solve: added correct $it") }, {})
            }
            return true
        } else {
            // A wrong answer is recorded three times.
            _currentLangQuestion?.let { question ->
                repeat(3) {
                    addWrongToDb(level, question, langWord, seconds)
                }
            }
            return false
        }
    }

    /**
     * Builds a wrong-answer record with id 0, eachFive false and question text in myLang. Errors
     * from the insert are ignored, like the correct-answer path.
     */
    private fun addWrongToDb(
        level: Int,
        langQuestion: LangTranslate,
        langWord: LangWord,
        seconds: Long
    ) {
        db.addWrongLangAnswerToDb(
            LangAnswer(
                0,
                errorLevel = level,
                question = getWordByLangCode(langQuestion, sharedPreferencesManager.myLang),
                answer = langWord.word,
                elapsedTime = seconds,
                eachFive = false,
                languageAtTopToTranslate = sharedPreferencesManager.getLanguageAtTopToTranslate(),
                wordUid = langQuestion.uid,
            )
        ).subscribe(
            { Log.d(TAG, "solve: added wrong $it") }, {}
        )
    }
}

/**
 * Keeps the entries whose getUID() value equals any number in fooApiList, in their original order.
 * An empty fooApiList yields an empty list.
 */
fun List<LangTranslate>.f(fooApiList: List<Int>) = filter { itemList -> fooApiList.any { apiItem -> apiItem == itemList.getUID() } }
