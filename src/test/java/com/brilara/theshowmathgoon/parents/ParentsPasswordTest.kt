/*
 * Exercises the parent PIN screen, ParentsControlPassword, in its check, set and update modes,
 * each chosen by a boolean intent extra. Digits go straight into the PinView's text. The screen
 * reacts only after a 500 ms pause on the main looper, which the tests advance on Robolectric's
 * virtual clock instead of waiting. Results are read from toasts, the instruction text, the stored
 * parentPassword and the activity the screen starts. Where a mode compares against a stored PIN,
 * that PIN is set before the screen opens.
 */
package com.brilara.theshowmathgoon.parents

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import com.chaos.view.PinView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The parent PIN screen in its three modes. */
@RunWith(AppTestRunner::class)
class ParentsPasswordTest {

    /**
     * Each name given becomes an extra set to true; with no names the screen opens in the plain
     * check mode.
     */
    private fun open(vararg modes: String): ParentsControlPassword {
        val intent = Intent(app, ParentsControlPassword::class.java)
        modes.forEach { intent.putExtra(it, true) }
        return Robolectric.buildActivity(ParentsControlPassword::class.java, intent).setup().get()
    }

    /** Types the four digits one by one, then lets the screen's 500 ms pause pass. */
    private fun ParentsControlPassword.type(pin: String) {
        val field = findViewById<PinView>(R.id.firstPinView)
        // Appending one character at a time makes the field see each digit as a separate edit, as
        // a tapping user would.
        pin.forEach { field.text!!.append(it) }
        // idleFor moves the paused main looper's clock forward and runs whatever fell due, so the
        // delayed check runs here with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun ParentsControlPassword.prompt() =
        findViewById<android.widget.TextView>(R.id.textView_insert_password).text.toString()

    @Test
    fun rightPinOpensParentsControlWithTheExtras() {
        app.sharedPreferencesManager.parentPassword = "1234"
        // The upgrade extra handed to the PIN screen is expected to be passed on to
        // ParentsControl.
        val screen = open(ParentsControl.ARG_SHOW_UPGRADE)

        screen.type("1234")

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ParentsControl::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra(ParentsControl.ARG_SHOW_UPGRADE, false))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongPinLocksTheFieldForSixSeconds() {
        app.sharedPreferencesManager.parentPassword = "1234"
        val screen = open()
        val field = screen.findViewById<PinView>(R.id.firstPinView)

        screen.type("4321")
        assertEquals(app.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast())
        assertFalse(field.isEnabled)
        assertEquals(null, shadowOf(screen).nextStartedActivity)

        // Counting from the check, the field is still disabled 5 s later and enabled and emptied 1
        // s after that, at 6 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(field.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(field.isEnabled)
        assertEquals("", field.text.toString())
    }

    @Test
    fun setModeSavesTwoMatchingEntriesAndAMismatchStartsOver() {
        val screen = open(ParentsControlPassword.ARG_SET_PASSWORD)

        screen.type("1111")
        assertEquals(app.getString(R.string.retype_password), screen.prompt())
        // A differing second entry sends the screen back to the first prompt, so the next "1111"
        // counts as a new first entry and nothing is saved yet.
        screen.type("2222")
        assertEquals(app.getString(R.string.password_not_matched), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.type_password), screen.prompt())
        screen.type("1111")
        assertEquals(null, app.sharedPreferencesManager.parentPassword)

        // This "1111" matches the entry before it, so the PIN is saved and parents' control opens.
        screen.type("1111")
        assertEquals("1111", app.sharedPreferencesManager.parentPassword)
        assertEquals(ParentsControl::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun updateModeSavesOnTheButtonAndBackReturnsToParentsControl() {
        app.sharedPreferencesManager.parentPassword = "1234"
        val screen = open(ParentsControlPassword.ARG_UPDATE_UPASSWORD)
        val save = screen.findViewById<android.view.View>(R.id.changePassword)

        screen.type("5678")
        assertEquals(app.getString(R.string.type_same_pass), screen.prompt())
        screen.type("5678")
        // A match shows the save button but does not save; the old PIN stays stored until the
        // button is pressed.
        assertEquals(android.view.View.VISIBLE, save.visibility)
        assertEquals("1234", app.sharedPreferencesManager.parentPassword)
        // a digit deleted after the match: the confirmed PIN is what is saved
        screen.findViewById<PinView>(R.id.firstPinView).text!!.delete(3, 4)

        // Deleting the fourth digit left "567" in the field, yet "5678" is saved, so the button
        // uses the confirmed entry and not the field's current text.
        save.performClick()
        assertEquals("5678", app.sharedPreferencesManager.parentPassword)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(ParentsControl::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        val again = open(ParentsControlPassword.ARG_UPDATE_UPASSWORD)
        // Back in update mode goes to parents' control instead of only closing.
        again.onBackPressed()
        assertTrue(again.isFinishing)
        assertEquals(ParentsControl::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}
