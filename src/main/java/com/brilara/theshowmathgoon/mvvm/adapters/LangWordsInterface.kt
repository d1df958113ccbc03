/*
 * Receives the tapped word, at most once per set loaded by addItems.
 */
package com.brilara.theshowmathgoon.mvvm.adapters

import com.brilara.theshowmathgoon.mvvm.model.lang.LangWord

interface LangWordsInterface {
    fun clickOnWord(langWord: LangWord)
}
