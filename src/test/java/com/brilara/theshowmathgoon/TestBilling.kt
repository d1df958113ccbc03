/*
 * Swaps the billing client inside app.iapManager, by reflection, for a stub that answers
 * synchronously on the calling thread. setBilling writes the private field named billingClient, so
 * renaming that field makes getDeclaredField throw NoSuchFieldException. The stub reports itself
 * connected and ready. Its purchase query returns one purchase built from an empty JSON object and
 * an empty signature when subscribed, or an empty list otherwise. Every other call returns a
 * default-constructed BillingResult or does nothing.
 */
package com.brilara.theshowmathgoon

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.brilara.theshowmathgoon.managers.IAPManager

/** Replaces the app's Play Billing with a test-only one that answers with or without an active subscription. */
fun setBilling(subscribed: Boolean) =
    IAPManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(app.iapManager, TestBilling(subscribed))

/** Test-only Play Billing: connected, with one active subscription or none. */
private class TestBilling(private val subscribed: Boolean) : BillingClient() {
    override fun isReady() = true
    override fun getConnectionState() = ConnectionState.CONNECTED
    // Calls the listener at once, before startConnection returns, so setup-finished code runs
    // inside the caller's own stack.
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(BillingResult())
    // Always answers with an empty SKU list, so product details never arrive.
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(BillingResult(), mutableListOf())
    // The fake purchase carries no fields; only its presence marks an active subscription, and
    // code reading its SKU or token sees empty values.
    override fun queryPurchases(type: String) =
        Purchase.PurchasesResult(BillingResult(), if (subscribed) listOf(Purchase("{}", "")) else listOf())
    override fun isFeatureSupported(feature: String) = BillingResult()
    // No purchase flow is shown, and no purchase update follows.
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = BillingResult()
    // Acknowledge and consume never call their listeners, so code waiting on them gets no answer.
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {}
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {}
    override fun endConnection() {}
    override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) {}
    override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) {}
    // These async queries also leave their listeners uncalled; only the synchronous queryPurchases
    // reports the subscription.
    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {}
}
