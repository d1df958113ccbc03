/*
 * Tests the upgrade offer and the purchase path: the tab's prices, plan choice and slides, offer
 * dialogs kept through a rotation, the yearly-to-monthly price text, and how IAPManager's
 * onPurchasesUpdated sets pro. Products come from SkuDetails built from JSON, and purchase results
 * are passed to onPurchasesUpdated by hand. assertOfferShown is shared with the parents' control
 * test. It proves an offer is laid out at a real size, not merely present. The test group and
 * level are set before any screen opens.
 */
package com.brilara.theshowmathgoon.parents

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.brilara.theshowmathgoon.AppTestRunner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.app
import com.brilara.theshowmathgoon.grantPermissions
import com.brilara.theshowmathgoon.setGroup
import com.brilara.theshowmathgoon.idleMain
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControl
import com.brilara.theshowmathgoon.mvvm.view.fragments.UpgradeFragment
import com.brilara.theshowmathgoon.mvvm.view.pagerAdapter.UpgradeSlidesAdapter
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel
import com.brilara.theshowmathgoon.questions.launchQuestions
import com.brilara.theshowmathgoon.questions.resId
import com.brilara.theshowmathgoon.questions.settle
import com.brilara.theshowmathgoon.setup.current
import com.brilara.theshowmathgoon.setup.setupController
import com.brilara.theshowmathgoon.setup.toMathSettings
import com.brilara.theshowmathgoon.support.Const
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.TimerTask

/** The offer has a size on screen: its slides, both plans and the trial button. */
internal fun assertOfferShown(offer: View) {
    // isShown is false if the view or any ancestor is not visible or the view is detached; the
    // width and height checks catch an offer laid out at zero size.
    for (id in listOf(R.id.slidesPager, R.id.yearly, R.id.monthly, R.id.upgrade))
        with(offer.findViewById<View>(id)) { assertTrue(isShown && width > 0 && height > 0) }
}

/** The upgrade tab and the purchase through IAPManager and Play Billing 4.0.0. */
@RunWith(AppTestRunner::class)
class UpgradeTest {

    /**
     * Opens straight on the upgrade tab through ARG_SHOW_UPGRADE; the cast fails if another tab is
     * current.
     */
    private fun openUpgrade() =
        parentsControl(Intent(app, ParentsControl::class.java).putExtra(ParentsControl.ARG_SHOW_UPGRADE, true))
            .get().current() as UpgradeFragment

    /**
     * SkuDetails parses this JSON in its constructor; only the id, type and price are given.
     */
    private fun sku(id: String, price: String) =
        SkuDetails("""{"productId":"$id","type":"subs","price":"$price"}""")

    /**
     * Each id is looked up inside the view found for the one before it, so text(R.id.yearly,
     * R.id.price_main) reads the price within the yearly plan; the last view found must be a
     * TextView.
     */
    private fun View.text(vararg ids: Int): String =
        ids.fold(this) { v, id -> v.findViewById(id) }.let { (it as TextView).text.toString() }

    @Test
    fun subscribeGoesToBillingWhichAnswersUnpaid() {
        // The store's product list, which no store here can give.
        app.iapManager.appProducts = MutableLiveData(arrayListOf(sku(IAPManager.YearlySku, "$12.99"), sku(IAPManager.MonthlySku, "$1.99")))
        val upgrade = openUpgrade()
        val view = upgrade.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.upgradeNestedScroll).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.aboutNestedScroll).visibility)
        assertEquals(app.getString(R.string.days_trial), view.text(R.id.upgrade))
        assertEquals(app.getString(R.string.charged_every_12, "$12.99"), view.text(R.id.yearly, R.id.price_main))
        // The per-month figure is the yearly price over twelve: 12.99 / 12 = 1.0825, shown as
        // $1.08.
        assertEquals(app.getString(R.string.slash_month, "$1.08"), view.text(R.id.yearly, R.id.price_sub))
        assertEquals(app.getString(R.string.slash_month, "$1.99"), view.text(R.id.monthly, R.id.price_sub))
        // the tab fills its screen, and the offer in it has a size
        assertEquals((view.parent as View).run { width to height }, view.width to view.height)
        assertOfferShown(view)

        // the plan shown as chosen (its indicator filled) follows each tap
        val yearly = view.findViewById<View>(R.id.yearly)
        val monthly = view.findViewById<View>(R.id.monthly)
        // A plan counts as chosen when its indicator's current drawable is the filled one; current
        // resolves state-list drawables to the one in use.
        fun shownChosen() = listOf(yearly, monthly)
            .filter { resId(it.findViewById<ImageView>(R.id.selected_indicator).drawable.current) == R.drawable.ic_correct_answer }
        // Yearly is chosen when the tab opens.
        assertEquals(listOf(yearly), shownChosen())
        monthly.performClick()
        idleMain()
        assertEquals(listOf(monthly), shownChosen())
        yearly.performClick()
        idleMain()
        assertEquals(listOf(yearly), shownChosen())
        monthly.performClick()
        idleMain()
        assertEquals(listOf(monthly), shownChosen())
        // The view model's selection ends on the last plan tapped, monthly.
        assertEquals(IAPManager.MonthlySku, ViewModelProvider(upgrade)[UpgradeViewModel::class.java].selectedSKU)

        view.findViewById<View>(R.id.upgrade).performClick()
        idleMain()
        // After the purchase tap, neither IAPManager nor preferences report pro, and the upgraded
        // layout stays hidden.
        assertFalse(app.iapManager.hasPro())
        assertFalse(app.sharedPreferencesManager.hasPro)
        assertFalse(app.iapManager.subscribeOnPro().value!!)
        assertEquals(View.GONE, view.findViewById<View>(R.id.upgradedLayout).visibility)
    }

    @Test
    fun slidesWrapAroundAndFollowTheTabs() {
        setGroup(Const.TEST_GROUPS.getC())
        val upgrade = openUpgrade()
        val view = upgrade.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.slidesPager)
        val adapter = pager.adapter as UpgradeSlidesAdapter
        // An item count of Int.MAX_VALUE lets the pager keep scrolling, with positions mapped back
        // onto the slides.
        assertEquals(Int.MAX_VALUE, adapter.itemCount)
        val holder = adapter.createViewHolder(pager.getChildAt(0) as RecyclerView, 0)
        // Position 4 is bound by hand so its slide can be read: the no-ads slide with group c's
        // description.
        adapter.bindViewHolder(holder, 4)
        holder.binding.executePendingBindings()
        val texts = holder.binding.root as ViewGroup
        assertEquals(app.getString(R.string.no_ads), (texts.getChildAt(1) as TextView).text.toString())
        assertEquals(app.getString(R.string.no_ads_desc_c), (texts.getChildAt(2) as TextView).text.toString())

        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(2)!!.select()
        // Selecting tab 2 moves the pager to position 2.
        assertEquals(2, pager.currentItem)
        pager.setCurrentItem(4, false)
        // Position 4 selects tab 1, so pager positions past the last tab wrap back round.
        assertEquals(1, tabs.selectedTabPosition)

        // the slide timer ends with the tab's view
        val timer = upgrade.timer!!
        upgrade.requireActivity().findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.settings
        idleMain()
        // java.util.Timer throws IllegalStateException on schedule once it is cancelled, so the
        // throw shows the timer was cancelled when the tab's view went away.
        assertThrows(IllegalStateException::class.java) { timer.schedule(object : TimerTask() { override fun run() {} }, 0) }
    }

    @Test
    fun offerDialogsKeepTheirPartThroughARotation() {
        // group c past level 5: the questions screen's offer tells of the locked levels
        setGroup(Const.TEST_GROUPS.getC())
        with(app.sharedPreferencesManager) { appFreeMode = AppLearnType.MULTI; mathTypeState(AppLearnType.MULTI, true); setCurrentLevelFor(AppLearnType.MULTI, 6) }
        // The questions screen holds its offer as an UpgradeFragment; after the rotation each
        // restored one must still show the locked-levels part.
        val questions = launchQuestions()
        questions.controller.recreate()
        settle()
        val offers = questions.activity.supportFragmentManager.fragments.filterIsInstance<UpgradeFragment>()
        assertTrue(offers.isNotEmpty())
        for (offer in offers) assertEquals(View.VISIBLE, offer.requireView().findViewById<View>(R.id.level5Layout).visibility)

        // the offer before good-to-go at the end of setup
        setGroup(Const.TEST_GROUPS.getA())
        grantPermissions()
        val setup = setupController()
        // Going on from the math settings at the end of setup raises the offer tagged
        // "UpgradeFrag".
        current(toMathSettings(setup)).requireView().findViewById<View>(R.id.goButton).performClick()
        idleMain()
        setup.recreate()
        idleMain()
        // After the rotation the restored offer still has its content laid out at a real size.
        assertOfferShown((setup.get().supportFragmentManager.findFragmentByTag("UpgradeFrag") as UpgradeFragment).requireView())
    }

    @Test
    fun yearlyPriceIsShownPerMonth() {
        val upgrade = openUpgrade()
        // The conversion is private, so it is reached through reflection.
        val perMonth = UpgradeFragment::class.java.getDeclaredMethod("convertYearlyToMonth", String::class.java)
            .apply { isAccessible = true }
        // A comma is read as the decimal point: 12,99 is 12.99, which over twelve gives 1.08,
        // written with a dot and with the currency sign kept on its own side.
        assertEquals("1.08 €", perMonth.invoke(upgrade, "12,99 €"))
        assertEquals("€1.08", perMonth.invoke(upgrade, "€12,99"))
        // Text with no number in it gives "ERROR".
        assertEquals("ERROR", perMonth.invoke(upgrade, "free"))
    }

    @Test
    fun onlyACompletedPurchaseMakesTheAppPaid() {
        val iap = app.iapManager
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // A cancelled answer with no purchases, then an OK answer whose purchase the test treats
        // as not completed; neither one grants pro.
        iap.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build(), null)
        iap.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"purchaseState":4,"purchaseToken":"t"}""", "")))
        idleMain()
        assertFalse(app.sharedPreferencesManager.hasPro)
        assertFalse(iap.subscribeOnPro().value!!)

        // Test code only: the store reports a completed subscription.
        iap.onPurchasesUpdated(ok, mutableListOf(Purchase("""{"purchaseState":0,"purchaseToken":"t","acknowledged":true}""", "")))
        idleMain()
        assertTrue(app.sharedPreferencesManager.hasPro)
        assertTrue(app.sharedPreferencesManager.proRecommended)
        assertTrue(iap.subscribeOnPro().value!!)
    }
}
