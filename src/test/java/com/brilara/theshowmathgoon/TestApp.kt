package com.brilara.theshowmathgoon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilara.theshowmathgoon.app.MathApp
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The MathApp that Robolectric created from the manifest, with its Hilt-injected managers. */
val app: MathApp get() = RuntimeEnvironment.getApplication() as MathApp

/** A view model from Hilt's factory, as an activity's `by viewModels()` gets it. */
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val activity = Robolectric.buildActivity(ParentsControlPassword::class.java).create().get()
    return ViewModelProvider(activity)[VM::class.java]
}

/** Runs what is queued on the main looper (LiveData posts, handlers). */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
