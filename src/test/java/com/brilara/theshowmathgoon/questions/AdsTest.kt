package com.brilara.theshowmathgoon.questions

import com.brilara.theshowmathgoon.setGroup
import android.view.View
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.support.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Ads on the questions screen for free users, through the ads stand-in (no ad service here). */
@RunWith(AppTestRunner::class)
class AdsTest {

    @Test
    fun freeUsersGetTheBannerAndInterstitialProUsersNone() {
        setGroup(Const.TEST_GROUPS.getA())
        val free = launchQuestions()
        val banner = free.binding.mathAdView
        assertEquals(View.VISIBLE, banner.visibility)
        // no ad service: the interstitial failed to load and is not shown
        assertNull(free.activity.mInterstitialAd)
        // the child taps the banner (the ad SDK reports the click) and leaves: back after 30 s, not 8
        banner.adListener!!.onAdClicked()
        free.controller.pause().stop()
        later(29_000)
        assertFalse(openedQuestions())
        later(1_000)
        assertTrue(openedQuestions())

        prefs.hasPro = true
        val pro = launchQuestions()
        assertEquals(View.GONE, pro.binding.mathAdView.visibility)
        assertNull(pro.binding.mathAdView.adListener)
    }
}
