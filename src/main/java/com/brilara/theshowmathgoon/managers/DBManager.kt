/*
 * Stores math and language answers in a Room database and exposes each read or write as an RxJava
 * Flowable whose DAO work runs on the io scheduler. Saving a correct answer first loads the
 * level's wrong answers, then either marks a matching stored row correct or inserts a new one. The
 * "longest" and language-wrong lookups delete the row they return, so each subscription consumes
 * it.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import android.util.Log
import androidx.room.Room
import com.brilara.theshowmathgoon.db.dao.Migrations
import com.brilara.theshowmathgoon.db.dao.ShowMathGoOnDb
import com.brilara.theshowmathgoon.mvvm.model.Answer
import com.brilara.theshowmathgoon.mvvm.model.lang.LangAnswer
import com.brilara.theshowmathgoon.mvvm.model.lang.LangType
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DBManager @Inject constructor(
    val app: Application,
    val mathSolveManager: MathSolveManager
) {

    private val TAG = this.javaClass.simpleName

    /**
     * Built once per instance with the 1 to 2 migration; as a singleton, every caller shares this
     * database.
     */
    var db: ShowMathGoOnDb = Room.databaseBuilder(
        app,
        ShowMathGoOnDb::class.java,
        "showmathgoondb"
    ).addMigrations(Migrations.MIGRATION_1_2).build()

    fun addWrongAnswerToDb(answer: Answer, learnType: AppLearnType): Flowable<Long> {
        return Flowable.fromCallable {
            db.mathAnswerDao().addAnswerToDb(answer)
        }.subscribeOn(Schedulers.io())
    }

    fun addCorrectAnswerToDb(answer: Answer, eachFive: Boolean): Flowable<Long> {
        // With eachFive false the loop never matches and the answer is always inserted. Matching
        // compares solved results, not operands: a stored wrong 2+3 and an incoming 1+4 both solve
        // to 5, so the stored row is updated.
        return allWrongForLevel(answer.level, answer.qType).switchMap {
            Log.d(TAG, "addCorrectAnswerToDb: saving correct $answer")
            // A stored wrong answer with the same result is marked correct instead of adding a new row
            for (ans in it)
                if (eachFive && mathSolveManager.solveAnswerMath(ans) == mathSolveManager.solveAnswerMath(answer)) {
                    Log.d(TAG, "addCorrectAnswerToDb: updated")
                    // Emits setCorrect's result converted to Long, not an insert result, and stops
                    // at the first match.
                    return@switchMap Flowable.just(db.mathAnswerDao().setCorrect(ans.uid).toLong())
                }
            Log.d(TAG, "addCorrectAnswerToDb: added")
            Flowable.just(db.mathAnswerDao().addAnswerToDb(answer))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The DAO decides which single wrong answer of this level and type is returned; nothing is
     * removed here.
     */
    fun wrongForLevel(level: Int, currentProblemType: AppLearnType): Flowable<Answer> {
        return Flowable.fromCallable {
            db.mathAnswerDao().getWrongAnswerByLevel(level, currentProblemType)
        }.subscribeOn(Schedulers.io())
    }

    private fun allWrongForLevel(level: Int, learnType: AppLearnType): Flowable<List<Answer>> {
        return Flowable.fromCallable {
            db.mathAnswerDao().getAllWrongAnswersByLevel(level, learnType)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The fetched correct answer is removed before it is emitted, so resubscribing returns a
     * different row or none.
     */
    fun longestForLevel(level: Int, currentProblemType: AppLearnType): Flowable<Answer> {
        return Flowable.fromCallable {
            val res = db.mathAnswerDao().getAllCorrectAnswersByLevel(level, currentProblemType)
            val res2 = db.mathAnswerDao().removeAnswerFromDb(res)
            Log.d(TAG, "longestForLevel: removed correct: res $res2; ${res}")
            res
        }.subscribeOn(Schedulers.io())
    }

    fun addWrongLangAnswerToDb(answer: LangAnswer): Flowable<Long> {
        // The loaded list is ignored; it only makes the insert run after the io read on that same
        // thread.
        return allWrongLangForLevel(answer.level).switchMap {
            return@switchMap Flowable.just(db.langAnswerDao().addAnswerToDb(answer))
        }
    }

    fun addCorrectLangAnswerToDb(answer: LangAnswer, eachFive: Boolean): Flowable<Long> {
        return allWrongLangForLevel(answer.level).switchMap {
            Log.d(TAG, "addCorrectLangAnswerToDb: saving correct $answer")
            for (ans in it) {
                // Unlike the math path, a match here needs the same uid, not an equal result.
                if (eachFive && ans.uid == answer.uid) {
                    Log.d(TAG, "addCorrectAnswerToDb: updated")
                    // The stored row is written back marked correct, replacing it by its uid.
                    return@switchMap Flowable.just(db.langAnswerDao().addAnswerToDb(
                        LangAnswer(ans.uid, ans.level, ans.lValue, ans.rValue, ans.secondsTook, true, ans.langType, ans.wordUid)))
                }
            }

            // Reached when eachFive is false or no stored wrong answer has this uid.
            return@switchMap Flowable.just(db.langAnswerDao().addAnswerToDb(answer))
        }.subscribeOn(Schedulers.io())
    }

    fun wrongLangForLevel(level: Int, currentLangType: LangType, uID: Int?): Flowable<LangAnswer?> {
        return Flowable.fromCallable {
            val ansList: List<LangAnswer?> = db.langAnswerDao()
                .getWrongAnswerByLevel(level, currentLangType, uID)
            // random() throws on an empty list, so a level with no stored wrong answers makes this
            // Flowable fail.
            val res: LangAnswer? = ansList.random()
            Log.d(TAG, "wrongLangForLevel: $res")
            res?.let {
                // Deleting the picked answer keeps the same wrong answer from being served again.
                val res2 = db.langAnswerDao().removeAnswerFromDb(res)
                Log.d(TAG, "wrongLangForLevel: removed result: res $res2; ${res}")
                res
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun allWrongLangForLevel(level: Int): Flowable<List<LangAnswer>> {
        return Flowable.fromCallable {
            db.langAnswerDao().getAllWrongAnswersByLevel(level)
        }.subscribeOn(Schedulers.io())
    }

    fun longestLangForLevel(level: Int, languageAtTopToTranslate: LangType): Flowable<LangAnswer?> {
        return Flowable.fromCallable {
            val res =
                db.langAnswerDao().getAllCorrectAnswersByLevel(level, languageAtTopToTranslate)
            // When the DAO finds nothing, removal is skipped and res2 logs as null.
            val res2 = res?.let { db.langAnswerDao().removeAnswerFromDb(it) }
            Log.d(TAG, "longestLangForLevel: removed correct: res $res2; ${res}")
            res
        }.subscribeOn(Schedulers.io())
    }
}
