/*
 * Keeps the chosen native and learned languages and the word-practice level. Each change is
 * persisted through SharedPreferencesManager and exposed as LiveData.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.managers.TranslatesRepository
import javax.inject.Inject

class LangSettingsViewModel @Inject constructor(
    val app: Application,
    val sharedPreferencesManager: SharedPreferencesManager,
    val translatesRepository: TranslatesRepository
) : AndroidViewModel(app) {

    /**
     * The = null initializer writes the backing field directly. So this setter, which uses
     * _langSelected declared further down, runs only on later assignments.
     */
    var learnLang: String? = null
        set(value) {
            field = value
            sharedPreferencesManager.learnLang = value
            // Posts true only once both languages are non-null; setting either back to null posts
            // false.
            _langSelected.postValue(myLang != null && learnLang != null)
        }

    var myLang: String? = null
        set(value) {
            field = value
            sharedPreferencesManager.myLang = value
            _langSelected.postValue(myLang != null && learnLang != null)
        }


    private val _langSelected = MutableLiveData<Boolean>(false)
    val langSelected: LiveData<Boolean> = _langSelected
    // "0".."maxLevel"; throws NoSuchElementException when there are no translates
    val levels: Array<String> = (0..translatesRepository.provideListOfLangTranslates().maxOf { elm -> elm.level ?: 0 })
        .map { it.toString() }.toTypedArray()

    private val _level =
        MutableLiveData<Int>(sharedPreferencesManager.getCurrentLevelFor(AppLearnType.LANG))
    val level: LiveData<Int> = _level

    /**
     * Stores the level for AppLearnType.LANG, then posts it; the value is taken as given.
     */
    fun setLevel(level: Int) {
        sharedPreferencesManager.setCurrentLevelFor(AppLearnType.LANG, level)
        _level.postValue(level)
    }

}
