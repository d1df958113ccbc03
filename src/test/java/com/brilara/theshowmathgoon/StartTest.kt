/*
 * Robolectric tests of the app's start. The first three tests check how FirstPagerActivity routes
 * on the welcome-seen and PIN flags in shared preferences: it stays on the welcome pages, opens
 * setup, or opens the PIN screen. The last two check what MathApp.onCreate leaves behind: the
 * remote config state after its fetch, the daily alarm aimed at ServiceStarter, and the saved
 * night mode. Each test sets its flags on the shared `app` before the activity is built, because
 * the routing decision is read in onCreate.
 */
package com.brilara.theshowmathgoon

import android.app.AlarmManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.brilara.theshowmathgoon.breceivers.ServiceStarter
import com.brilara.theshowmathgoon.mvvm.view.activities.FirstPagerActivity
import com.brilara.theshowmathgoon.mvvm.view.activities.InitialSetupActivity
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import com.brilara.theshowmathgoon.mvvm.view.fragments.WelcomeFragment
import com.brilara.theshowmathgoon.support.Const
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(AppTestRunner::class)
class StartTest {

    /** Fresh install: the launcher shows the welcome pages. */
    @Test
    fun freshInstallShowsWelcomePages() {
        // setup() runs create, start and resume, so the fragment is attached and the pager view is
        // inflated before the lookups below.
        val activity = Robolectric.buildActivity(FirstPagerActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.welcomeFragment) is WelcomeFragment)
        assertNotNull(activity.findViewById(R.id.slidesPager))
    }

    /** Welcome seen: the launcher opens setup and closes. */
    @Test
    fun welcomeSeenOpensSetup() {
        app.sharedPreferencesManager.isWelcomeSeen = true
        // Only create() is needed, since the routing finishes the activity and starts the next one
        // inside onCreate.
        val activity = Robolectric.buildActivity(FirstPagerActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        // nextStartedActivity pops the first intent recorded on the shadow, and component!! fails
        // the test if that intent has no explicit target.
        assertEquals(InitialSetupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** PIN set: the launcher opens the PIN screen and closes. */
    @Test
    fun pinSetOpensPinScreen() {
        app.sharedPreferencesManager.isWelcomeSeen = true
        // With both flags set the PIN screen wins over setup.
        app.sharedPreferencesManager.isPasswordSet = true
        val activity = Robolectric.buildActivity(FirstPagerActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
        assertEquals(ParentsControlPassword::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** MathApp.onCreate: remote config defaults stand after the failed fetch; the daily alarm for ServiceStarter. */
    @Test
    fun appStartSetsDefaultsAndDailyAlarm() {
        val config = app.remoteConfigManager.remoteConfig
        // Waits up to 300 rounds of 20 ms, about 6 seconds, idling the main looper each round so
        // the fetch's completion callback can run.
        for (i in 1..300) {
            if (config.info.lastFetchStatus != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET) break
            idleMain(); Thread.sleep(20)
        }
        // The fetch is expected to fail under the test runner, which leaves the app's defaults in
        // force.
        assertEquals(FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE, config.info.lastFetchStatus)
        val groups = with(Const.TEST_GROUPS) { listOf(getA(), getB(), getC(), getD()) }
        assertTrue(app.remoteConfigManager.getUserGroup() in groups)

        // nextScheduledAlarm!! fails the test if MathApp's start scheduled no alarm.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        // The trigger must lie ahead, so after 20:00 the alarm can only pass by falling on the
        // next day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // operation is the alarm's PendingIntent, and savedIntent is the intent it wraps.
        assertEquals(ServiceStarter::class.java.name,
            shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    /** MathApp.onCreate applies the saved night mode (the app is made before the test, so its start runs again). */
    @Test
    fun appStartAppliesSavedNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) // a static: as a fresh process has it
        app.sharedPreferencesManager.selectedTheme = AppCompatDelegate.MODE_NIGHT_YES
        try {
            // onCreate runs a second time on the already created app, so it reads the theme stored
            // just above.
            app.onCreate()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // Reset in finally because the default night mode is static and would otherwise carry
            // over into later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        }
    }
}
