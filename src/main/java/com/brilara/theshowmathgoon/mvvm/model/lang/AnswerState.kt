/*
 * The result shown for an answer variant; None means it has not been answered yet.
 */
package com.brilara.theshowmathgoon.mvvm.model.lang

enum class AnswerState {
    Correct, Incorrect, None
}
