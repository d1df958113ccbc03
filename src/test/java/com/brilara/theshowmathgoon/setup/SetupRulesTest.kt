/*
 * Drives the first-run flow under Robolectric: each test builds an activity, clicks views or types
 * PINs, then checks started intents, toasts, dialogs, fragment tags, navigation destinations and
 * values in app.sharedPreferencesManager. Group, permission and purchase state is set before a
 * screen is built, and tests that change it build a fresh screen afterwards. Where timing matters,
 * as in the PIN lockout, the main looper is advanced by hand.
 */
package com.brilara.theshowmathgoon.setup

import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.grantBattery
import com.brilara.theshowmathgoon.grantPermissions
import com.brilara.theshowmathgoon.setBilling
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.hiltViewModel
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.mvvm.view.activities.FirstPagerActivity
import com.brilara.theshowmathgoon.mvvm.view.activities.InitialSetupActivity
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.FeatureProFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.GoodToGoFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.PermissionFragment
import com.brilara.theshowmathgoon.mvvm.view.spinnerAdapter.CountryAdapter
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel
import com.brilara.theshowmathgoon.support.Const
import com.chaos.view.PinView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The rules the setup rests on: permission prompts, PIN entry, pro gates, group rules, routing. */
@RunWith(AppTestRunner::class)
class SetupRulesTest {
    /**
     * A getter, so each use reads app.sharedPreferencesManager anew rather than keeping the
     * instance from construction.
     */
    private val prefs get() = app.sharedPreferencesManager

    @Test
    fun permissionPromptsOpenSystemSettingsAndReturningGrantedProceeds() {
        val controller = Robolectric.buildActivity(FirstPagerActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<ViewPager2>(R.id.slidesPager).currentItem = 2
        idleMain()
        val proceed = activity.findViewById<View>(R.id.proceedButton)

        proceed.performClick()
        idleMain()
        // Without overlay permission, proceed shows PermissionFragment tagged ONTOP; its OK opens
        // the overlay settings for this package and removes the fragment.
        val overlay = activity.supportFragmentManager.findFragmentByTag("ONTOP") as PermissionFragment
        overlay.requireView().findViewById<View>(R.id.okBtn).performClick()
        idleMain()
        // nextStartedActivity pops the intent from Robolectric's record, so each later call sees
        // only newer starts.
        val toOverlay = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, toOverlay.action)
        assertEquals("package:${app.packageName}", toOverlay.dataString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ONTOP"))

        // With overlays granted, proceed moves on to the battery prompt, which is a plain dialog
        // and so is found through ShadowDialog instead of a fragment tag.
        ShadowSettings.setCanDrawOverlays(true)
        proceed.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        // At the runner's SDK, OK opens the general battery optimisation list, with no package
        // data.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // below R the exemption is asked for this app
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to Q (29), below R (30), for one click; finally restores it even if
        // the click throws, so later tests see the real SDK.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            proceed.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val toBattery = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, toBattery.action)
        assertEquals("package:${app.packageName}", toBattery.dataString)

        grantBattery()
        // Only a pause and resume follow grantBattery(), yet the test then expects isWelcomeSeen
        // set and InitialSetupActivity started, so the flow moves on from the resume alone.
        controller.pause().resume()
        assertTrue(prefs.isWelcomeSeen)
        assertEquals(InitialSetupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun mismatchedPinWarnsLocksBrieflyAndStartsOver() {
        val controller = setupController()
        val goal = current(controller.get()).requireView()
        val pin = goal.findViewById<PinView>(R.id.firstPinView)
        val hint = goal.findViewById<TextView>(R.id.passwordHint)
        // Four digits count as a complete first entry: the hint at once asks for the same PIN.
        pin.setText("1234")
        assertEquals(app.getString(R.string.type_same_pass), hint.text.toString())
        // Runs work scheduled within the next 500 ms before the second entry is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A different PIN gives the R.string.wrong toast, formatted with an empty argument, resets
        // the hint to a new PIN and disables the field.
        pin.setText("5678")
        idleMain()
        assertEquals(app.getString(R.string.wrong, ""), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.type_new_pass), hint.text.toString())
        assertFalse(pin.isEnabled)

        // The lockout ends within 2 s: the field is enabled and cleared, and 1111 then counts as a
        // first entry again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(pin.isEnabled)
        assertEquals("", pin.text.toString())
        pin.setText("1111")
        assertEquals(app.getString(R.string.type_same_pass), hint.text.toString())

        // the screen closed within a lockout: nothing is left to touch it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        pin.setText("2222")
        idleMain()
        assertFalse(pin.isEnabled)
        // The activity is destroyed while the 2222 lockout is pending; advancing 2 s runs the
        // delayed unlock afterwards, and with no assertion after it the test passes only if that
        // runs without throwing.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun bothGoalsOnlyWithProAndThenMathSettingsLeadToLanguage() {
        grantPermissions()
        // Group C: proLabelLang shows, and tapping the language goal without pro opens
        // upgradeFragment and leaves langSelected false.
        setGroup(Const.TEST_GROUPS.getC())
        var activity = setup()
        var goal = current(activity).requireView()
        assertEquals(View.VISIBLE, goal.findViewById<View>(R.id.proLabelLang).visibility)
        goal.findViewById<View>(R.id.langButton).performClick()
        idleMain()
        assertEquals(R.id.upgradeFragment, destination(activity))
        assertFalse(prefs.langSelected)

        // Group A without pro: math then language leaves only language selected, on screen and in
        // prefs.
        setGroup(Const.TEST_GROUPS.getA())
        goal = current(setup()).requireView()
        goal.findViewById<View>(R.id.mathButton).performClick()
        goal.findViewById<View>(R.id.langButton).performClick()
        assertFalse(goal.findViewById<View>(R.id.mathButton).isSelected)
        assertTrue(prefs.langSelected && !prefs.mathSelected)

        // With pro both goals stay selected and buyProLayoutMode is gone; Go then leads to math
        // settings first, and from there to language settings.
        paid()
        activity = setup()
        goal = current(activity).requireView()
        goal.findViewById<View>(R.id.mathButton).performClick()
        assertEquals(View.GONE, goal.findViewById<View>(R.id.buyProLayoutMode).visibility)
        assertTrue(goal.findViewById<View>(R.id.langButton).isSelected && goal.findViewById<View>(R.id.mathButton).isSelected)
        typePinTwice(goal, "4321")
        goal.findViewById<View>(R.id.goButton).performClick()
        idleMain()
        assertEquals(R.id.mathSettingsFragment, destination(activity))
        val math = current(activity).requireView()
        math.findViewById<View>(R.id.multiType).findViewById<View>(R.id.status).performClick()
        math.findViewById<View>(R.id.goButton).performClick()
        idleMain()
        assertEquals(R.id.langSettingsFragment, destination(activity))
    }

    @Test
    fun mathTypesAndLevelsFollowTheGroupRules() {
        grantPermissions()
        // Group D: after this one click on addition's status no type is expected to remain, so Go
        // gives the select_at_least toast.
        setGroup(Const.TEST_GROUPS.getD())
        var activity = toMathSettings()
        var math = current(activity).requireView()
        math.findViewById<View>(R.id.additionType).findViewById<View>(R.id.status).performClick()
        math.findViewById<View>(R.id.goButton).performClick()
        assertEquals(app.getString(R.string.select_at_least), ShadowToast.getTextOfLatestToast())

        // Group B: multiplication shows lockIcon; tapping it opens upgradeFragment and MULTI stays
        // false in prefs.
        setGroup(Const.TEST_GROUPS.getB())
        activity = toMathSettings()
        math = current(activity).requireView()
        val multi = math.findViewById<View>(R.id.multiType)
        assertEquals(View.VISIBLE, multi.findViewById<View>(R.id.lockIcon).visibility)
        multi.findViewById<View>(R.id.status).performClick()
        idleMain()
        assertEquals(R.id.upgradeFragment, destination(activity))
        assertFalse(prefs.getMathTypeForState(AppLearnType.MULTI))

        // Group C: four increases on addition bring up proLabelLevel; Go then shows
        // FeatureProFragment in the current fragment's child manager, not the activity's, and its
        // subsButton opens upgradeFragment.
        setGroup(Const.TEST_GROUPS.getC())
        activity = toMathSettings()
        math = current(activity).requireView()
        val add = math.findViewById<View>(R.id.additionType)
        repeat(4) { add.findViewById<View>(R.id.increase).performClick() }
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.proLabelLevel).visibility)
        math.findViewById<View>(R.id.goButton).performClick()
        idleMain()
        val locked = current(activity).childFragmentManager.findFragmentByTag("Feature") as FeatureProFragment
        locked.requireView().findViewById<View>(R.id.subsButton).performClick()
        idleMain()
        assertEquals(R.id.upgradeFragment, destination(activity))
    }

    @Test
    fun levelsStepAndStayInBounds() {
        val vm = hiltViewModel<MathSettingsViewModel>()
        // Eight increases take addition to 10 and a ninth jumps to 20, so above 10 the step is not
        // 1; two decreases bring 20 down to 9, so the way down also steps by more than 1.
        repeat(8) { vm.increase(AppLearnType.ADD) }
        assertEquals(10, vm.selectedLevelAddition)
        vm.increase(AppLearnType.ADD)
        assertEquals(20, vm.selectedLevelAddition)
        repeat(2) { vm.decrease(AppLearnType.ADD) }
        assertEquals(9, vm.selectedLevelAddition)
        // Ten increases leave division at 9, where addition went on to 20; the decrease on
        // multiplication leaves division as it was.
        repeat(10) { vm.increase(AppLearnType.DIV) }
        vm.decrease(AppLearnType.MULTI)
        assertEquals(9, vm.selectedLevelDivision)
        assertEquals(2, vm.selectedLevelMultiplication)
    }

    @Test
    fun chosenLanguageIsBarredFromTheOtherSpinnerAndThePromptClears() {
        grantPermissions()
        setGroup(Const.TEST_GROUPS.getA())
        val lang = current(toLangSettings()).requireView()
        val speaking = lang.findViewById<View>(R.id.speakingSpinner).findViewById<Spinner>(R.id.settings_level_spinner)
        val learning = lang.findViewById<View>(R.id.learnSpinner).findViewById<Spinner>(R.id.settings_level_spinner)
        // Runs work scheduled within 100 ms before the spinners are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Each adapter then disables the position chosen in the other spinner, so one language
        // cannot fill both.
        speaking.setSelection(3)
        learning.setSelection(5)
        idleMain()
        assertFalse((learning.adapter as CountryAdapter).isEnabled(3))
        assertFalse((speaking.adapter as CountryAdapter).isEnabled(5))
        // Position 0 clears learnLang to null and disables Go: the first item stands for no
        // choice.
        learning.setSelection(0)
        idleMain()
        assertNull(prefs.learnLang)
        assertFalse(lang.findViewById<View>(R.id.goButton).isEnabled)
    }

    @Test
    fun finishGoesByGroupPurchaseAndWhetherGoodToGoWasShown() {
        grantPermissions()
        // Group D without pro: Go leads to upgradeFragment and no service is expected to have
        // started.
        setGroup(Const.TEST_GROUPS.getD())
        var activity = toMathSettings()
        current(activity).requireView().findViewById<View>(R.id.goButton).performClick()
        idleMain()
        assertEquals(R.id.upgradeFragment, destination(activity))
        assertNull(shadowOf(app).nextStartedService)

        setGroup(Const.TEST_GROUPS.getA())
        // Group A with pro: the first finish shows GoodToGoFragment with noteFree gone and no
        // UpgradeFrag; a second finish on a fresh screen skips it and starts MathQuestions, so
        // having shown the dialog is remembered.
        paid()
        activity = toMathSettings()
        current(activity).requireView().findViewById<View>(R.id.goButton).performClick()
        idleMain()
        assertNull(activity.supportFragmentManager.findFragmentByTag("UpgradeFrag"))
        val good = activity.supportFragmentManager.findFragmentByTag(GoodToGoFragment.TAG) as DialogFragment
        assertEquals(View.GONE, good.requireView().findViewById<View>(R.id.noteFree).visibility)

        activity = toMathSettings()
        current(activity).requireView().findViewById<View>(R.id.goButton).performClick()
        idleMain()
        assertNull(activity.supportFragmentManager.findFragmentByTag(GoodToGoFragment.TAG))
        assertEquals(MathQuestions::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(prefs.isPasswordSet)
    }

    /** Makes the test user paid: Play Billing reports an active subscription. */
    private fun paid() {
        // Billing reports pro, the manager rechecks, and the assertion needs its hasPro, the
        // stored prefs flag and subscribeOnPro's current value all true; a null value fails it.
        setBilling(true)
        app.iapManager.checkPurchase()
        idleMain()
        assertTrue(app.iapManager.hasPro() && prefs.hasPro && app.iapManager.subscribeOnPro().value == true)
    }
}
