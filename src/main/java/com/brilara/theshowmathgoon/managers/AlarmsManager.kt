/*
 * Schedules a daily broadcast to ServiceStarter at 20:00 local time through AlarmManager. The
 * first trigger time is computed from the current clock, then the alarm repeats every 24 hours.
 */
package com.brilara.theshowmathgoon.managers

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import com.brilara.theshowmathgoon.breceivers.ServiceStarter

import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlarmsManager @Inject constructor(
    val app: Application
) {
    private val TAG = (this::class).java.simpleName

    fun initServiceRestarter() {
        // 24 × 3600 × 1000 = 86,400,000 ms, which is one day. The Long suffix keeps the
        // multiplication from overflowing Int.
        val triggerInMillis = 24 * 3600 * 1000L
        val alarmManager: AlarmManager =
            app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Same context, request code 0 and intent on every call, so setRepeating replaces any
        // alarm already set with this PendingIntent rather than adding another.
        val alarmIntent by lazy {
            val intent = Intent(app, ServiceStarter::class.java)
            PendingIntent.getBroadcast(
                app, 0, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // Next trigger is today at 20:00, or tomorrow if that time has passed
        val calendar = GregorianCalendar.getInstance()
        // Checks the hour before it is set. At 21:30 the day advances and the alarm fires tomorrow
        // at 20:00. At 19:59 it fires today at 20:00. At exactly 20:xx it moves to tomorrow.
        if (calendar.get(HOUR_OF_DAY) >= 20)
            calendar.add(DAY_OF_MONTH, 1)
        calendar.set(HOUR_OF_DAY, 20)
        calendar.set(MINUTE, 0)
        calendar.set(SECOND, 0)
        calendar.set(MILLISECOND, 0)
        Log.d(TAG, "initServiceRestarter: will trigger ${calendar.time}")

        // RTC_WAKEUP uses wall-clock time and wakes the device. From API 19, setRepeating is
        // inexact, so delivery may drift from 20:00.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            triggerInMillis,
            alarmIntent
        )
    }
}
