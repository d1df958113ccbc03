/*
 * Callback for handing a completed billing Purchase to a listener.
 */
package com.brilara.theshowmathgoon.managers

import com.android.billingclient.api.Purchase

interface PurchaseStatusListener {
    fun onPurchased(purchase: Purchase)
}
