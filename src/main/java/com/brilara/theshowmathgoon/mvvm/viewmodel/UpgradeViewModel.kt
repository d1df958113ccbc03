/*
 * Tracks which subscription period is chosen on an upgrade screen, defaulting to yearly, and keeps
 * the matching IAPManager SKU.
 */
package com.brilara.theshowmathgoon.mvvm.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilara.theshowmathgoon.managers.IAPManager
import javax.inject.Inject

class UpgradeViewModel @Inject constructor(val app: Application) : AndroidViewModel(app) {
    private val TAG = javaClass.simpleName

    private val _subType = MutableLiveData(SUB_TYPE.YEARLY)
    var selectedSKU: String = IAPManager.YearlySku
        private set

    val subType : LiveData<SUB_TYPE> get() = _subType


    fun setSubType(subType: SUB_TYPE){
        // Observers get the new type only after a later main-thread dispatch, while selectedSKU
        // below changes at once, so for a short time the two can differ.
        _subType.postValue(subType)
        when(subType){
            SUB_TYPE.MONTHLY -> selectedSKU = IAPManager.MonthlySku
            SUB_TYPE.YEARLY -> selectedSKU = IAPManager.YearlySku
        }
        Log.d(TAG, "setSubType: sku $selectedSKU")
    }
}
