/*
 * Sends the daily alarm's PendingIntent and the boot and package-replaced broadcasts through the
 * app, so the manifest receivers handle them as the system would. idleMain delivers each one, and
 * the started service, if any, is popped from the shadow app. Each test then toggles
 * runningService, userStoppedService and isPasswordSet to show which combination starts
 * ShowProblemsForegroundService. usedUpYesterday sets a count of 3 on a past day, so whether the
 * count drops to 0 shows whether the receiver reset the day.
 */
package com.brilara.theshowmathgoon.background

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The daily alarm, boot and app-update broadcasts, delivered as the system delivers them. */
@RunWith(AppTestRunner::class)
class ReceiversTest {
    private val prefs get() = app.sharedPreferencesManager

    @Before
    fun pinSet() {
        // The PIN is set before each test, because the alarm test shows that without it no service
        // is started.
        prefs.isPasswordSet = true
    }

    /** The service the broadcast started, if any. */
    private fun send(intent: Intent): String? {
        app.sendBroadcast(intent)
        idleMain()
        // nextStartedService pops the start, so each check sees only what this broadcast caused.
        return shadowOf(app).nextStartedService?.component?.className
    }

    /** Free problems used up on a day before today, as the app stores it. */
    private fun usedUpYesterday() {
        app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
            .putLong(SharedPreferencesManager.KEY_PROBLEMS_DAY, System.currentTimeMillis() - 24 * 3600 * 1000L).commit()
        prefs.numOfProblemsAppeared = 3
    }

    private val service = ShowProblemsForegroundService::class.java.name

    @Test
    fun dailyAlarmStartsStoppedServiceOnlyWithPinAndNotStoppedByUser() {
        // The alarm MathApp set at start, fired by the system
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!.operation!!
        // send() fires it as the system would, and the lambda returns the started service name or
        // null.
        val fire = { alarm.send(); idleMain(); shadowOf(app).nextStartedService?.component?.className }

        prefs.runningService = true
        usedUpYesterday()
        // While the service is marked running the alarm starts nothing, and the count of 3 stays
        // untouched.
        assertNull(fire())
        assertEquals(3, prefs.numOfProblemsAppeared)
        prefs.runningService = false
        prefs.userStoppedService = true
        // A service the user stopped is not restarted by the alarm.
        assertNull(fire())
        prefs.userStoppedService = false
        prefs.isPasswordSet = false
        assertNull(fire())
        prefs.isPasswordSet = true
        // Only with the service not running, not stopped by the user, and a PIN set does the alarm
        // start it and reset the day.
        assertEquals(service, fire())
        assertEquals(0, prefs.numOfProblemsAppeared)
    }

    @Test
    fun bootRestartsServiceMarkedRunningAndAlwaysResetsTheDay() {
        usedUpYesterday()
        // A boot with the service not marked running starts nothing, yet the day is still reset to
        // 0.
        assertNull(send(Intent(Intent.ACTION_BOOT_COMPLETED)))
        assertEquals(0, prefs.numOfProblemsAppeared)
        prefs.runningService = true
        assertEquals(service, send(Intent(Intent.ACTION_BOOT_COMPLETED)))
        prefs.userStoppedService = true
        // The user's stop also overrides the running mark on boot.
        assertNull(send(Intent(Intent.ACTION_BOOT_COMPLETED)))
    }

    @Test
    fun appUpdateStartsServiceUnlessUserStoppedIt() {
        prefs.userStoppedService = true
        usedUpYesterday()
        // With the user's stop set, the update starts nothing and the day is not reset.
        assertNull(send(Intent(Intent.ACTION_MY_PACKAGE_REPLACED)))
        assertEquals(3, prefs.numOfProblemsAppeared)
        prefs.userStoppedService = false
        // Once that flag is cleared, the update starts the service, and the check after it shows
        // the day reset.
        assertEquals(service, send(Intent(Intent.ACTION_MY_PACKAGE_REPLACED)))
        assertEquals(0, prefs.numOfProblemsAppeared)
    }
}
