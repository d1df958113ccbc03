/*
 * Broadcast receiver that restarts the problems foreground service when the preferences say it
 * should already be running.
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

private const val TAG = "RestartReceiver"

@AndroidEntryPoint
class RestartReceiver : Hilt_RestartReceiver() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects sharedPreferencesManager here, so this call must come
        // first.
        super.onReceive(context, intent)
        intent.setClass(context, ShowProblemsForegroundService::class.java)
        // This runs on every broadcast, even when the service is not started.
        sharedPreferencesManager.resetOutOfProblemsIfNeeded()
        // Starts the service only if a password exists, the service is marked as running and the
        // user has not stopped it.
        if (sharedPreferencesManager.isPasswordSet &&
            sharedPreferencesManager.runningService &&
            !sharedPreferencesManager.userStoppedService) {
            ShowProblemsForegroundService.startService(context, "Foreground Service is running...")
            Log.i(TAG, "Starting Foreground Service")
        }
    }
}
