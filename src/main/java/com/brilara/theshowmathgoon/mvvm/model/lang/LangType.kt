package com.brilara.theshowmathgoon.mvvm.model.lang

/**
 * Which of the two chosen languages is shown at the top. Stored by ordinal in preferences and by
 * name in the langAnswer table.
 */
enum class LangType {
    my, toLearn
}
