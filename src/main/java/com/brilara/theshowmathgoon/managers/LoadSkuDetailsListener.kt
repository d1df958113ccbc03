/*
 * Callback that receives the subscription products once a store query returns them.
 */
package com.brilara.theshowmathgoon.managers

import com.android.billingclient.api.SkuDetails

interface LoadSkuDetailsListener {
    fun onItemsLoaded(items: MutableList<out SkuDetails>)
}
