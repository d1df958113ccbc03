/*
 * One entry of the word list: a uid, an optional level and category, and one nullable translation
 * per language code.
 */
package com.brilara.theshowmathgoon.mvvm.model.lang

/**
 * One word of assets/words.json with its translation per language code.
 */
data class LangTranslate(
    val uid: Int,
    val level: Int?,
    val category: String?,
    val ar: String?,
    val ji: String?,
    val en: String?,
    val it: String?,
    val es: String?,
    val uk: String?,
    val iw: String?,
    val de: String?,
    val nl: String?,
    val fr: String?,
    val ru: String?,
    val hi: String?,
    val pt: String?,
    val ja: String?,
    val ko: String?,
    val tr: String?,
    val pl: String?,
    val no: String?
) {
    /**
     * Returns the same value as uid.
     */
    fun getUID(): Int = uid
}
