package com.brilara.theshowmathgoon.mvvm.model.lang

/**
 * One answer variant of a language question; [state] changes once the child picks a variant.
 */
class LangWord(val word: String, answerState: AnswerState, val uid: Int?) {
    var state = answerState
}
