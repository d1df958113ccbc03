/*
 * Checks the settings tab of parents' control: the theme and switches, the service state,
 * questions per set, the buy-pro title for each test group, the goal views and the change-password
 * path. Screens come from parentsControl, so each open() is a new activity whose bound service has
 * connected. Preferences and the test group are set before a screen opens, because the screen
 * reads them at creation. The view model test needs no screen. The default night mode is static
 * process state, so it is captured when the test instance is built and restored after every test.
 */
package com.brilara.theshowmathgoon.parents

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.grantPermissions
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.hiltViewModel
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import com.brilara.theshowmathgoon.mvvm.view.customViews.MathSettingsView
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppSettingsViewModel
import com.brilara.theshowmathgoon.support.Const
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButtonToggleGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings tab of the parents' control screen. */
@RunWith(AppTestRunner::class)
class SettingsTest {
    /**
     * JUnit builds a new instance for each test, so this holds the mode as it stood before the
     * current test.
     */
    private val nightModeBefore = AppCompatDelegate.getDefaultNightMode()

    @After
    fun restoreNightMode() = AppCompatDelegate.setDefaultNightMode(nightModeBefore)

    private fun open() = parentsControl().get()

    /**
     * Pairs every click with idleMain(), so no check in these tests runs before idling.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idleMain()
    }

    /**
     * Only the view's own visibility counts; a hidden parent is not considered.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun themeAndSwitchesAreSavedAndApplied() {
        grantPermissions() // a set-up phone: no permission dialog over the settings
        // Activities of earlier tests in this sandbox stay in AppCompat's static list, and a
        // night-mode change would recreate them as well.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val screen = parentsControl()
        // Each switch is tapped once; the asserts show that the tap turns hideParentsPassword on
        // and adaptiveDelay off.
        screen.get().click(R.id.hideParentsPasswordSwitch)
        screen.get().click(R.id.adaptiveTimerSwitch)
        assertTrue(app.sharedPreferencesManager.hideParentsPassword)
        assertFalse(app.sharedPreferencesManager.adaptiveDelay)

        screen.get().click(R.id.nightTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, app.sharedPreferencesManager.selectedTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The activity's own uiMode must carry the night flag, so the theme is applied to the
        // screen and not only stored.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, screen.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // The switch set before the theme change still shows as checked afterwards.
        assertTrue(screen.get().findViewById<SwitchCompat>(R.id.hideParentsPasswordSwitch).isChecked)

        screen.get().click(R.id.lightTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, app.sharedPreferencesManager.selectedTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_NO, screen.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun serviceStateIsShown() {
        // The expected texts are the English strings, matched literally.
        assertEquals("not running", open().findViewById<TextView>(R.id.serviceState).text.toString())
        app.sharedPreferencesManager.runningService = true
        // The second open() reads runningService afresh at creation.
        assertEquals("running", open().findViewById<TextView>(R.id.serviceState).text.toString())
    }

    @Test
    fun questionsPerSetChangeOnlyWithPro() {
        setGroup(Const.TEST_GROUPS.getA())
        val free = open()
        // The free screen shows 3 although the stored value, read below, is 6, and the increase
        // tap opens the upgrade tab instead of changing the count.
        assertEquals("3", free.findViewById<TextView>(R.id.currentQPerSet).text.toString())
        free.click(R.id.increaseQNum)
        assertTrue(free.current() is UpgradeFragment)
        assertEquals(6, app.sharedPreferencesManager.questionsPerSet())

        app.iapManager.debugPro() // test-only pro user
        val pro = open()
        // From the stored 6, one increase shows 7, and two decreases then leave 5.
        pro.click(R.id.increaseQNum)
        assertEquals("7", pro.findViewById<TextView>(R.id.currentQPerSet).text.toString())
        pro.click(R.id.decreaseQNum)
        pro.click(R.id.decreaseQNum)
        assertEquals(5, app.sharedPreferencesManager.questionsPerSet())
    }

    /** The buy-pro title is the test group's own text; group a keeps the layout's. */
    @Test
    fun buyProTitleIsTheTestGroupsText() {
        // A lambda, so each call opens a new screen that picks up the group set just before it.
        val title = { open().findViewById<View>(R.id.buyProLayout).findViewById<TextView>(R.id.learnTitle).text.toString() }
        val texts = with(Const.TEST_GROUPS) {
            listOf(getB() to R.string.to_learn_both_b, getC() to R.string.to_learn_both_c, getD() to R.string.to_learn_both_d)
        }
        for ((group, text) in texts) {
            setGroup(group)
            assertEquals(app.getString(text), title())
        }
        setGroup(Const.TEST_GROUPS.getA())
        // Group a's expected title is the layout's literal English text.
        assertEquals("Upgrade to learn math and language together", title())
    }

    @Test
    fun questionsPerSetStayWithinTwoToEight() {
        val model = hiltViewModel<AppSettingsViewModel>()
        // 8 is accepted and 9 is not, so the value stays 8; likewise 2 stays after the attempt to
        // set 1.
        model.updateQuestionsPerSet(8)
        model.updateQuestionsPerSet(9)
        assertEquals(8, app.sharedPreferencesManager.questionsPerSet())
        model.updateQuestionsPerSet(2)
        model.updateQuestionsPerSet(1)
        assertEquals(2, app.sharedPreferencesManager.questionsPerSet())
    }

    @Test
    fun goalViewsAndToggleShowTheChosenSettings() {
        setGroup(Const.TEST_GROUPS.getA())
        app.sharedPreferencesManager.mathSelected = true
        val screen = open()
        assertTrue(screen.shown(R.id.mathSettingsView))
        assertFalse(screen.shown(R.id.langSettingsView))
        assertFalse(screen.shown(R.id.typeToggle)) // the toggle is for pro users with both goals

        // Tapping the addition row's status turns the ADD type on in preferences.
        screen.findViewById<MathSettingsView>(R.id.mathSettingsView).binding.additionType.status.performClick()
        assertTrue(app.sharedPreferencesManager.getMathTypeForState(AppLearnType.ADD))

        val toggle = screen.findViewById<MaterialButtonToggleGroup>(R.id.typeToggle)
        // The toggle is hidden, yet check() on it still switches which settings view is shown.
        toggle.check(R.id.langToggle)
        assertTrue(screen.shown(R.id.langSettingsView))
        assertFalse(screen.shown(R.id.mathSettingsView))
        toggle.check(R.id.mathToggle)
        assertTrue(screen.shown(R.id.mathSettingsView))

        // Choosing the language goal drops the math goal, and the shown view follows.
        screen.click(R.id.langButton)
        assertTrue(app.sharedPreferencesManager.langSelected)
        assertFalse(app.sharedPreferencesManager.mathSelected)
        assertTrue(screen.shown(R.id.langSettingsView))
        assertFalse(screen.shown(R.id.mathSettingsView))
    }

    @Test
    fun groupCMarksLevelsAboveFiveOnTheScreenShownOnly() {
        setGroup(Const.TEST_GROUPS.getC())
        grantPermissions()
        with(app.sharedPreferencesManager) { mathSelected = true; mathTypeState(AppLearnType.MULTI, true); setCurrentLevelFor(AppLearnType.MULTI, 5) }
        val controller = parentsControl()
        // A view from the screen before the rotation, kept to show later that it is not updated.
        val rotatedAway = controller.get().findViewById<MathSettingsView>(R.id.mathSettingsView).binding.multiType.proLabelLevel.root
        controller.recreate()
        idleMain()
        val multi = controller.get().findViewById<MathSettingsView>(R.id.mathSettingsView).binding.multiType
        // Level 5 is not above five, so the restored screen shows no pro label.
        assertEquals(View.GONE, multi.proLabelLevel.root.visibility)

        // One increase takes MULTI from 5 to 6, which shows the label on the current screen only;
        // the view from before the rotation stays gone.
        multi.increase.performClick()
        idleMain()
        assertEquals(View.VISIBLE, multi.proLabelLevel.root.visibility)
        assertEquals(View.GONE, rotatedAway.visibility)
    }

    @Test
    fun changePasswordOpensThePinScreenInUpdateModeAndASavedPinShowsTheToast() {
        app.sharedPreferencesManager.parentPassword = "1234"
        val screen = open()
        screen.click(R.id.settings_change_password)
        val intent = shadowOf(screen).nextStartedActivity
        assertTrue(intent.getBooleanExtra(ParentsControlPassword.ARG_UPDATE_UPASSWORD, false))

        // Built from the exact intent the settings screen started, so it carries the update extra.
        val pinScreen = Robolectric.buildActivity(ParentsControlPassword::class.java, intent).setup().get()
        val field = pinScreen.findViewById<PinView>(R.id.firstPinView)
        // Two rounds of 5678, the new PIN and then its confirmation, each followed by the 500 ms
        // pause.
        repeat(2) {
            "5678".forEach { field.text!!.append(it) }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        pinScreen.click(R.id.changePassword)
        assertEquals("5678", app.sharedPreferencesManager.parentPassword)

        // Feeds the PIN screen's result code back to the settings screen as the answer to that
        // same intent; RESULT_OK there brings the saved toast.
        shadowOf(screen).receiveResult(intent, shadowOf(pinScreen).resultCode, null)
        assertEquals(app.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast())
    }
}
