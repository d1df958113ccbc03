/*
 * Walks a new user through first-run setup under Robolectric. It covers the welcome pager and its
 * overlay and battery gates, and the main-goal screen with its PIN. It then covers the math and
 * language settings, and the finish that offers an upgrade, then the good-to-go dialog, then
 * starts the foreground service and the first problems. The helpers at the end build the setup
 * activity and read the nav host's current fragment and destination. They also move from the main
 * goal to a goal's settings, and they are internal so other tests in the module can reuse them.
 * Most steps idle the main looper so posted UI work runs before the asserts read the views or
 * preferences.
 */
package com.brilara.theshowmathgoon.setup

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.grantBattery
import com.brilara.theshowmathgoon.grantPermissions
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.mvvm.view.activities.FirstPagerActivity
import com.brilara.theshowmathgoon.mvvm.view.activities.InitialSetupActivity
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.GoodToGoFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.PermissionFragment
import com.brilara.theshowmathgoon.mvvm.view.spinnerAdapter.CountryAdapter
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.parents.assertOfferShown
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import com.brilara.theshowmathgoon.support.Const
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chaos.view.PinView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The first-run setup as a new user goes through it, from the launcher to the first problems. */
@RunWith(AppTestRunner::class)
class SetupJourneyTest {
    /**
     * Read through the app object on each access rather than held in a field.
     */
    private val prefs get() = app.sharedPreferencesManager

    @Test
    fun welcomePagesProceedOnlyWithOverlayAndBatteryGranted() {
        // The following idleMain lets the pager lay out its pages before the tab count and button
        // visibility are read.
        val activity = Robolectric.buildActivity(FirstPagerActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.slidesPager)
        val proceed = activity.findViewById<View>(R.id.proceedButton)
        idleMain()
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabs).tabCount)
        // The proceed button shows only once the last of the three pages (index 2) is current.
        assertEquals(View.GONE, proceed.visibility)
        pager.currentItem = 2
        idleMain()
        assertEquals(View.VISIBLE, proceed.visibility)

        // Without the overlay permission, this tap only shows the PermissionFragment under the tag
        // "ONTOP".
        proceed.performClick()
        idleMain()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ONTOP") is PermissionFragment)
        // With overlays allowed, the next tap shows the battery dialog instead. Its GIF loads off
        // the main thread, so waitFor polls until it is set. Nothing is started and welcome is not
        // yet marked seen.
        ShadowSettings.setCanDrawOverlays(true)
        proceed.performClick()
        val battery = ShadowDialog.getLatestDialog()
        assertTrue(battery.isShowing)
        val gif = battery.findViewById<ImageView>(R.id.animationImage)
        waitFor { gif.drawable is GifDrawable }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(prefs.isWelcomeSeen)

        // Only with the battery exemption granted does proceed mark welcome as seen, finish, and
        // start InitialSetupActivity.
        grantBattery()
        proceed.performClick()
        assertTrue(prefs.isWelcomeSeen)
        assertTrue(activity.isFinishing)
        assertEquals(InitialSetupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun mainGoalSavesPinAndGoesToMathSettings() {
        setGroup(Const.TEST_GROUPS.getA())
        grantPermissions()
        val activity = setup()
        val goal = current(activity).requireView()
        val go = goal.findViewById<View>(R.id.goButton)

        // Go with no goal chosen and no PIN typed shows a password toast, saves no PIN and stays
        // on the main goal.
        go.performClick()
        assertEquals(app.getString(R.string.type_password), ShadowToast.getTextOfLatestToast())
        assertNull(prefs.parentPassword)
        assertEquals(R.id.mainGoalFragment, destination(activity))

        goal.findViewById<View>(R.id.mathButton).performClick()
        // The PIN has to be typed twice before go becomes enabled.
        typePinTwice(goal, "1234")
        assertTrue(go.isEnabled)
        go.performClick()
        idleMain()
        // After idleMain the PIN and the math choice are saved and navigation has reached the math
        // settings.
        assertEquals("1234", prefs.parentPassword)
        assertTrue(prefs.mathSelected)
        assertEquals(R.id.mathSettingsFragment, destination(activity))
    }

    @Test
    fun mathSettingsSaveTheChosenTypeAndLevel() {
        setGroup(Const.TEST_GROUPS.getA())
        grantPermissions()
        val activity = toMathSettings()
        val multi = current(activity).requireView().findViewById<View>(R.id.multiType)

        // Status turns multiplication on and increase raises its level. Both are saved straight to
        // the preferences, while addition stays off.
        multi.findViewById<View>(R.id.status).performClick()
        multi.findViewById<View>(R.id.increase).performClick()
        idleMain()
        assertEquals(app.getString(R.string.level_number, 3), multi.findViewById<TextView>(R.id.currentLevel).text.toString())
        assertTrue(prefs.getMathTypeForState(AppLearnType.MULTI))
        assertFalse(prefs.getMathTypeForState(AppLearnType.ADD))
        assertEquals(3, prefs.getCurrentLevelFor(AppLearnType.MULTI))
    }

    @Test
    fun languageSettingsOfferSupportedLanguagesAndSaveBoth() {
        setGroup(Const.TEST_GROUPS.getA())
        grantPermissions()
        val activity = toLangSettings()
        val lang = current(activity).requireView()
        val speaking = lang.findViewById<View>(R.id.speakingSpinner).findViewById<Spinner>(R.id.settings_level_spinner)
        val learning = lang.findViewById<View>(R.id.learnSpinner).findViewById<Spinner>(R.id.settings_level_spinner)
        val go = lang.findViewById<View>(R.id.goButton)
        // 100 ms of looper time let the spinners fill their adapters before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val adapter = speaking.adapter as CountryAdapter
        // The adapter holds one item more than the supported languages, and position 3 is English.
        assertEquals(1 + app.resources.getStringArray(R.array.supported_langs).size, adapter.count)
        assertEquals("en", adapter.getItem(3)?.icon)
        val flag = adapter.getView(3, null, speaking).findViewById<ImageView>(R.id.country)
        // The flag image is loaded asynchronously, so it is polled.
        waitFor { flag.drawable != null }

        // Choosing only the speaking language keeps go disabled. Each selection is saved at once,
        // before go is tapped.
        speaking.setSelection(3)
        idleMain()
        assertFalse(go.isEnabled)
        learning.setSelection(5)
        idleMain()
        assertTrue(go.isEnabled)
        assertEquals("en", prefs.myLang)
        assertEquals("es", prefs.learnLang)
    }

    @Test
    fun finishOffersUpgradeThenGoodToGoThenStartsServiceAndFirstProblems() {
        setGroup(Const.TEST_GROUPS.getA())
        grantPermissions()
        val activity = toMathSettings()
        // Go on the math settings opens the upgrade dialog first. Dismissing it brings up
        // GoodToGo, whose OK button ends setup.
        current(activity).requireView().findViewById<View>(R.id.goButton).performClick()
        idleMain()

        val upgrade = activity.supportFragmentManager.findFragmentByTag("UpgradeFrag") as UpgradeFragment
        assertOfferShown(upgrade.requireView())
        upgrade.dismiss()
        idleMain()
        val good = activity.supportFragmentManager.findFragmentByTag(GoodToGoFragment.TAG) as GoodToGoFragment
        good.requireView().findViewById<View>(R.id.okBtn).performClick()
        idleMain()

        // OK marks the password as set, starts the foreground service, and starts the questions
        // screen with FirstRun true. It then finishes the setup screen.
        assertTrue(prefs.isPasswordSet)
        assertEquals(ShowProblemsForegroundService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val questions = shadowOf(activity).nextStartedActivity
        assertEquals(MathQuestions::class.java.name, questions.component?.className)
        assertTrue(questions.getBooleanExtra("FirstRun", false))
        assertTrue(activity.isFinishing)
    }
}

/** The setup screen, through its controller (for a rotation). */
internal fun setupController(): ActivityController<InitialSetupActivity> =
    Robolectric.buildActivity(InitialSetupActivity::class.java).setup().also { idleMain() }

/**
 * Returns the activity alone, for tests that need no lifecycle control.
 */
internal fun setup(): AppCompatActivity = setupController().get()

internal fun navHost(activity: AppCompatActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

/**
 * The nav host's primary child fragment is the screen on show; the !! fails the test if there is
 * none.
 */
internal fun current(activity: AppCompatActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

/**
 * Null when the navigation controller has no current destination.
 */
internal fun destination(activity: AppCompatActivity) = navHost(activity).navController.currentDestination?.id

/**
 * A caller can pass its own controller, for example one it will later recreate.
 */
internal fun toMathSettings(controller: ActivityController<InitialSetupActivity> = setupController()) =
    toSettingsOf(R.id.mathButton, R.id.mathSettingsFragment, controller)

internal fun toLangSettings() = toSettingsOf(R.id.langButton, R.id.langSettingsFragment, setupController())

/** From the main goal, with the goal's button selected and a PIN typed, on to that goal's settings. */
private fun toSettingsOf(goalButton: Int, settings: Int, controller: ActivityController<InitialSetupActivity>): AppCompatActivity {
    val activity = controller.get()
    val goal = current(activity).requireView()
    // Tapped only when not already selected, so a goal chosen earlier is not tapped a second time.
    goal.findViewById<View>(goalButton).apply { if (!isSelected) performClick() }
    typePinTwice(goal, "1234")
    goal.findViewById<View>(R.id.goButton).performClick()
    idleMain()
    // Fails here if go did not navigate to the expected settings screen.
    assertEquals(settings, destination(activity))
    return activity
}

internal fun typePinTwice(goal: View, pin: String) {
    val pinView = goal.findViewById<PinView>(R.id.firstPinView)
    pinView.setText(pin)
    // 500 ms of looper time pass between the two entries, so work delayed after the first entry
    // runs before the second is typed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    pinView.setText(pin)
    idleMain()
}

internal fun waitFor(condition: () -> Boolean) {
    // Polls up to 300 times, sleeping 10 ms and draining the main looper while the condition is
    // false, which is about three seconds of real time. The final assert fails the test if the
    // condition never held.
    for (i in 0 until 300) if (!condition()) { Thread.sleep(10); idleMain() }
    assertTrue(condition())
}
