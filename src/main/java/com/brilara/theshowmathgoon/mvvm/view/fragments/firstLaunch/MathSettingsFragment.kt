/*
 * Runs the first-launch math settings screen. It fills an upsell area whose title and visibility
 * depend on the remote-config user group and the live pro status, and wires a go button that moves
 * the user onward. The go button asks the view model whether enough is selected, then either opens
 * language settings or commits the selection and hands off to the host activity, unless a
 * feature-locked dialog is shown first. The host is captured in onAttach, so host calls take
 * effect only when the activity implements WelcomeInterface.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilara.theshowmathgoon.ProInterface
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentMathSettingsBinding
import com.brilara.theshowmathgoon.managers.ABManager
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.WelcomeInterface
import com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments.FeatureProFragment
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel
import com.brilara.theshowmathgoon.support.Const
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MathSettingsFragment : Hilt_MathSettingsFragment(), ProInterface {

    private var _binding: FragmentMathSettingsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<MathSettingsViewModel>()

    @Inject
    lateinit var iapManager: IAPManager
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager
    @Inject
    lateinit var abManager: ABManager
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Stays null when the host is not a WelcomeInterface, and every safe call through it then does
     * nothing.
     */
    private var welcomeInterface: WelcomeInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMathSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProLayout()
        initGoButton()
    }

    private fun initGoButton() {
        binding.goButton.setOnClickListener {
            if (viewModel.selectedAtLeast()) {
                // With langSelected true, navigation happens without setupSelection being called
                // here.
                if (sharedPreferencesManager.langSelected) {
                    findNavController().navigate(R.id.action_mathSettingsFragment_to_langSettingsFragment)
                } else {
                    viewModel.setupSelection()

                    // A null host yields null, which is not true, so the else branch runs. Each
                    // branch asks needShowUpgradeScreen first, which shows the dialog as a side
                    // effect and returns true to cancel the onward step.
                    if (welcomeInterface?.isPermissionsGranted(false) == true) {
                        if (!sharedPreferencesManager.goodToGoShown) {
                            if (!needShowUpgradeScreen()) welcomeInterface?.showGoodToGo()
                        } else {
                            if (!needShowUpgradeScreen()) goToFirstProblem()
                        }
                    } else {
                        if (!needShowUpgradeScreen()) goToFirstProblem()
                    }
                }
            } else {
                Toast.makeText(requireContext(), R.string.select_at_least, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns true exactly when the locked-feature dialog was shown, and its close listener opens
     * the upgrade screen.
     */
    private fun needShowUpgradeScreen(): Boolean {
        val needShowUpgrade = abManager.needShowUpgradeForGroupC()
        if (needShowUpgrade) {
            val close = View.OnClickListener {
                showProScreen()
            }
            val featureProFragment = FeatureProFragment(close, getString(R.string.level56locked), getString(R.string.level56locked_desc))
            featureProFragment.show(childFragmentManager, "Feature")
        }
        return needShowUpgrade
    }

    private fun goToFirstProblem() {
        welcomeInterface?.showFirstProblems()
    }

    private fun initProLayout() {
        // Only groups C and B get a custom title, and other groups keep the layout's default text.
        if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC()) {
            binding.proMathTitle.setText(R.string.to_learn_all_c)
        } else if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB()) {
            binding.proMathTitle.setText(R.string.to_learn_all_b)
        }
        binding.purchaseButton.setOnClickListener {
            showProScreen()
        }

        // Runs on each pro emission. Group D always hides the upsell, while other groups hide it
        // only once pro is true. mathLayout is initialised again on every emission, with this
        // fragment as its ProInterface.
        iapManager.subscribeOnPro().observe(viewLifecycleOwner) { pro ->
            if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD()) {
                binding.proLayout.isVisible = false
            } else {
                binding.proLayout.isVisible = !pro
            }
            binding.mathLayout.initWithViewModel(viewModel, requireActivity(), this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is stored only if it implements WelcomeInterface, which drives the good-to-go
        // and first-problem steps.
        if(context is WelcomeInterface) {
            welcomeInterface = context
        }
    }

    /**
     * Called both from the purchase button and from the math layout through ProInterface.
     */
    override fun showProScreen() {
        findNavController().navigate(R.id.action_mathSettingsFragment_to_upgradeFragment)
    }
}
