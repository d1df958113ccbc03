/*
 * Builds the settings screen and keeps its widgets in step with stored preferences, purchase state
 * and the user's selected learning goals. onViewCreated wires each section once: service status,
 * theme buttons, parent password switch, adaptive timer, pro gating, the math/language toggle and
 * the experiment-dependent title. Pro status and goal changes arrive as LiveData observed with
 * viewLifecycleOwner, and their observers re-run the pro-dependent setup and switch which of the
 * two settings views is visible. Calls to showProScreen go to the hosting activity through
 * ParentControlInterface, captured in onAttach.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.brilara.theshowmathgoon.ProInterface
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentSettingsBinding
import com.brilara.theshowmathgoon.extensions.showActionDialog
import com.brilara.theshowmathgoon.managers.ABManager
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentControlInterface
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppSettingsViewModel
import com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel
import com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel
import com.brilara.theshowmathgoon.support.Const
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), ProInterface {
    private val TAG = javaClass.simpleName

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only from onCreateView to onDestroyView; reading it outside that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * All four view models come from viewModels(), so they are scoped to this fragment and last
     * across configuration changes but not beyond the fragment.
     */
    private val appSettingsViewModel: AppSettingsViewModel by viewModels()
    private val mainGoalViewModel: MainGoalViewModel by viewModels()
    private val mathSettingsViewModel: MathSettingsViewModel by viewModels()
    private val langSettingsViewModel: LangSettingsViewModel by viewModels()

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var iapManager: IAPManager

    @Inject
    lateinit var abManager: ABManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Registered as a field initializer so it exists before the fragment starts, which the
     * Activity Result API requires; only RESULT_OK shows the confirmation toast, and any other
     * result is ignored silently.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                Toast.makeText(requireContext(), R.string.password_saved, Toast.LENGTH_SHORT).show()
        }

    /**
     * Stays null when the host activity does not implement ParentControlInterface; showProScreen
     * then does nothing.
     */
    private var parentControlInterface: ParentControlInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsChangePassword.setOnClickListener {
            val intent = Intent(requireActivity(), ParentsControlPassword::class.java)

            // Launches ParentsControlPassword with ARG_UPDATE_UPASSWORD set to true; the result
            // comes back through resultLauncher.
            intent.putExtra(ParentsControlPassword.ARG_UPDATE_UPASSWORD, true)

            resultLauncher.launch(intent)
        }

        Log.d(TAG, "onViewCreated: bump")
        initServiceState()
        initThemeButtons()
        initParentsSwitch()
        initAdaptiveDelay()

        initPro()
        initToggle()
        initAB()
    }

    /**
     * Picks the learn title text by experiment group; a group other than C, B or D keeps the text
     * set in the layout.
     */
    private fun initAB() {
        if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getC())
            binding.buyProLayout.learnTitle.setText(R.string.to_learn_both_c)
        else if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getB())
            binding.buyProLayout.learnTitle.setText(R.string.to_learn_both_b)
        else if (remoteConfigManager.getUserGroup() == Const.TEST_GROUPS.getD())
            binding.buyProLayout.learnTitle.setText(R.string.to_learn_both_d)
    }

    /**
     * The switch is seeded from the stored value before its listener is attached, so seeding does
     * not write the preference back.
     */
    private fun initAdaptiveDelay() {
        binding.adaptiveTimerSwitch.isChecked = sharedPreferencesManager.adaptiveDelay

        binding.adaptiveTimerSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferencesManager.adaptiveDelay = isChecked
        }

        binding.adaptiveTimerLayout.setOnClickListener {
            requireActivity().showActionDialog(
                getString(R.string.adaptive_timer), getString(R.string.adaptive_timer_desc)
            )
        }
    }

    private fun initSettingsView() {
        binding.mathSettingsView.initWithViewModel(
            mathSettingsViewModel, requireActivity(), this
        )
        binding.langSettingsView.initWithViewModel(langSettingsViewModel)
    }

    /**
     * The button listener branches only on which button the event concerns, not on isChecked, and
     * swaps which of the two buttons gets the bold font.
     */
    private fun initToggle() {
        try {
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.rubik)
            val boldTypeFace = ResourcesCompat.getFont(requireContext(), R.font.rubik_bold)

            binding.typeToggle.addOnButtonCheckedListener { group, checkedId, isChecked ->
                if (checkedId == R.id.langToggle) {
                    showLang()
                    binding.mathToggle.typeface = typeface
                    binding.langToggle.typeface = boldTypeFace
                } else {
                    showMath()
                    binding.mathToggle.typeface = boldTypeFace
                    binding.langToggle.typeface = typeface
                }
            }
        } catch (e: Exception) {
        }

        // Runs on every goal change. Example with pro, math selected and language not: the frame
        // is visible, the toggle is hidden, mathToggle is checked, and langToggle.isEnabled
        // becomes false || false = false, while mathToggle stays enabled.
        mainGoalViewModel.settingsChanged.observe(viewLifecycleOwner) {
            binding.settingsFrame.visibility =
                if (mainGoalViewModel.langSelected || mainGoalViewModel.mathSelected) View.VISIBLE else View.GONE
            binding.typeToggle.visibility =
                if (iapManager.hasPro() && mainGoalViewModel.langSelected && mainGoalViewModel.mathSelected) View.VISIBLE else View.GONE

            // Without pro no toggle is shown, so math wins when both goals are selected, and
            // neither view is switched when neither goal is.
            if (!iapManager.hasPro()) {
                if (mainGoalViewModel.mathSelected) showMath()
                else if (mainGoalViewModel.langSelected) showLang()
            } else {
                if (mainGoalViewModel.langSelected && !mainGoalViewModel.mathSelected) binding.typeToggle.check(
                    R.id.langToggle
                )
                if (!mainGoalViewModel.langSelected && mainGoalViewModel.mathSelected) binding.typeToggle.check(
                    R.id.mathToggle
                )

                binding.langToggle.isEnabled =
                    !mainGoalViewModel.mathSelected || mainGoalViewModel.langSelected
                binding.mathToggle.isEnabled =
                    mainGoalViewModel.mathSelected || !mainGoalViewModel.langSelected
            }
        }

        // Sets the first selection from stored preferences, preferring math; the listener above is
        // already attached, so check() also updates visibility and fonts.
        if (sharedPreferencesManager.mathSelected) binding.typeToggle.check(R.id.mathToggle)
        else if (sharedPreferencesManager.langSelected) binding.typeToggle.check(R.id.langToggle)
    }

    private fun showLang() {
        binding.mathSettingsView.visibility = View.GONE
        binding.langSettingsView.visibility = View.VISIBLE
    }

    private fun showMath() {
        binding.mathSettingsView.visibility = View.VISIBLE
        binding.langSettingsView.visibility = View.GONE
    }

    /**
     * Each pro emission re-runs the learn-mode, settings-view and questions-per-set setup so they
     * reflect the new status; the toggle visibility here uses the same rule as the goal observer.
     */
    private fun initPro() {
        iapManager.subscribeOnPro().observe(viewLifecycleOwner) { hasPro ->
            binding.typeToggle.visibility =
                if (hasPro && mainGoalViewModel.langSelected && mainGoalViewModel.mathSelected) View.VISIBLE else View.GONE
            binding.buyProLayout.root.visibility = if (!hasPro) View.VISIBLE else View.GONE

            initLearnMode()
            initSettingsView()
            initQPerSet(hasPro)
        }

        binding.buyProLayout.purchaseButton.setOnClickListener {
            showProScreen()
        }
    }

    /**
     * The click listeners capture isPro, so they are replaced each time this runs with the latest
     * pro status.
     */
    private fun initQPerSet(isPro: Boolean) {
        binding.proLabelQPerSet.root.visibility = if (!isPro) View.VISIBLE else View.GONE
        binding.pickerLayout.alpha = if (isPro) 1f else 0.5f

        appSettingsViewModel.questionsPerSet.observe(viewLifecycleOwner) {
            binding.currentQPerSet.text =
                if (!isPro) abManager.questionsPerSetInFreeMode().toString() else it.toString()
        }

        // In right-to-left layouts the two buttons swap their direction
        binding.decreaseQNum.setOnClickListener {
            // questionsPerSet.value!! throws if the LiveData has no value yet. Example in LTR with
            // 10 questions: decrease gives 9, while in RTL the same button gives 11.
            if (isPro) {
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR)
                    appSettingsViewModel.updateQuestionsPerSet(appSettingsViewModel.questionsPerSet.value!! - 1)
                else appSettingsViewModel.updateQuestionsPerSet(appSettingsViewModel.questionsPerSet.value!! + 1)
            } else showProScreen()
        }

        binding.increaseQNum.setOnClickListener {
            if (isPro) {
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    appSettingsViewModel.updateQuestionsPerSet(appSettingsViewModel.questionsPerSet.value!! + 1)
                } else appSettingsViewModel.updateQuestionsPerSet(appSettingsViewModel.questionsPerSet.value!! - 1)
            } else showProScreen()
        }
    }

    private fun initLearnMode() {
        binding.learnModeView.initWithViewModel(
            mainGoalViewModel, requireActivity(), proInterface = this
        )
    }

    /**
     * Read once when the view is built; the label and green or red tint do not refresh while the
     * screen stays open.
     */
    private fun initServiceState() {
        binding.serviceState.text =
            if (sharedPreferencesManager.runningService) "running" else "not running"
        binding.serviceStateImg.setColorFilter(if (sharedPreferencesManager.runningService) Color.GREEN else Color.RED)
    }

    private fun initParentsSwitch() {
        binding.hideParentsPasswordSwitch.isChecked =
            sharedPreferencesManager.hideParentsPassword

        binding.hideParentsPasswordSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferencesManager.hideParentsPassword = isChecked
        }

        binding.parentPassDesc.setOnClickListener {
            requireActivity().showActionDialog(
                getString(R.string.quick_exit_feature), getString(R.string.quick_exit_desc)
            )
        }
    }

    /**
     * The click handlers only store and apply the mode; the highlight is set only from the stored
     * value when this runs.
     */
    private fun initThemeButtons() {
        binding.nightTheme.setOnClickListener {
            sharedPreferencesManager.selectedTheme = AppCompatDelegate.MODE_NIGHT_YES
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        binding.lightTheme.setOnClickListener {
            sharedPreferencesManager.selectedTheme = AppCompatDelegate.MODE_NIGHT_NO
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // -1 means no stored choice, so the highlight follows the current system night mode
        // instead.
        if (sharedPreferencesManager.selectedTheme != -1) {
            when (sharedPreferencesManager.selectedTheme) {
                AppCompatDelegate.MODE_NIGHT_NO -> {
                    binding.lightTheme.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_rect
                    )
                    // Clearing the other button's background keeps exactly one button highlighted
                    // for a stored choice.
                    binding.nightTheme.background = null
                }

                AppCompatDelegate.MODE_NIGHT_YES -> {
                    binding.nightTheme.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_rect
                    )
                    binding.lightTheme.background = null
                }
            }
        } else {
            // Only one background is set in this branch, so the other button keeps its layout
            // background.
            when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    binding.nightTheme.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_rect
                    )
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    binding.lightTheme.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_rect
                    )
                }

                // An undefined night mode is highlighted as light.
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    binding.lightTheme.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_rect
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only hosts that implement ParentControlInterface are kept; any other host leaves the
        // field null.
        if (context is ParentControlInterface) parentControlInterface = context
    }

    override fun showProScreen() {
        // Switches the host to the upgrade tab; it does nothing when no interface was captured in
        // onAttach.
        parentControlInterface?.setCurrentTab(R.id.upgrade)
    }
}
