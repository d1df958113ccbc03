/*
 * Tracks whether the two typed passwords match and whether math and language practice are turned
 * on. Each toggle is persisted, and for users without pro it also picks the single free practice
 * mode. Every toggle posts settingsChanged and re-checks the passwords.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import javax.inject.Inject

class MainGoalViewModel @Inject constructor(
    app: Application,
    val sharedPreferencesManager: SharedPreferencesManager,
    val iapManager: IAPManager
) : AndroidViewModel(app) {


    /**
     * Has no custom setter, so changing it alone posts nothing. The match is re-evaluated when
     * secondPassword or a toggle is set, or when notifyPasswords is called.
     */
    var firstPassword: String = ""
    var secondPassword: String = ""
        set(value) {
            field = value
            notifyPasswords()
        }

    /**
     * Example: two empty strings give false, "ab" and "ab" give true, and "ab" and "abc" give
     * false.
     */
    fun notifyPasswords(){
        // postValue may be called from any thread; the result is delivered on the main thread.
        _passwordsEqual.postValue(firstPassword == secondPassword && firstPassword.isNotEmpty() && secondPassword.isNotEmpty())
    }

    var mathSelected: Boolean = sharedPreferencesManager.mathSelected
        set(value) {
            field = value
            sharedPreferencesManager.mathSelected = value
            // The checks run in the order MULTI, DIV, SUB, ADD, and each enabled one overwrites
            // the last, so the last enabled type in that order wins. With SUB and MULTI enabled,
            // the free mode becomes SUB.
            if (!iapManager.hasPro() && value) {
                if (sharedPreferencesManager.getMathTypeForState(AppLearnType.MULTI))
                    sharedPreferencesManager.appFreeMode = AppLearnType.MULTI
                if (sharedPreferencesManager.getMathTypeForState(AppLearnType.DIV))
                    sharedPreferencesManager.appFreeMode = AppLearnType.DIV
                if (sharedPreferencesManager.getMathTypeForState(AppLearnType.SUB))
                    sharedPreferencesManager.appFreeMode = AppLearnType.SUB
                if (sharedPreferencesManager.getMathTypeForState(AppLearnType.ADD))
                    sharedPreferencesManager.appFreeMode = AppLearnType.ADD
            }
            _settingsChanged.postValue(true)
            notifyPasswords()
        }

    var langSelected: Boolean = sharedPreferencesManager.langSelected
        set(value) {
            field = value
            sharedPreferencesManager.langSelected = value
            if (!iapManager.hasPro() && value) {
                sharedPreferencesManager.appFreeMode = AppLearnType.LANG
            }
            _settingsChanged.postValue(true)
            notifyPasswords()
        }


    private val _settingsChanged = MutableLiveData<Boolean>(false)
    val settingsChanged: LiveData<Boolean> = _settingsChanged

    private val _passwordsEqual = MutableLiveData<Boolean>(false)
    val passwordsEqual: LiveData<Boolean> = _passwordsEqual


}
