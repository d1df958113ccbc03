/*
 * Hilt-injected application that starts a remote config fetch, applies any saved night mode and
 * sets up service restarting at launch. It also observes the whole process, so purchases are
 * rechecked on every foreground and background change, and the MULTI level may be raised on
 * foreground.
 */
package com.brilara.theshowmathgoon.app

import android.app.Application
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.brilara.theshowmathgoon.managers.AlarmsManager
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.MathSolveManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp
class MathApp : Hilt_MathApp(), DefaultLifecycleObserver {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var mathSolveManager: MathSolveManager

    @Inject
    lateinit var alarmsManager: AlarmsManager

    @Inject
    lateinit var iapManager: IAPManager

    private val TAG = javaClass.simpleName

    override fun onCreate() {
        // Hilt injects the lateinit managers during this call, so none of them may be used before
        // it.
        super<Hilt_MathApp>.onCreate()

        // The fetch runs asynchronously and does not block startup; only success is logged, and a
        // failure is ignored.
        remoteConfigManager.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "onCreate: fetched")
            }
        }

        this.initTheme()

        // The process lifecycle fires onStart and onStop for the app as a whole, not for each
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        alarmsManager.initServiceRestarter()
    }

    /**
     * Метод отвечает за инициализацию режима (темы) приложения
     *
     * */
    private fun initTheme() {
        val themeFromPrefs = sharedPreferencesManager.selectedTheme

        // -1 means no stored choice, which keeps the default mode; any other value is passed to
        // AppCompat unchanged.
        if (themeFromPrefs != -1) {
            AppCompatDelegate.setDefaultNightMode(themeFromPrefs)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        iapManager.checkPurchase()
        Log.d(TAG, "onStart: app in foreground")
        fixLevelIfNeeded()
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        Log.d(TAG, "appBackground: app in bg")
        iapManager.checkPurchase()
        // This flag is set on every move to background and left for other code to read.
        sharedPreferencesManager.needClosePip = true
    }

    /**
     * Метод нужен для корректировки уровня после возвращения из фона или первого запуска
     *
     * */
    private fun fixLevelIfNeeded() {
        val level = sharedPreferencesManager.getCurrentLevelFor(AppLearnType.MULTI)
        // Either condition is enough. For example, 5 correct sets out of a maximum of 5, or
        // progress of 100, raises the level, while 4 of 5 at 80 does not.
        if (sharedPreferencesManager.correctSetsForLevel(level,
                AppLearnType.MULTI) >= sharedPreferencesManager.maxSetsForLevel(level,
                AppLearnType.MULTI)
            || sharedPreferencesManager.calculateUserProgress(level,
                AppLearnType.MULTI) >= 100
        ) {
            mathSolveManager.increaseLevel(AppLearnType.MULTI)
        }
    }
}
