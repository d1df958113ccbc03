package com.brilara.theshowmathgoon.mvvm.model.lang

/**
 * The word to translate and its answer variants.
 */
class LangQuestion(val langTranslate: String, val variants: List<LangWord>)
