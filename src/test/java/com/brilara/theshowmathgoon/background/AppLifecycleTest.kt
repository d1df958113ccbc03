package com.brilara.theshowmathgoon.background

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.setBilling
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * MathApp's process observer checks the purchase and fixes the level when the app comes to the
 * foreground, and raises needClosePip when it goes to the background.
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
    fun foregroundRaisesLevelOnlyWhenItsSetsOrProgressAreCompleteAndBackgroundRaisesNeedClosePip() {
        process.handleLifecycleEvent(Event.ON_STOP)
        prefs.needClosePip = false
        assertEquals(2, foregroundAndBack())
        assertTrue(prefs.needClosePip)

        prefs.setCorrectSetsForLevel(2, prefs.maxSetsForLevel(2, multi), multi)
        assertEquals(3, foregroundAndBack())

        prefs.setCorrectQuestionsForLevel(3, prefs.getMaxQuestionsForLevel(3, multi) + 1, multi)
        assertEquals(4, foregroundAndBack())
        assertEquals(4, foregroundAndBack())
    }

    @Test
    fun foregroundChecksThePurchaseAndALapsedOneDropsTheSecondGoal() {
        prefs.hasPro = true
        prefs.mathSelected = true
        prefs.langSelected = true
        prefs.appFreeMode = AppLearnType.LANG
        setBilling(false)
        foregroundAndBack()
        idleMain()
        assertFalse(prefs.hasPro || app.iapManager.subscribeOnPro().value == true)
        assertFalse(prefs.langSelected)
        assertEquals(multi, prefs.appFreeMode)

        setBilling(true)
        foregroundAndBack()
        idleMain()
        assertTrue(prefs.hasPro && app.iapManager.subscribeOnPro().value == true)
    }
}
