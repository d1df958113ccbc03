/*
 * Shows a looping carousel of three upgrade-benefit slides. Each slide pairs a drawable and a
 * title with a subtitle picked by the user's remote-config test group. The slide list is built
 * once, when the adapter is constructed, from the activity's strings. Binding maps every adapter
 * position back onto that list, so the pager can scroll practically forever.
 */
package com.brilara.theshowmathgoon.mvvm.view.pagerAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentSlideUpgradeBinding
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.mvvm.model.UpgradeSlide
import com.brilara.theshowmathgoon.support.Const

class UpgradeSlidesAdapter(val fa: FragmentActivity,
                           val remoteConfigManager: RemoteConfigManager)
    : RecyclerView.Adapter<SlideUpgradeHolder>() {

    /**
     * This initializer runs while the adapter is being constructed, so the group-based subtitles
     * are fixed at that moment. A later change in the user group is not reflected until a new
     * adapter is created.
     */
    private val upgradeSlides: MutableList<UpgradeSlide> =
        mutableListOf<UpgradeSlide>(
            UpgradeSlide(
                R.drawable.moreq,
                fa.getString(R.string.more_q),
                provideMoreSubTitle()
            ),
            UpgradeSlide(
                R.drawable.noads,
                fa.getString(R.string.no_ads),
                provideNoAdsSubTitle()
            ),
            UpgradeSlide(
                R.drawable.nolimits,
                fa.getString(R.string.no_limits),
                provideNoLimitsSubTitle()
            )
        )

    /**
     * Checks the user group against C, then B, then D, and reads the group afresh for each
     * comparison. Any group matching none of them gets the default description.
     */
    private fun provideMoreSubTitle(): String {
        return when {
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC() -> {
                fa.getString(R.string.more_q_desc_c)
            }
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB() -> {
                fa.getString(R.string.more_q_desc_b)
            }
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD() -> {
                fa.getString(R.string.more_q_desc_d)
            }
            else -> {
                fa.getString(R.string.more_q_desc)
            }
        }
    }

    /**
     * Uses the same C, B, D order of checks as the other subtitle methods, and falls back to the
     * default no-limits description.
     */
    private fun provideNoLimitsSubTitle(): String {
        return when {
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC() -> {
                fa.getString(R.string.no_limits_desc_c)
            }
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB() -> {
                fa.getString(R.string.no_limits_desc_b)
            }
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD() -> {
                fa.getString(R.string.no_limits_desc_d)
            }
            else -> {
                fa.getString(R.string.no_limits_desc)
            }
        }
    }

    /**
     * Groups C, B and D all resolve to the same description here, and every other group gets the
     * default no-ads text.
     */
    private fun provideNoAdsSubTitle(): String {
        return when {
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC() -> {
                fa.getString(R.string.no_ads_desc_c)
            }
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB() -> {
                fa.getString(R.string.no_ads_desc_c)
            }
            remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD() -> {
                fa.getString(R.string.no_ads_desc_c)
            }
            else -> {
                fa.getString(R.string.no_ads_desc)
            }
        }
    }

    /**
     * Inflates against the parent without attaching, because RecyclerView attaches the row itself;
     * the parent still supplies layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideUpgradeHolder {
        val binding =
            FragmentSlideUpgradeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return SlideUpgradeHolder(binding)
    }

    override fun onBindViewHolder(holder: SlideUpgradeHolder, position: Int) {
        // The modulo turns the huge position range into a list index. For example, position 4 with
        // three slides gives index 1, the no-ads slide.
        holder.binding.slide =
            upgradeSlides.get(position % upgradeSlides.size)

        // The image is set directly from the slide's drawable id, alongside the data-bound slide.
        with(holder.binding.slideImg) {
            setImageResource(upgradeSlides.get(position % upgradeSlides.size).pic)
        }

    }

    // Practically endless paging; positions wrap around the slide list.
    override fun getItemCount(): Int = Int.MAX_VALUE
}
