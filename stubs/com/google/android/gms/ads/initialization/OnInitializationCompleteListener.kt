// Stand-in for Google Mobile Ads (play-services-ads) initialization types, which are not served.
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
