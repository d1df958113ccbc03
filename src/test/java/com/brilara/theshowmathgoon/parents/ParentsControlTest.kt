/*
 * Drives the parents' control activity under Robolectric, covering its bottom-bar tabs, the
 * start/stop button for ShowProblemsForegroundService, and the upgrade, support, permission and
 * locked-feature dialogs it raises. parentsControl is the shared launcher, which the settings and
 * upgrade tests also use. It creates a real service and registers that service's binder, so the
 * activity's bind in onStart connects. It then clears the started-service list, so a later
 * nextStartedService sees only what the test itself caused. current reads the selected tab through
 * the nav host's child fragment manager, and tests set preferences or the test group before
 * opening the screen, which reads them as it starts.
 */
package com.brilara.theshowmathgoon.parents

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.MathQuestions
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.grantPermissions
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl
import com.brilara.theshowmathgoon.mvvm.view.fragments.SettingsFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.CallForSupportFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.FeatureProFragment
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.PermissionFragment
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.services.ShowProblemsForegroundService
import com.brilara.theshowmathgoon.support.Const
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/** Opens ParentsControl; its bind in onStart reaches a real ShowProblemsForegroundService, as on Android. */
internal fun parentsControl(intent: Intent = Intent(app, ParentsControl::class.java)): ActivityController<ParentsControl> {
    // The service is created but never started; its binder from onBind is what any bindService to
    // this component receives.
    val service = Robolectric.buildService(ShowProblemsForegroundService::class.java).create().get()
    // Registration has to come before the activity is built, because setup() runs onStart and with
    // it the bind.
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, ShowProblemsForegroundService::class.java), service.onBind(Intent())
    )
    // setup() takes the activity through create, start, resume and visible, so the views and the
    // first tab exist on return.
    val controller = Robolectric.buildActivity(ParentsControl::class.java, intent).setup()
    idleMain()
    shadowOf(app).clearStartedServices() // the bind counts as a start here
    return controller
}

/** The fragment of the selected bottom-bar tab. */
internal fun ParentsControl.current() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/** The parents' control screen. */
@RunWith(AppTestRunner::class)
class ParentsControlTest {

    /**
     * A new activity on each call; tests that rotate use parentsControl directly for its
     * controller.
     */
    private fun open(intent: Intent = Intent(app, ParentsControl::class.java)) = parentsControl(intent).get()

    @Test
    fun bottomBarMovesBetweenSettingsAndUpgrade() {
        val screen = open()
        val bar = screen.findViewById<BottomNavigationView>(R.id.nav_bar)
        assertTrue(screen.current() is SettingsFragment)

        bar.selectedItemId = R.id.upgrade
        idleMain()
        assertTrue(screen.current() is UpgradeFragment)

        bar.selectedItemId = R.id.settings
        idleMain()
        assertTrue(screen.current() is SettingsFragment)
    }

    @Test
    fun serviceButtonStartsTheServiceAndOpensTheQuestions() {
        // Without granted permissions the overlay permission prompt comes up first, as
        // permissionPromptOutlivesARotation shows.
        grantPermissions()
        val screen = open()

        screen.findViewById<View>(R.id.serviceButton).performClick()

        // nextStartedService pops the oldest recorded start; the list was cleared in
        // parentsControl, so this start is the click's.
        assertEquals(ShowProblemsForegroundService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals(MathQuestions::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // Launching the questions also finishes the control screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun upgradeExtraOpensTheUpgradeTabAndBackReturnsToSettings() {
        val screen = open(Intent(app, ParentsControl::class.java).putExtra(ParentsControl.ARG_SHOW_UPGRADE, true))
        assertTrue(screen.current() is UpgradeFragment)

        // The first Back leaves the upgrade tab for settings instead of closing; only the second
        // Back, from settings, finishes the activity.
        screen.onBackPressed()
        idleMain()
        assertTrue(screen.current() is SettingsFragment)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun serviceButtonStopsARunningService() {
        // Set before opening, so the bar's first item is built with the stop label.
        app.sharedPreferencesManager.runningService = true
        val screen = open()
        val bar = screen.findViewById<BottomNavigationView>(R.id.nav_bar)
        assertEquals(app.getString(R.string.stop_game), bar.menu.getItem(0).title)

        screen.findViewById<View>(R.id.serviceButton).performClick()

        assertFalse(app.sharedPreferencesManager.runningService)
        assertTrue(app.sharedPreferencesManager.userStoppedService)
        assertEquals(ShowProblemsForegroundService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertEquals(app.getString(R.string.start_game), bar.menu.getItem(0).title)
        // Stopping launches nothing; null here means no activity was started.
        assertNull(shadowOf(screen).nextStartedActivity)

        // tapped before the service has connected
        app.sharedPreferencesManager.runningService = true
        // With the component unbindable, bindService fails and the next screen never holds a
        // service connection; the click must still clear runningService and send a stop.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, ShowProblemsForegroundService::class.java))
        // Built directly rather than through parentsControl, so this screen starts up against the
        // unbindable service.
        val early = Robolectric.buildActivity(ParentsControl::class.java).setup().get()
        early.findViewById<View>(R.id.serviceButton).performClick()
        assertFalse(app.sharedPreferencesManager.runningService)
        assertEquals(ShowProblemsForegroundService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun proRecommendationShowsOnce() {
        val first = open()
        // The cast fails the test if no dialog with the "Support" tag is up on the first visit.
        val dialog = first.supportFragmentManager.findFragmentByTag("Support") as CallForSupportFragment
        dialog.requireView().findViewById<View>(R.id.subsButton).performClick()
        idleMain()
        assertTrue(first.current() is UpgradeFragment)

        // A second screen in the same run: the recommendation shown once is remembered beyond the
        // first activity, so no dialog comes back.
        val second = open()
        assertNull(second.supportFragmentManager.findFragmentByTag("Support"))
    }

    @Test
    fun usedUpFreeProblemsShowTheBuyProDialogInsteadOfStarting() {
        setGroup(Const.TEST_GROUPS.getA())
        grantPermissions()
        // The free-problem state is reset first so that the count set next decides it; for group
        // a, 3 shown problems counts as used up here.
        app.sharedPreferencesManager.resetOutOfProblemsIfNeeded()
        app.sharedPreferencesManager.numOfProblemsAppeared = 3
        val screen = open()

        screen.findViewById<View>(R.id.serviceButton).performClick()

        // The buy-pro prompt is a plain AlertDialog, not a fragment, so it is read through
        // ShadowAlertDialog.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.notification_buy_pro), shadowOf(dialog).message.toString())
        assertNull(shadowOf(app).nextStartedService)
        // Its positive button leads to the upgrade tab instead of the questions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
        assertTrue(screen.current() is UpgradeFragment)
    }

    @Test
    fun permissionPromptOutlivesARotation() {
        // no overlay permission yet: its prompt is up, and after the rotation one prompt, in full
        val controller = parentsControl()
        controller.recreate()
        idleMain()
        val prompts = controller.get().supportFragmentManager.fragments.filterIsInstance<PermissionFragment>()
        // Comparing the whole list fails both on a duplicate prompt and on a restored one whose
        // title came back empty.
        assertEquals(listOf(app.getString(R.string.appear_on_top)), prompts.map { it.requireView().findViewById<TextView>(R.id.title).text.toString() })
    }

    @Test
    fun groupCPastLevelFiveGetsTheLockedFeatureDialog() {
        setGroup(Const.TEST_GROUPS.getC())
        grantPermissions()
        app.sharedPreferencesManager.mathTypeState(AppLearnType.MULTI, true)
        // MULTI is switched on and set to level 6, past the level five named in the test.
        app.sharedPreferencesManager.setCurrentLevelFor(AppLearnType.MULTI, 6)
        val controller = parentsControl()
        val screen = controller.get()

        screen.findViewById<View>(R.id.serviceButton).performClick()
        idleMain()

        // The locked-feature dialog takes the place of the start: neither the service nor the
        // questions are launched.
        val locked = screen.supportFragmentManager.findFragmentByTag("Feature") as FeatureProFragment
        assertNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(screen).nextStartedActivity)
        locked.requireView().findViewById<View>(R.id.subsButton).performClick()
        idleMain()
        // The offer opened from this dialog is a separate fragment tagged "Upgrade", not the
        // bottom-bar tab, and it must be laid out at a real size.
        assertOfferShown((screen.supportFragmentManager.findFragmentByTag("Upgrade") as UpgradeFragment).requireView())

        // up again when the screen rotates: the restored dialog, without its content, closes
        screen.findViewById<View>(R.id.serviceButton).performClick()
        idleMain()
        controller.recreate()
        idleMain()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Feature"))
    }
}
