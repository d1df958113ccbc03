/*
 * Builds the upgrade screen: a two-plan price picker, an auto-advancing slide pager with linked
 * tabs, and a purchase button wired to the injected IAPManager. onViewCreated picks which scroll
 * area to show from the host package name and observes pro status. While the user is not pro, it
 * fills prices from the loaded product list and makes the button buy the product whose sku equals
 * the view model's selectedSKU. Plan taps go to UpgradeViewModel.setSubType, and its subType
 * LiveData drives the selection indicators. A Timer started in initPager posts page advances to
 * the main thread until onDestroyView cancels it.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentUpgradeBinding
import com.brilara.theshowmathgoon.extensions.showActionDialog
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.NotificationManager
import com.brilara.theshowmathgoon.managers.PurchaseStatusListener
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.mvvm.view.pagerAdapter.UpgradeSlidesAdapter
import com.brilara.theshowmathgoon.mvvm.viewmodel.SUB_TYPE
import com.brilara.theshowmathgoon.mvvm.viewmodel.UpgradeViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.apache.commons.lang.StringUtils

@AndroidEntryPoint
class UpgradeFragment() : Hilt_UpgradeFragment() {

	@Inject
	lateinit var iapManager: IAPManager

	@Inject
	lateinit var notificationManager: NotificationManager

	@Inject
	lateinit var remoteConfigManager: RemoteConfigManager

	/**
	 * Created by initPager and cancelled in onDestroyView, so each new view gets a fresh Timer.
	 */
	var timer: Timer? = null

	private val upgradeViewModel by viewModels<UpgradeViewModel>()

	/**
	 * The first auto-advance fires DELAY_MS after initPager, then once every PERIOD_MS.
	 */
	val DELAY_MS: Long = 500
	val PERIOD_MS: Long = 6000
	/**
	 * Index of the next page the auto-advance will show; tab taps also rewrite it through
	 * calculatePage.
	 */
	var currentPage = 0
	/**
	 * Held only in memory, so a fragment that the system recreates through the no-argument
	 * constructor has no action to run.
	 */
	private var actionOnDestroy: ActionOnDestroy? = null

	// Read from the arguments, which the system restores with a recreated fragment.
	private val needShowLevelDesc get() = arguments?.getBoolean(ARG_LEVEL_DESC) == true

	/**
	 * Stores the flag in the arguments Bundle rather than a field so it survives recreation;
	 * initAB reads it through needShowLevelDesc.
	 */
	constructor(needShowLevelDesc: Boolean): this() {
		arguments = Bundle().apply { putBoolean(ARG_LEVEL_DESC, needShowLevelDesc) }
	}

	constructor(actionOnDestroy: ActionOnDestroy): this() {
		this.actionOnDestroy = actionOnDestroy
	}

	private var _binding: FragmentUpgradeBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException.
	 */
	private val binding get() = _binding!!
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentUpgradeBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
		// The slide timer started in onViewCreated ends with the view.
		timer?.cancel()
	}

	private val TAG = javaClass.simpleName

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Compares the host's package name with one fixed id: a match shows the about area, and
		// any other package shows the upgrade area.
		if (activity?.packageName == "com.baby.fun.kidseducation") {
			binding.aboutNestedScroll.visibility = View.VISIBLE
			binding.upgradeNestedScroll.visibility = View.GONE
		} else {
			binding.aboutNestedScroll.visibility = View.GONE
			binding.upgradeNestedScroll.visibility = View.VISIBLE
		}

		//set text from state
		binding.upgrade.text = getString(if (iapManager.hasPro()) {
			R.string.upgraded
		} else {
			R.string.days_trial
		})

		//observe pro status; when not pro, set prices and the purchase action
		iapManager.subscribeOnPro().observe(viewLifecycleOwner) { pro ->
			Log.d(TAG, "onViewCreated: pro $pro")
			// Once the user is pro, the click listener is removed so the button can no longer
			// start a purchase.
			if (pro) {
				binding.upgrade.setOnClickListener(null)
				binding.upgradedLayout.visibility = View.VISIBLE
			} else {
				// The product list is read once per pro emission, so prices and the purchase
				// action are set only if appProducts already holds a non-empty list at that
				// moment.
				val askuList = iapManager.appProducts.value
				if (askuList != null) {
					Log.d(TAG, "onItemsLoaded: $askuList")
					if (askuList.isNotEmpty()) {
						initUpgradeText(askuList)
						binding.upgrade.setOnClickListener {
							if (!iapManager.hasPro()) {
								// Buys each product whose sku equals selectedSKU at tap time; with
								// no match the tap does nothing.
								askuList.onEach { sku ->
									if (sku.sku == upgradeViewModel.selectedSKU) {
										iapManager.buyThis(
											sku,
											requireActivity(),
											object : PurchaseStatusListener {
												override fun onPurchased(purchase: Purchase) {
													// The callback may arrive after the view is
													// destroyed, when binding throws; that exception is
													// swallowed.
													try {
														binding.upgradedLayout.visibility =
															View.VISIBLE
													} catch (_: Exception) {
													}
												}
											})
									}
								}
							}
						}
					}
				}
			}
		}

		// initButtons observes with viewLifecycleOwner and all three use binding, so they must run
		// after onCreateView, as they do here.
		initPager()
		initButtons()
		initAB()
	}

	private fun onDebugClick(view: View) {
		iapManager.debugPro()
		notificationManager.clearNotif()
		binding.upgradedLayout.visibility = View.VISIBLE
	}


	/**
	 * When the level flag is set, the level description replaces the slider. The subscribe word is
	 * then found inside the formatted please_subscribe text and coloured pink over exactly its
	 * length.
	 */
	private fun initAB() {
		if (needShowLevelDesc) {
			binding.level5Layout.visibility = View.VISIBLE

			binding.sliderLayout.visibility = View.GONE
		}
		val pleaseSubscribe = getString(
			R.string.please_subscribe,
			getString(R.string.subscribe)
		)
		val first = pleaseSubscribe.indexOf(getString(R.string.subscribe))
		val last = first + getString(R.string.subscribe).length
		val spannableString = SpannableStringBuilder(pleaseSubscribe)
		spannableString.setSpan(
			ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.pink)),
			first,
			last,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		binding.pleaseSubs.text = spannableString
	}

	/**
	 * Only the yearly and monthly skus are handled; other products are ignored. The yearly card
	 * shows the full price and a per-month figure from convertYearlyToMonth, while the monthly
	 * card shows its price in both fields.
	 */
	@SuppressLint("SetTextI18n")
	private fun initUpgradeText(products: ArrayList<SkuDetails>) {
		for (product in products) {
			when (product.sku) {
				IAPManager.YearlySku -> {
					binding.yearly.priceMain.text =
						getString(R.string.charged_every_12, product.price)
					binding.yearly.priceSub.text =
						getString(R.string.slash_month, convertYearlyToMonth(product.price))
				}
				IAPManager.MonthlySku -> {
					binding.monthly.priceMain.text =
						getString(R.string.charged_every_1, product.price)
					binding.monthly.priceSub.text = getString(R.string.slash_month, product.price)
				}
			}
		}
	}

	/**
	 * Backgrounds are set once with yearly highlighted; after that only the selectedIndicator
	 * states follow subType, and any other subType value leaves them unchanged.
	 */
	private fun initButtons() {
		binding.yearly.parentLayout.setBackgroundResource(R.drawable.upgrade_button_selected)
		binding.monthly.parentLayout.setBackgroundResource(R.drawable.upgrade_button)
		binding.monthly.title.text = requireContext().getString(R.string.monthly)
		upgradeViewModel.subType.observe(viewLifecycleOwner) { type ->
			when (type) {
				SUB_TYPE.MONTHLY -> {
					binding.yearly.selectedIndicator.isSelected = false
					binding.monthly.selectedIndicator.isSelected = true
				}
				SUB_TYPE.YEARLY -> {
					binding.yearly.selectedIndicator.isSelected = true
					binding.monthly.selectedIndicator.isSelected = false
				}
				else -> {}
			}
		}

		binding.yearly.root.setOnClickListener {
			upgradeViewModel.setSubType(SUB_TYPE.YEARLY)
		}
		binding.monthly.root.setOnClickListener {
			upgradeViewModel.setSubType(SUB_TYPE.MONTHLY)
		}

		binding.showDesc.setOnClickListener {
			activity?.showActionDialog(
				requireContext().getString(R.string.upgrade_dialog_title),
				requireContext().getString(R.string.upgrade_dialog_desc)
			)
		}
		// Opens the store page through the market scheme; if no activity handles it, the
		// ActivityNotFoundException falls back to the same page over https.
		binding.textView.setOnClickListener {
			try {
				startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.baby.fun.kidseducation")
					)
				)
			} catch (e: ActivityNotFoundException) {
				startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.baby.fun.kidseducation")
					)
				)
			}
		}
	}

	/**
	 * Tabs and pager drive each other: a page change selects the tab at position % tabCount, and a
	 * tab selection moves the pager by calculatePage.
	 */
	private fun initPager() {
		binding.slidesPager.adapter = UpgradeSlidesAdapter(
			requireActivity(),
			remoteConfigManager
		)
		binding.slidesPager.registerOnPageChangeCallback(object :
			ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				// With 3 tabs, for example, page 7 selects tab 1.
				val tabPosition = position % binding.tabs.tabCount
				binding.tabs.getTabAt(tabPosition)?.select()
			}
		})
		binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				currentPage = calculatePage(tab?.position ?: 0)
				binding.slidesPager.setCurrentItem(currentPage, true)
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
			}

			override fun onTabReselected(tab: TabLayout.Tab?) {
			}

		})
		// Wraps currentPage to 0 once it reaches itemCount, shows that page, then increments; with
		// 3 pages the sequence is 0, 1, 2, 0. Exceptions, such as binding throwing after the view
		// is gone, are swallowed.
		val Update = Runnable {
			try {
				if (currentPage == binding.slidesPager.adapter!!.itemCount) {
					currentPage = 0
				}
				binding.slidesPager.setCurrentItem(currentPage++, true)
			} catch (_: Exception) {
			}
		}
		val handler = Handler(Looper.getMainLooper())

		// The TimerTask runs on the timer's background thread, so it only checks isVisible and
		// posts Update to the main looper, where views may be touched.
		timer = Timer()
		timer?.schedule(object : TimerTask() {
			override fun run() {
				if (isVisible) {
					handler.post(Update)
				}
			}
		}, DELAY_MS, PERIOD_MS)
	}

	/**
	 * Keeps the pager near its current item instead of jumping to the absolute tab index. It adds
	 * the difference between the requested tab and the current item's position within the
	 * adapter's item count, or within 3 when there is no adapter. Current item 7 with 3 items is
	 * tab 1, so choosing tab 2 gives 7 + (2 - 1) = 8.
	 */
	private fun calculatePage(tabPosition: Int): Int {
		var page = binding.slidesPager.currentItem
		val currentTab = page % (binding.slidesPager.adapter?.itemCount ?: 3)
		if (currentTab != tabPosition) {
			page += tabPosition - currentTab
		}
		return page
	}

	/**
	 * Turns a formatted yearly price into a per-month string, keeping the currency text. All
	 * digits are joined and read as hundredths, divided by 12 and rounded half-even to two places,
	 * with '.' as the separator. For example, "$23.99" gives 2399 / 12 * 0.01 = 1.999…, so
	 * "$2.00", and "23,99 €" gives "2.00 €". Any exception, such as a price with no digits failing
	 * toFloat, leaves "ERROR".
	 */
	private fun convertYearlyToMonth(price: String): String {
		var result = "ERROR"
		var nonParsableSequence = ""
		try {
			// normalizeSpace trims both ends and collapses inner whitespace runs to single spaces
			// before any scanning.
			val fixedPrice = StringUtils.normalizeSpace(price)
			val symbols = fixedPrice.toCharArray()
			if (fixedPrice.isEmpty()) {
				return result
			}
			var digitalPriceString = fixedPrice // 12,99
			digitalPriceString = digitalPriceString.replace("[^\\d]".toRegex(), "")
			val digitalPrice = digitalPriceString.toFloat() // 1299

			// RTL is set when a U+200F mark appears among leading whitespace, before the first
			// other character.
			var RTL = false

			if (symbols.isNotEmpty()) {
				for (symbol in symbols) {
					if (!Character.isWhitespace(symbol) && symbol != '\u200F') {
						break
					} else if (symbol == '\u200F') {
						RTL = true
					}
				}

				// For digit-first prices, the suffix is the run of non-digit characters gathered
				// backwards from the end up to the last digit.
				if (Character.isDigit(fixedPrice.first())) {
					for (symbol in symbols.reversed()) {
						if (!Character.isDigit(symbol)) {
							nonParsableSequence = symbol + nonParsableSequence
						} else {
							break
						}
					}
					val calculatedPrice = (digitalPrice / 12 * 0.01)
					val decimalFormat = BigDecimal(calculatedPrice).setScale(2, RoundingMode.HALF_EVEN)
					result = "$decimalFormat$nonParsableSequence" // price + nonparsable sequence ---- "12.99 $"
				} else {
					// Otherwise every character that is not a digit, '.', ',' or U+200F is kept in
					// order as the prefix, so any text after the digits joins the prefix too.
					for (symbol in symbols) {
						if (!Character.isDigit(symbol) && symbol != '.' && symbol != ',' && symbol != '\u200F') { // if symbol is not digit --- $%
							nonParsableSequence += symbol // add it to sequence ---- "$"
						}
					}

					// In RTL the prefix gets a trailing space, and the finished result is then
					// prefixed with the price's first character.
					if (RTL) {
						nonParsableSequence += " "
					}
					val calculatedPrice = (digitalPrice / 12 * 0.01)
					result = nonParsableSequence + BigDecimal(calculatedPrice).setScale(2, RoundingMode.HALF_EVEN)
				}
				if (RTL) {
					result = fixedPrice.first() + result
				}
			} else {
				result = nonParsableSequence
			}
		} catch (e: Exception) {

		}
		return result
	}

	/**
	 * actionOnDestroy is set only through the second constructor; otherwise nothing runs here.
	 */
	override fun onDestroy() {
		super.onDestroy()
		// Not while the screen is being recreated: its saved state takes no new dialog then.
		if (activity?.isChangingConfigurations != true) actionOnDestroy?.action()
	}

	companion object {
		private const val ARG_LEVEL_DESC = "NeedShowLevelDesc"
	}
}
