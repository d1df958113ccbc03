/*
 * Broadcast receiver that starts the problems foreground service when a password is set and the
 * user has not stopped it.
 */
package com.brilara.theshowmathgoon.breceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UpgradeReceiver : Hilt_UpgradeReceiver() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private val TAG = javaClass.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base injects sharedPreferencesManager during this call.
        super.onReceive(context, intent)
        Log.d(TAG, "onReceive: ")
        // runningService is not checked here, so the service start is requested whether or not it
        // is marked as running.
        if (sharedPreferencesManager.isPasswordSet &&
            !sharedPreferencesManager.userStoppedService
        ) {
            // The reset happens only inside this branch, just before the start.
            sharedPreferencesManager.resetOutOfProblemsIfNeeded()
            ShowProblemsForegroundService.startService(context, "Foreground Service is running...")
        }
    }
}
