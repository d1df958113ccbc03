/*
 * Broadcast receiver that starts the problems foreground service when it is not marked as running,
 * a password is set and the user has not stopped it.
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
class ServiceStarter : Hilt_ServiceStarter() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Field injection happens in the Hilt base's onReceive, before the preferences are read
        // below.
        super.onReceive(context, intent)
        Log.d("STARTER", "onReceive: running? ${sharedPreferencesManager.runningService}")
        Log.d("STARTER", "onReceive: user stopped? ${sharedPreferencesManager.userStoppedService}")
        // Unlike RestartReceiver, this requires runningService to be false, and a null context
        // skips everything.
        if (context != null &&
            !sharedPreferencesManager.runningService &&
            sharedPreferencesManager.isPasswordSet &&
            !sharedPreferencesManager.userStoppedService) {

            // The out-of-problems state is reset only when the service is actually about to start.
            sharedPreferencesManager.resetOutOfProblemsIfNeeded()

            ShowProblemsForegroundService.startService(context, "Foreground Service is running...")
        }
    }
}
