package com.brilara.theshowmathgoon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilara.theshowmathgoon.app.MathApp
import com.brilara.theshowmathgoon.support.Const
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.os.PowerManager
import org.robolectric.shadows.ShadowSettings
import org.junit.Assert.assertEquals

/** The MathApp that Robolectric created from the manifest, with its Hilt-injected managers. */
val app: MathApp get() = RuntimeEnvironment.getApplication() as MathApp

/** A view model from Hilt's factory, as an activity's `by viewModels()` gets it. */
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val activity = Robolectric.buildActivity(ParentsControlPassword::class.java).create().get()
    return ViewModelProvider(activity)[VM::class.java]
}

/** Runs what is queued on the main looper (LiveData posts, handlers). */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Sets the test group (a-d) as the server would: as the remote config default of the AB key. The
 * random default that the app writes in the background at its start is let land first, and may
 * still land after a first try, so the group is set again until it holds.
 */
fun setGroup(group: String) {
    Thread.sleep(500)
    repeat(5) {
        val task = app.remoteConfigManager.remoteConfig.setDefaultsAsync(mapOf(Const.getAB_KEY() to group))
        repeat(500) { if (!task.isComplete) { idleMain(); Thread.sleep(10) } }
        Thread.sleep(200)
        if (app.remoteConfigManager.getUserGroup() == group) return
    }
    assertEquals(group, app.remoteConfigManager.getUserGroup())
}

/** The system's part: overlay permission and battery exemption granted. */
fun grantPermissions() {
    ShadowSettings.setCanDrawOverlays(true)
    grantBattery()
}

/** The system's part: battery exemption granted. */
fun grantBattery() =
    shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
