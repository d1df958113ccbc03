package com.brilara.theshowmathgoon.background

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J18: MathApp's process observer fixes the level when the app comes to the foreground.
 * ProcessLifecycleOwner is one static object whose activity counts outlive each test's app, so the
 * process's start and stop are driven on its registry.
 */
@RunWith(AppTestRunner::class)
class AppLifecycleTest {
    private val prefs get() = app.sharedPreferencesManager
    private val multi = AppLearnType.MULTI
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    /** The app comes to the foreground and goes back; returns the multiplication level while in front. */
    private fun foregroundAndBack(): Int {
        process.handleLifecycleEvent(Event.ON_START)
        val level = prefs.getCurrentLevelFor(multi)
        process.handleLifecycleEvent(Event.ON_STOP)
        return level
    }

    @Test
    fun foregroundRaisesLevelOnlyWhenItsSetsOrProgressAreComplete() {
        process.handleLifecycleEvent(Event.ON_STOP)
        assertEquals(2, foregroundAndBack())

        prefs.setCorrectSetsForLevel(2, prefs.maxSetsForLevel(2, multi), multi)
        assertEquals(3, foregroundAndBack())

        prefs.setCorrectQuestionsForLevel(3, prefs.getMaxQuestionsForLevel(3, multi) + 1, multi)
        assertEquals(4, foregroundAndBack())
        assertEquals(4, foregroundAndBack())
    }
}
