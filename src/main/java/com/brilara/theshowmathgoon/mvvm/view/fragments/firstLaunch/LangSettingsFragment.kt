/*
 * Runs the first-launch language step. A custom view bound to LangSettingsViewModel reports the
 * selection through langSelected, which enables the go button. Clicking the button checks the
 * stored learnLang and myLang in SharedPreferencesManager, not the view model's state. It then
 * routes to the next screen through the host activity's WelcomeInterface, which is captured in
 * onAttach.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.firstLaunch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentLangSettingsBinding
import com.brilara.theshowmathgoon.managers.CountryManager
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.WelcomeInterface
import com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LangSettingsFragment : Hilt_LangSettingsFragment() {
    private var _binding: FragmentLangSettingsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var countryManager: CountryManager
    @Inject
    lateinit var iapManager: IAPManager
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private var welcomeInterface: WelcomeInterface? = null
    private val viewModel: LangSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLangSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.langSettingsView.initWithViewModel(viewModel)
        // While langSelected is false, the button is disabled and dimmed to half opacity.
        viewModel.langSelected.observe(viewLifecycleOwner){
            binding.goButton.isEnabled = it
            binding.goButton.alpha = if (it) 1.0f else 0.5f
        }

        binding.goButton.setOnClickListener {
            // With both languages stored and permissions granted, the good-to-go screen is shown
            // only while goodToGoShown is false, and first problems after that. Without
            // permissions, first problems is shown directly. If either language is missing, only a
            // toast appears.
            if (sharedPreferencesManager.learnLang != null && sharedPreferencesManager.myLang != null){
                if (welcomeInterface?.isPermissionsGranted(false) == true){
                    if (!sharedPreferencesManager.goodToGoShown) welcomeInterface?.showGoodToGo()
                    else welcomeInterface?.showFirstProblems()
                } else {
                    welcomeInterface?.showFirstProblems()
                }
            } else {
                Toast.makeText(requireContext(), R.string.select_language, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement WelcomeInterface, welcomeInterface stays null and every
        // navigation call in the click handler does nothing.
        if (context is WelcomeInterface){
            welcomeInterface = context
        }
    }
}
