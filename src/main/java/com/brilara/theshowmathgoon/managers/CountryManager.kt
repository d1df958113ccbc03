/*
 * Builds and caches the language list for the selection UI. Entries are read from the langs.json
 * asset with Gson and kept only if their icon is in R.array.supported_langs. A localized
 * placeholder entry sits first. It also writes the chosen own and learning languages to
 * SharedPreferencesManager.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Application

import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.mvvm.model.Country
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryManager @Inject constructor(
    val application: Application,
    val sharedPreferencesManager: SharedPreferencesManager
) {
    private val TAG = (this::class).java.simpleName
    /**
     * Cache shared across calls. Once it is filled, later calls return it without reading the
     * asset again.
     */
    private val countries = mutableListOf<Country>()
    fun provideCountriesArray(): List<Country> {
        // The placeholder is added before the asset is read. If reading fails, it stays cached, so
        // every later call returns only that one-element list.
        if (countries.isEmpty()) {
            val value = application.getString(R.string.select_language)
            countries.add(
                Country(
                    icon = value,
                    name = value,
                    lang = ""
                )
            )
        } else {
            return countries
        }
        val json: String
        try {
            json = application.assets.open("langs.json").bufferedReader()
                .use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList()
        }
        // The TypeToken keeps the generic List<Country> type, so Gson builds Country objects
        // rather than untyped maps.
        val items: List<Country> = Gson().fromJson(
            json,
            object : TypeToken<List<Country>>() {}.type
        )
        // Keep only the languages listed as supported in resources
        val readResourceLangs = application.resources.getStringArray(R.array.supported_langs)
        // Filtering keeps langs.json order. For example, with supported_langs holding only two
        // icons, the result is the placeholder plus those two entries.
        countries.addAll(items.filter { readResourceLangs.contains(it.icon) })
        return countries
    }

    /**
     * Stores the user's own language code as given. No check is made against the country list.
     */
    fun setMyLang(lang: String) {
        sharedPreferencesManager.myLang = lang
    }

    fun setLearnLang(lang: String) {
        sharedPreferencesManager.learnLang = lang
    }
}
