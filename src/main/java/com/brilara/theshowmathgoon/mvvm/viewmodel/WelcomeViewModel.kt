package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import javax.inject.Inject

/**
 * Exposes whether the welcome screen has been seen, taken once from preferences when the view
 * model is created.
 */
class WelcomeViewModel @Inject constructor(
    val app: Application,
    val sharedPreferencesManager: SharedPreferencesManager
) : AndroidViewModel(app) {

    /**
     * Nothing here writes this value again, so a preference change made later is not seen until a
     * new instance is created.
     */
    private val _isWelcomeSeen = MutableLiveData<Boolean>(sharedPreferencesManager.isWelcomeSeen)
    val isWelcomeSeen: LiveData<Boolean> get() = _isWelcomeSeen

}
