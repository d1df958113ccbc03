package com.brilara.theshowmathgoon.mvvm.model.lang

/**
 * A row of the langAnswer table (written and read by the generated LangAnswerDao_Impl).
 */
class LangAnswer(
    val uid: Int,
    errorLevel: Int,
    question: String?,
    answer: String?,
    elapsedTime: Long,
    eachFive: Boolean,
    languageAtTopToTranslate: LangType,
    val wordUid: Int?
) {
    val level = errorLevel
    val lValue = question
    val rValue = answer
    val secondsTook = elapsedTime
    val correct = eachFive
    val langType = languageAtTopToTranslate
}
