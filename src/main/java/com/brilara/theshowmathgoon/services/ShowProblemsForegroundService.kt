/*
 * Runs a foreground service that counts down to the stored next-appearance time, keeps an ongoing
 * notification showing the minutes left, and opens the MathQuestions screen when the countdown
 * ends. onStartCommand posts the foreground notification first, then builds the question timer and
 * a second timer whose length comes from the parent_delay resource. Each tick of either timer
 * refreshes the notification, and each timer's end runs the same launch check. That check uses
 * hasPro and isNumOfProblemsAppearanceValid, which resets the daily count when the date changes.
 * When the check fails, startParentPassword restarts the second timer instead. Bound clients reach
 * the instance through LocalBinder.
 */
package com.brilara.theshowmathgoon.services

import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.provider.AlarmClock
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.managers.NotificationManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

private const val TAG = "ShowProblemsService"
/**
 * Shared by startForeground, updateNotification and NotificationManager's buy-pro notice, so each
 * replaces the one notification.
 */
const val NotiUniqID = 111977
const val maxAppearanceInFreeVersion = 3

@AndroidEntryPoint
class ShowProblemsForegroundService : Hilt_ShowProblemsForegroundService() {
    /**
     * Serves as the channel id for the channel made in createNotificationChannel and for every
     * notification this service builds.
     */
    private val id = "Show Math Problems Service"
    private val binder = LocalBinder()
    private val message = "Good"
    /**
     * Built only in onStartCommand's else branch; until then it is null and startParentPassword
     * starts nothing.
     */
    var parentPasswordTimer: CountDownTimer? = null
    private var nextQuestionsAppearTimer: CountDownTimer? = null
    /**
     * Set true on every tick of either timer and false when a countdown ends or the service is
     * destroyed.
     */
    var runningNextQuestions = false

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Clears the running flag when the app's task is swiped away; the service itself is not
     * stopped here.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        sharedPreferencesManager.runningService = false
        super.onTaskRemoved(rootIntent)
    }

    fun cancelQuestionsTimer() {
        nextQuestionsAppearTimer?.cancel()
    }

    /**
     * Cancels both countdowns; any exception is swallowed, so callers never fail here.
     */
    fun stopTimers() {
        try {
            nextQuestionsAppearTimer?.cancel()
            parentPasswordTimer?.cancel()
        } catch (_: Exception) {
        }
    }

    fun initQuestionsTimer(): CountDownTimer? {
        // A timer from an earlier call is cancelled and dropped, so only the new one counts down.
        nextQuestionsAppearTimer?.cancel()
        nextQuestionsAppearTimer = null
        // Remaining time to the stored next-appearance timestamp; negative once that time has
        // passed, e.g. nextAppear 1000 ms behind the clock gives -1000 and runs the finish path at
        // once.
        val millisecondsToGo =
            sharedPreferencesManager.nextAppear - System.currentTimeMillis()
        if (millisecondsToGo < 0) {
            timerFinished()
        } else {
            // Ticks once a minute, matching updateNotification's whole-minute display. The timer
            // is only built here; the caller must call start() on the returned value.
            nextQuestionsAppearTimer = object : CountDownTimer(millisecondsToGo, 60000) {

                override fun onTick(millisUntilFinished: Long) {
                    runningNextQuestions = true
                    // Equivalent to hasPro or free problems remaining; only then is the countdown
                    // shown, otherwise the buy-pro notice takes the same notification id.
                    if (sharedPreferencesManager.hasPro || (!sharedPreferencesManager.hasPro && !sharedPreferencesManager.outOfProblemsInFreeMode())
                    ) {
                        Log.d(TAG, "timer_20 onTick 1976")
                        updateNotification(millisUntilFinished)
                    } else {
                        notificationManager.showBuyProNotification()
                    }
                }

                override fun onFinish() {
                    timerFinished()
                }
            }
        }
        // On the past-due branch no new timer is built, so this returns null.
        return nextQuestionsAppearTimer
    }

    internal fun timerFinished() {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context, not from an activity.
        val intent = Intent(this, MathQuestions::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, message)
        runningNextQuestions = false
        Log.d(TAG, "timer_20 onFinish has been called 1976")

        // No second question screen is opened while the game activity is flagged as running; the
        // timer is still cancelled below.
        if (!sharedPreferencesManager.isGameActivityRunning) {
            // Pro users bypass the daily limit; a free user past the limit gets the
            // parent-password countdown instead.
            if (isNumOfProblemsAppearanceValid() || sharedPreferencesManager.hasPro) {
                startActivity(intent)
                Log.d(
                    TAG,
                    "Starting MathQuestion (in timer_20 onFinish) and canceling timer 1976"
                )
            } else {
                startParentPassword()
            }
        }
        nextQuestionsAppearTimer?.cancel()
    }


    internal fun startParentPassword() {
        try {
            nextQuestionsAppearTimer?.cancel()
            parentPasswordTimer?.cancel()
        } catch (_: Exception) {
        }
        // start() on a CountDownTimer begins again from its full length, so each call restarts the
        // parent delay rather than resuming it.
        parentPasswordTimer?.start()
    }

    //fired everytime this foreground service starts
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand has been called 1976")
        sharedPreferencesManager.runningService = true
        // The channel must exist before startForeground posts on it on Android O and later.
        createNotificationChannel()

        val notificationIntent = Intent(this, ParentsControlPassword::class.java)
        // FLAG_IMMUTABLE is added from API 23, where the constant exists; older versions get only
        // FLAG_UPDATE_CURRENT.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        val notification =
            NotificationCompat.Builder(this, id)
                .setContentTitle("TAP to change settings")
                .setSmallIcon(R.drawable.notif_icon)
                .setContentIntent(pendingIntent)
                .build()
        notificationManager.clearNotif()
        // A service started through startForegroundService must reach startForeground promptly, so
        // this runs before any timer work.
        startForeground(NotiUniqID, notification)

        val newIntent = Intent(this, MathQuestions::class.java)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        newIntent.putExtra(AlarmClock.EXTRA_MESSAGE, message)

        // A free user with no problems left gets only the buy-pro notice; no timer is built or
        // started.
        if (!sharedPreferencesManager.hasPro && sharedPreferencesManager.outOfProblemsInFreeMode()) {
            notificationManager.showBuyProNotification()
        } else {
            // Null when nextAppear has already passed, in which case timerFinished has already run
            // inside initQuestionsTimer.
            val nextQuestionCountdown = initQuestionsTimer()
            nextQuestionCountdown?.start()

            val parentDelayMillis = applicationContext.resources.getInteger(R.integer.parent_delay) * 60000L
            // Parent delay is given in minutes; the timer ticks sixty times over that period. The
            // timer of an earlier start is cancelled before it is replaced.
            parentPasswordTimer?.cancel()
            // If parent_delay were 5, the timer would run 300000 ms and tick every 5000 ms.
            parentPasswordTimer = object : CountDownTimer(parentDelayMillis, parentDelayMillis / 60) {

                override fun onTick(millisUntilFinished: Long) {
                    runningNextQuestions = true
                    if (sharedPreferencesManager.hasPro || (!sharedPreferencesManager.hasPro && !sharedPreferencesManager.outOfProblemsInFreeMode())
                    ) {
                        Log.d(TAG, "timer_60 onTick 1976")
                        updateNotification(millisUntilFinished)
                    } else {
                        notificationManager.showBuyProNotification()
                    }
                }

                override fun onFinish() {
                    Log.d(TAG, "timer_60 onFinish has been called 1976")
                    runningNextQuestions = false
                    if (!sharedPreferencesManager.isGameActivityRunning) {
                        // On success the activity opens; otherwise startParentPassword restarts
                        // this same timer, so it keeps cycling each parent delay until the check
                        // passes or the timer is cancelled.
                        if (isNumOfProblemsAppearanceValid() || sharedPreferencesManager.hasPro ) {
                            startActivity(newIntent)
                            Log.d(TAG, "Starting MathQuestion (in timer_60 onFinish) and canceling timer 1976")
                            parentPasswordTimer?.cancel()
                        } else {
                            startParentPassword()
                        }
                    } else parentPasswordTimer?.cancel()
                }
            }

            // This check can reset the daily count on a new day; when it fails, the parent timer
            // starts right away.
            if (isNumOfProblemsAppearanceValid()) {
                Log.d(TAG, "Starting timer_8 (in onStartCommand) 1976")
            } else {
                startParentPassword()
                Log.d(TAG, "Starting timer_60 (in onStartCommand) 1976")
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent, which is not read here.
        return START_STICKY
    }

    /**
     * Gets its answer from the date stored under yearNow, monthNow and dayNow. If any part
     * differs, e.g. the stored day of month is not today's, it zeroes numOfProblemsAppeared,
     * stores today and returns true. On the same day it returns whether free problems remain.
     * Calling it can therefore write preferences as a side effect.
     */
    fun isNumOfProblemsAppearanceValid(): Boolean {
        val editor: SharedPreferences.Editor
        val sharedPref =
            getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE
            )
        val year: Int = sharedPref.getInt("yearNow", 0)
        val month: Int = sharedPref.getInt("monthNow", 0)
        val day: Int = sharedPref.getInt("dayNow", 0)

        val today = Calendar.getInstance()
        val currentYear = today[Calendar.YEAR]
        // Calendar.MONTH is zero-based, but the stored and current values both use it, so the
        // comparison holds.
        val currentMonth = today[Calendar.MONTH]
        val currentDay = today[Calendar.DAY_OF_MONTH]

        return if (currentYear != year || currentMonth != month || currentDay != day) {
            editor = sharedPref.edit()
            sharedPreferencesManager.numOfProblemsAppeared = 0
            editor.putInt("yearNow", currentYear)
            editor.putInt("monthNow", currentMonth)
            editor.putInt("dayNow", currentDay)
            // apply writes to disk asynchronously, but the new date is visible at once to readers
            // of this SharedPreferences instance.
            editor.apply()
            true
        } else !sharedPreferencesManager.outOfProblemsInFreeMode()
    }

    companion object {
        /**
         * ContextCompat uses startForegroundService on Android O and later and startService before
         * that.
         */
        fun startService(context: Context, message: String) {
            val startIntent = Intent(context, ShowProblemsForegroundService::class.java).apply {
                putExtra("inputExtra", message)
            }
            ContextCompat.startForegroundService(context, startIntent)
            Log.d(TAG, "Foreground Service is started (in StartService fun) 1976")
        }

        fun stopService(context: Context) {
            val stopIntent = Intent(context, ShowProblemsForegroundService::class.java)
            context.stopService(stopIntent)
        }
    }

    /**
     * Returns the single LocalBinder so in-process clients get this instance and can call its
     * public timer methods directly.
     */
    override fun onBind(intent: Intent): IBinder {
        Log.d(TAG, "Service is bounded (in onBind function) 1976")
        return binder
    }

    inner class LocalBinder : Binder() {
        fun getService(): ShowProblemsForegroundService {
            return this@ShowProblemsForegroundService
        }
    }

    internal fun updateNotification(miliToFinish: Long) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Integer division floors, so 150000 ms left shows as 2 minutes and anything under 60000
        // ms shows 0.
        val minutesRemainingUntilAppearance = (miliToFinish / 60000).toString()
        val title: String =
            resources
                .getString(R.string.notification_time_to_q, minutesRemainingUntilAppearance)

        val notificationIntent =
            Intent(this, ParentsControlPassword::class.java)
        val pendingIntent: PendingIntent
        pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

        val builder =
            NotificationCompat.Builder(this, id)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.notif_icon)
                .setSilent(true)
                .setContentIntent(pendingIntent)

        val notification = builder.build()
        // Posting on NotiUniqID replaces the foreground notification's content instead of adding a
        // second one.
        notificationManager.notify(NotiUniqID, notification)
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                id,
                "Foreground Service Channel",
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )
            // Clearing the sound keeps the channel quiet; creating a channel that already exists
            // on a later start leaves the user's settings in place.
            serviceChannel.setSound(null, null)
            val manager = getSystemService(
                android.app.NotificationManager::class.java
            )
            manager!!.createNotificationChannel(serviceChannel)
        }
    }

    override fun onDestroy() {
        sharedPreferencesManager.runningService = false
        super.onDestroy()
        // Both timers are cancelled so no tick or finish callback runs against a destroyed
        // service.
        try {
            runningNextQuestions = false
            nextQuestionsAppearTimer?.cancel()
            parentPasswordTimer?.cancel()
        } catch (_: Exception) {
        }
    }
}
