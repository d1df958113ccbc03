// Stand-in for Google Mobile Ads (play-services-ads, com.google.android.gms.ads), which is not served: no ad ever loads.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /**
     * Calls the listener at once with an empty status; the real MobileAds finishes initialising
     * later and reports each adapter's status.
     */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) =
        listener.onInitializationComplete(InitializationStatus())
}

class AdRequest {
    class Builder { fun build() = AdRequest() }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

open class AdListener {
    open fun onAdClicked() {}
    open fun onAdOpened() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var adListener: AdListener? = null

    fun loadAd(adRequest: AdRequest) { adListener?.onAdFailedToLoad(LoadAdError("No ad service")) }
}
