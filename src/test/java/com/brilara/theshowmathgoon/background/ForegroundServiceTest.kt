/*
 * Drives ShowProblemsForegroundService under Robolectric with a paused main looper, so the
 * service's timers fire only when the tests move the clock with idleFor. Each test sets
 * prefs.nextAppear before starting the service, since that time decides when the questions
 * countdown ends. Results are read from two shadows: the notification title under NotiUniqID from
 * the NotificationManager, and the activity started from the app. Later starts go through
 * onStartCommand on the same instance with new start ids. This checks that a restart replaces the
 * running timers, including the parent delay and the daily free-problem limit.
 */
package com.brilara.theshowmathgoon.background

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl
import com.brilara.theshowmathgoon.services.NotiUniqID
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import com.brilara.theshowmathgoon.support.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** The foreground service, its countdowns and notification, the daily free limit. */
@RunWith(AppTestRunner::class)
class ForegroundServiceTest {
    /**
     * A getter, so each read returns the manager of the app the current test is running.
     */
    private val prefs get() = app.sharedPreferencesManager

    /** Started as the app starts it (its companion), then created and started by the system. */
    private fun startService(): ShowProblemsForegroundService {
        ShowProblemsForegroundService.startService(app, "1")
        // Pops the intent the companion's startService recorded, so the built service receives
        // exactly what the app sent.
        val intent = shadowOf(app).nextStartedService
        // startCommand(0, 1) passes flags 0 and start id 1, as the first start from the system
        // would.
        return Robolectric.buildService(ShowProblemsForegroundService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * Advances the looper clock by m minutes and runs every message due in that span, which is how
     * the countdown ticks get delivered.
     */
    private fun minutes(m: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(m))

    /**
     * Null when no notification is posted under NotiUniqID.
     */
    private fun title() = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(NotiUniqID)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /**
     * nextStartedActivity consumes the start it returns, so null means nothing was opened since
     * the previous check.
     */
    private fun opened() = shadowOf(app).nextStartedActivity?.component?.className

    private fun countdownTitle(min: Int) = app.getString(R.string.notification_time_to_q, min.toString())

    /** The day's stamps as a day before today left them. */
    private fun nextDay() {
        // A day back from now, written both as millis and as the year, month and day fields the
        // app stores.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // commit() writes synchronously, so the service's next check already sees yesterday's
        // stamps.
        app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
            .putLong(SharedPreferencesManager.KEY_PROBLEMS_DAY, yesterday.timeInMillis)
            .putInt("yearNow", yesterday[Calendar.YEAR])
            .putInt("monthNow", yesterday[Calendar.MONTH])
            .putInt("dayNow", yesterday[Calendar.DAY_OF_MONTH]).commit()
    }

    @Test
    fun countdownUpdatesNotificationEachMinuteAndOpensQuestionsAtZero() {
        // 150,000 ms is 2.5 minutes, and the title shows whole minutes: 2 now, then 1 at 1.5, then
        // 0 at 0.5, and the questions open once the time has passed.
        prefs.nextAppear = System.currentTimeMillis() + 150_000
        val service = startService()
        // The service went to the foreground with the same id the title lookup uses.
        assertEquals(NotiUniqID, shadowOf(service).lastForegroundNotificationId)
        assertTrue(prefs.runningService)

        idleMain()
        assertEquals(countdownTitle(2), title())
        minutes(1)
        assertEquals(countdownTitle(1), title())
        minutes(1)
        assertEquals(countdownTitle(0), title())
        assertNull(opened())
        minutes(1)
        assertEquals(MathQuestions::class.java.name, opened())
        // Once the questions are opened, the flag for pending next questions is cleared.
        assertFalse(service.runningNextQuestions)
    }

    @Test
    fun aRestartReplacesTheCountdowns() {
        // Group a has the daily free limit, which the pro part at the end of this test depends on.
        setGroup(Const.TEST_GROUPS.getA())
        prefs.nextAppear = System.currentTimeMillis() + 150_000
        val service = startService()
        // restarted later, the time now further off: only the new countdown opens the questions
        prefs.nextAppear = System.currentTimeMillis() + 10 * 60_000
        // A null intent with a new start id. At 5 minutes the old 2.5-minute countdown would
        // already have fired, so the silence shows it was cancelled; by 11 minutes the new
        // 10-minute one has fired.
        service.onStartCommand(null, 0, 2)
        minutes(5)
        assertNull(opened())
        minutes(6)
        assertEquals(MathQuestions::class.java.name, opened())

        // restarted with the time passed: the questions open at once, and once
        prefs.nextAppear = System.currentTimeMillis() - 1000
        // A time in the past opens the questions during onStartCommand itself, and the 15 quiet
        // minutes after it show that no second countdown was left running.
        service.onStartCommand(null, 0, 3)
        assertEquals(MathQuestions::class.java.name, opened())
        minutes(15)
        assertNull(opened())

        // a pro user past the day's free problems: each start restarts the parent delay
        prefs.hasPro = true
        prefs.numOfProblemsAppeared = 3
        // 150 minutes ahead, yet the questions open 60 minutes after the second start (30 + 45 +
        // 15 = 90 minutes after the first), so the restart reset a 60-minute delay.
        prefs.nextAppear = System.currentTimeMillis() + 150 * 60_000
        service.onStartCommand(null, 0, 4)
        minutes(30)
        service.onStartCommand(null, 0, 5)
        minutes(45)
        assertNull(opened())
        minutes(15)
        assertEquals(MathQuestions::class.java.name, opened())
    }

    @Test
    fun parentDelayHoldsQuestionsForItsMinutesUnlessTheGameIsOpen() {
        prefs.nextAppear = System.currentTimeMillis() + 150 * 60_000
        val service = startService()
        // As the quick exit does after the right PIN
        service.cancelQuestionsTimer()
        // The same parent timer feeds the notification: 59 minutes in, it still shows 1 minute
        // left.
        service.parentPasswordTimer!!.start()
        minutes(59)
        assertEquals(countdownTitle(1), title())
        assertNull(opened())
        minutes(1)
        assertEquals(MathQuestions::class.java.name, opened())

        // With the game screen marked open, even 61 minutes pass without opening the questions.
        prefs.isGameActivityRunning = true
        service.parentPasswordTimer!!.start()
        minutes(61)
        assertNull(opened())
    }

    @Test
    fun freeLimitUsedUpGivesBuyProAndParentDelayUntilNextDay() {
        setGroup(Const.TEST_GROUPS.getA())
        prefs.nextAppear = System.currentTimeMillis() + 150_000
        val service = startService()
        // The child finishes the day's third set during the countdown
        prefs.numOfProblemsAppeared = 3
        minutes(1)
        // One minute later the countdown title has given way to the buy-pro title.
        assertEquals(app.getString(R.string.notification_buy_pro), title())
        minutes(2)
        assertNull(opened())
        minutes(60)
        assertNull(opened())

        // Once the stored day is yesterday, the next delayed check resets the count to 0 and opens
        // the questions.
        nextDay()
        minutes(60)
        assertEquals(MathQuestions::class.java.name, opened())
        assertEquals(0, prefs.numOfProblemsAppeared)

        // Used up when the service starts: only the buy-pro notification, no countdown
        prefs.numOfProblemsAppeared = 3
        // onDestroy clears runningService, as a system stop would.
        service.onDestroy() // stopped; the system destroys it
        assertFalse(prefs.runningService)
        val again = startService()
        minutes(120)
        assertEquals(app.getString(R.string.notification_buy_pro), title())
        assertNull(opened())
        // A pro user has no daily limit
        prefs.hasPro = true
        // timerFinished is called directly, without waiting for a countdown; with pro set, the
        // limit no longer blocks the questions.
        again.timerFinished()
        assertEquals(MathQuestions::class.java.name, opened())
    }

    @Test
    fun parentsControlBindsTheServiceAndStopsItsTimers() {
        prefs.nextAppear = System.currentTimeMillis() + 150_000
        val service = startService()
        val component = ComponentName(app, ShowProblemsForegroundService::class.java)
        // Registers this instance's binder, so the bindService call in ParentsControl connects to
        // the running service instead of a new one.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(app, ShowProblemsForegroundService::class.java)))
        val parents = Robolectric.buildActivity(ParentsControl::class.java).setup().get()
        idleMain()
        // Exactly one connection is bound after the activity is set up.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)

        parents.onToggleGame()
        // The toggle asked the system to stop the service.
        assertEquals(component, shadowOf(app).nextStoppedService.component)
        // The 2.5-minute countdown would have fired within these 5 minutes, so the toggle also
        // cancelled it.
        minutes(5)
        assertNull(opened())
    }
}
