/*
 * Logs the lifecycle of a full-screen ad shown from MathQuestions under that activity's tag, and
 * clears the activity's stored interstitial once it has shown, so that ad is not shown again.
 */
package com.brilara.theshowmathgoon

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdFullScreenCallback(private val questions: MathQuestions) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d(questions.tag, "Ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d(questions.tag, "Ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(questions.tag, "Ad showed fullscreen content.")
        questions.mInterstitialAd = null
    }
}
