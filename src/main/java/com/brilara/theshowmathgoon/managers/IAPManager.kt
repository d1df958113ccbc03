/*
 * Manages subscription state through Play Billing: checkPurchase connects the shared BillingClient
 * and queries the two subscription SKUs. The pro flag is then written to SharedPreferencesManager
 * and posted to proLD, and the product list is posted to appProducts. Buying goes through buyThis
 * or processPurchaseFrom, which only launch the billing flow. The outcome arrives later in
 * onPurchasesUpdated, which hands the first purchase to handlePurchase. When the app's package
 * name equals the fixed value checked throughout, pro is reported without contacting billing.
 */
package com.brilara.theshowmathgoon.managers

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IAPManager @Inject constructor(val app : Application,val sharedPreferencesManager: SharedPreferencesManager) : PurchasesUpdatedListener {

    /**
     * Subscription product ids queried in queryForProducts; only MonthlySku is bought by
     * processPurchaseFrom.
     */
    companion object{
        val MonthlySku = "popup_math_pro_version"
        val YearlySku = "pop_up_math_pro_yearly"
    }

    private val tag = javaClass.simpleName
    /**
     * Starts true only for the fixed package name; otherwise it starts false until
     * queryForProducts or a purchase posts a value.
     */
    private val proLD = MutableLiveData<Boolean>(app.packageName == "com.baby.fun.kidseducation")
    private val _appProducts : MutableLiveData<ArrayList<SkuDetails>> = MutableLiveData()
    /**
     * Set by buyThis and cleared after the first PURCHASED update, so each listener hears of at
     * most one purchase.
     */
    private var purchaseListener : PurchaseStatusListener? = null
    public var appProducts : LiveData<ArrayList<SkuDetails>> = _appProducts
    /**
     * Built with this class as its PurchasesUpdatedListener, so purchase results land in
     * onPurchasesUpdated.
     */
    private var billingClient : BillingClient = BillingClient.newBuilder(app).setListener(this)
            .enablePendingPurchases().build()

    fun subscribeOnPro(): LiveData<Boolean> = proLD

    fun checkPurchase(){
        Log.d(tag, "checkPurchase: $billingClient")
        // The listener only logs; callers get the real results through appProducts, proLD and the
        // stored hasPro flag.
        getConsoleProducts(object : LoadSkuDetailsListener {
            override fun onItemsLoaded(items: MutableList<out SkuDetails>) {
                Log.d(tag, "onItemsLoaded: items from store $items")
            }
        })
    }
    private fun getConsoleProducts(listener: LoadSkuDetailsListener) {
        if(app.packageName == "com.baby.fun.kidseducation"){
            proLD.postValue(true)
            sharedPreferencesManager.hasPro = true
            return
        }
        // A failed setup or a disconnect leaves products and pro state untouched, and the
        // connection is not retried.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryForProducts(listener)
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryForProducts(listener: LoadSkuDetailsListener?) {
        val skuList: MutableList<String> = ArrayList()
        skuList.add(MonthlySku)
        skuList.add(YearlySku)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // A null list skips every update, including hasPro. getActiveSubscription queries
        // purchases on each call, so the stored flag and proLD come from separate queries.
        billingClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            if (skuDetailsList != null) {
                var items = ArrayList(skuDetailsList)
                Log.d(tag, "available products: ${items}")
                sharedPreferencesManager.hasPro = getActiveSubscription() != null
                resetAppFeaturesIfNeeded()
                _appProducts.postValue(items)
                proLD.postValue(getActiveSubscription() != null)
                listener?.onItemsLoaded(items)
            }
        }
    }

    private fun resetAppFeaturesIfNeeded(){
        // Without pro, having both learning types enabled is cut back by turning language off,
        // with MULTI as the free mode.
        if(!hasPro() && sharedPreferencesManager.langSelected && sharedPreferencesManager.mathSelected){
            sharedPreferencesManager.langSelected = false
            sharedPreferencesManager.appFreeMode = AppLearnType.MULTI
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.d(tag, "onPurchasesUpdated: with result $billingResult and purchases $purchases")
        // Only the first purchase in the list is examined; a cancelled or failed flow gives a
        // non-OK code and changes nothing.
        var hasActiveSubs = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases != null && purchases.isNotEmpty()
        if (hasActiveSubs) {
            val purchase = purchases!!.first()
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                sharedPreferencesManager.hasPro = true
                sharedPreferencesManager.proRecommended = true
            }
            handlePurchase(purchase)
        }
    }

    fun buyThis(skuDetails: SkuDetails,activity: Activity,purchaseStatusListener: PurchaseStatusListener) : BillingResult{
        val subscription = getActiveSubscription()
        this.purchaseListener = purchaseStatusListener
        if(subscription != null) {
            // With a subscription already active, the new SKU replaces the old one by its purchase
            // token, with immediate time proration.
            val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldSkuPurchaseToken(subscription.purchaseToken).setReplaceSkusProrationMode(
                    BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION
                ).build()
            val billingFlowParams = BillingFlowParams.newBuilder().setSubscriptionUpdateParams(subscriptionUpdateParams).setSkuDetails(skuDetails).build()
            // The returned result only says whether the flow launched; the purchase itself arrives
            // in onPurchasesUpdated.
            return billingClient.launchBillingFlow(activity,billingFlowParams)
        }else {
            val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            // Launch the billing flow
            Log.d(tag, "buyThis: buying $skuDetails")
            return billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    fun getActiveSubscription(): Purchase? {
        if(app.packageName == "com.baby.fun.kidseducation") return Purchase("{}","")
        if(billingClient.isReady) {
            // Reads the client's purchase cache synchronously; the first entry is returned without
            // checking its purchaseState.
            val purchaseResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            Log.d(tag, "getActiveSubscription: purchases ${purchaseResult.purchasesList}")
            if (purchaseResult.purchasesList != null) {
                if (purchaseResult.purchasesList?.isNotEmpty() == true) {
                    return purchaseResult.purchasesList?.first()
                }
            }
        }
        return null
    }

    private fun handlePurchase(purchase: Purchase?) {
        Log.d(tag, "handlePurchase: ${purchase?.purchaseState}")
        if(purchase != null) {
            // Pending and other states are ignored here, so pro is granted only once the purchase
            // is completed.
            if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                sharedPreferencesManager.hasPro = true
                proLD.postValue(true)
                purchaseListener?.let {
                    it.onPurchased(purchase)
                    purchaseListener = null
                }
                // Unacknowledged purchases are acknowledged here; the callback sets hasPro again
                // whatever result it receives.
                if (!purchase.isAcknowledged) {
                    val signatureBase64 = purchase.signature

                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams){
                        Log.d(tag, "handlePurchase: acknoledge result $it")
                        sharedPreferencesManager.hasPro = true
                    }
                } else {
                    sharedPreferencesManager.hasPro = true
                }
            }
        }
    }

    fun hasPro(): Boolean {
        // Runs a fresh purchases query on each call and is false while the client is not
        // connected, unless the package name matches.
        return getActiveSubscription() != null || app.packageName == "com.baby.fun.kidseducation"
    }

    /**
     * Both debug methods change the flags without billing; the next queryForProducts overwrites
     * hasPro from the store.
     */
    fun debugPro() {
        sharedPreferencesManager.hasPro = true
        proLD.postValue(true)
    }

    fun clearDebugPro() {
        sharedPreferencesManager.hasPro = false
        proLD.postValue(false)
    }
    fun processPurchaseFrom(activity: FragmentActivity,listener: PurchaseStatusListener){
        // Uses the products already loaded by checkPurchase; until they arrive the value is null
        // and nothing is bought. The BillingResult from buyThis is dropped.
        var products = appProducts.value
        products?.let {
            Log.d(tag, "onItemsLoaded: $it")
            if (!it.isNullOrEmpty()) {
                it.forEach {
                    if (it.sku == MonthlySku) {
                        Log.d(tag, "onItemsLoaded: buying $it")
                        //maybe user do not have pro now
                        if(!hasPro()) {
                            buyThis(it, activity, listener)
                        }
                    }
                }
            }
        }
    }

}
