/*
 * Keeps the password text for a parent password screen as LiveData that starts empty. setPassword
 * posts new values, and sharedPreferencesManager is filled in by field injection after
 * construction.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import javax.inject.Inject

class ParentPasswordViewModel @Inject constructor(val app: Application) :
    AndroidViewModel(app) {

    /**
     * Reading this before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val TAG = javaClass.simpleName

    private val _passwordLD: MutableLiveData<String> = MutableLiveData<String>("")
    private val _passwordAgainLD = MutableLiveData<String>("")

    val passwordLD: LiveData<String> = _passwordLD
    val passwordAgainLD: LiveData<String> = _passwordAgainLD

    var updateFirstStepDid = false

    fun setPassword(pass: String){
        // postValue hands the value to the main thread later, so when several values are posted
        // before dispatch, observers see only the last one.
        _passwordLD.postValue(pass)
    }
}
