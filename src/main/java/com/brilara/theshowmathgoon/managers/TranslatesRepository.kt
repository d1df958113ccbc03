/*
 * Reads the list of language translations from a JSON asset, parses it with Gson and keeps it in
 * memory for later calls.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application
import com.brilara.theshowmathgoon.mvvm.model.lang.LangTranslate
import com.brilara.theshowmathgoon.support.Const
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides list of translates.
 */
@Singleton
class TranslatesRepository @Inject constructor(
    val application: Application,
) {
    private val cache: MutableList<LangTranslate> = mutableListOf()

    fun provideListOfLangTranslates(): List<LangTranslate> {
        // Reading is keyed on an empty cache, so a failed read or an empty array in the file makes
        // the next call read again.
        if (cache.isEmpty()) {
            try {
                val jsonString = application.assets.open(Const.langsArrayName)
                    .bufferedReader()
                    .use { it.readText() }
                val gson = Gson()
                val listType = object : TypeToken<List<LangTranslate>>() {}.type
                cache.addAll(gson.fromJson<List<LangTranslate>>(jsonString, listType))
                // The cached list itself is returned, not a copy.
                return cache
            } catch (ioException: IOException) {
                // On a read error the cache stays empty and the method falls through to an empty
                // list.
                ioException.printStackTrace()
            }
        } else {
            return cache
        }

        return emptyList()
    }
}
