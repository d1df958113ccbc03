/*
 * Shows the welcome slides in a swipeable pager with a tab indicator, and shows a proceed button
 * only on the third slide. Tapping the button asks the host activity, through WelcomeInterface,
 * whether permissions are granted. If they are, it marks the welcome as seen, finishes the
 * activity and opens InitialSetupActivity. The same check runs again, with skipDialogs set to
 * true, whenever the fragment resumes on that slide. The binding is usable only between
 * onCreateView and onDestroyView, and the host interface only between onAttach and onDetach.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.brilara.theshowmathgoon.databinding.FragmentWelcomeBinding
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.InitialSetupActivity
import com.brilara.theshowmathgoon.mvvm.view.activities.WelcomeInterface
import com.brilara.theshowmathgoon.mvvm.view.pagerAdapter.SlidePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment: Hilt_WelcomeFragment() {

    /**
     * Backing field for the view binding; it is non-null only while the fragment's view exists.
     */
    private var _binding: FragmentWelcomeBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set only when the host implements WelcomeInterface; while it is null, skipWelcome never
     * proceeds.
     */
    private var welcomeInterface: WelcomeInterface? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPager()

        Log.d("ww", "onViewCreated: ${remoteConfigManager.getUserGroup()}")
    }

    private fun initPager() {
        binding.slidesPager.adapter = SlidePagerAdapter(requireActivity())
        // Keeps up to four pages on each side of the current one alive, so nearby slides are not
        // rebuilt while swiping.
        binding.slidesPager.offscreenPageLimit = 4
        binding.slidesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 2 is the third slide; swiping back from it to 1 hides the button again.
                binding.proceedButton.visibility = if (position == 2) View.VISIBLE else View.GONE
            }
        })
        binding.proceedButton.setOnClickListener {
            skipWelcome()
        }

        // The empty configure callback leaves the tabs without text, so the mediator only keeps
        // the tab count and selection in step with the pager.
        TabLayoutMediator(
            binding.tabs, binding.slidesPager
        ) { _, _ ->
        }.attach()
    }

    private fun skipWelcome(skipDialogs: Boolean = false) {
        // A null interface yields null, which is not true, so nothing happens.
        if (welcomeInterface?.isPermissionsGranted(skipDialogs) == true) {
            sharedPreferencesManager.isWelcomeSeen = true
            // Finishing first removes the welcome activity, so Back from setup does not return to
            // it.
            requireActivity().finish()
            startActivity(Intent(requireContext(), InitialSetupActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the permission check on resume, but only while the third slide is showing.
        if (binding.slidesPager.currentItem == 2) {
            skipWelcome(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WelcomeInterface) {
            welcomeInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        welcomeInterface = null
    }
}
