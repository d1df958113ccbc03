/*
 * Holds the questions-per-set setting, loading it from SharedPreferencesManager and writing
 * accepted changes back.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import javax.inject.Inject

class AppSettingsViewModel @Inject constructor(
    val app: Application,
    val sharedPreferencesManager: SharedPreferencesManager
) :  AndroidViewModel(app){

    private val maxValue : Byte = 9
    private val minValue : Byte = 1
    private val _questionsPerSet = MutableLiveData<Int>(sharedPreferencesManager.questionsPerSet())
    var questionsPerSet : LiveData<Int> = _questionsPerSet


    //region updateQuestionsPerSet
    fun updateQuestionsPerSet(newVal : Int){

        // Only 2 through 8 pass: 9 fails the first test, and 1 fails the second because minValue +
        // 1 is 2. A rejected value changes nothing.
        if(newVal >= maxValue || minValue +1 > newVal){
            return
        }

        // Observers are updated before the value is persisted.
        _questionsPerSet.postValue(newVal)
        sharedPreferencesManager.setQuestionsPerSet(newVal)
    }
    //endregion
}
