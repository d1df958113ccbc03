/*
 * Drives the parents' quick exit on the questions screen, opened through the service as
 * `launchQuestions` does. A parent PIN is stored, the icon slides the panel in, and PINs are typed
 * into the panel. A wrong PIN is cleared after the wrong-answer pause. The right PIN finishes the
 * screen, and the screen comes back only after a 60 minute delay. A second test checks that the
 * hide setting removes the panel.
 */
package com.brilara.theshowmathgoon.questions

import com.brilara.theshowmathgoon.setGroup
import android.view.View
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.support.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The parents' quick exit on the questions screen. */
@RunWith(AppTestRunner::class)
class QuickExitTest {

    @Test
    fun parentOpensThePanelAndTheRightPinLetsTheChildGo() {
        setGroup(Const.TEST_GROUPS.getA())
        prefs.parentPassword = "1234"
        val s = launchQuestions()
        val panel = s.binding.passwordLayout
        // The panel starts shifted by the dimension's translation. The icon tap animates it to 0
        // within 1000 ms of main looper time.
        assertEquals(app.resources.getDimension(R.dimen.parent_password_translation), panel.translationY)
        s.binding.icon.performClick()
        later(1000)
        assertEquals(0f, panel.translationY)

        // a wrong PIN is cleared
        s.binding.firstPinView.setText("4321")
        later(Const.getWRONG_MILLIS())
        assertEquals("", s.binding.firstPinView.text.toString())
        assertFalse(s.activity.isFinishing)

        // the right one: no relaunch, the parent's delay (60 minutes) runs in the service
        s.binding.firstPinView.setText("1234")
        assertTrue(s.activity.isFinishing)
        assertEquals(app.getString(R.string.toast_next_questions_in_x_minutes), ShadowToast.getTextOfLatestToast())
        s.controller.pause().stop()
        // 59 minutes pass with no relaunch, then one more minute brings the screen back, so the 60
        // minute delay is checked to the minute.
        later(59 * 60_000L)
        assertFalse(openedQuestions())
        later(60_000)
        assertTrue(openedQuestions())
    }

    @Test
    fun panelIsGoneWhenHidePinIsOn() {
        // Set before the launch, so the screen already reads it when it is built.
        prefs.hideParentsPassword = true
        assertEquals(View.GONE, launchQuestions().binding.passwordLayout.visibility)
    }
}
