/*
 * Lets a user set a 4-digit PIN by typing it twice into one field, pick a learn mode, and then
 * move on to math or language settings. initPin keeps the two entries in MainGoalViewModel. The
 * first entry is stored and the field cleared, the second is compared, and a mismatch starts a
 * two-second lock through disableButtons that resets both. initButtons enables the go button from
 * the view model's passwordsEqual value and a selected mode, and its click saves the PIN to
 * SharedPreferencesManager before navigating. initProLayout sets up the mode view from
 * IAPManager's pro state and sends purchase taps to showProScreen.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilara.theshowmathgoon.ProInterface
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentMainGoalBinding
import com.brilara.theshowmathgoon.managers.IAPManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.WelcomeInterface
import com.brilara.theshowmathgoon.mvvm.viewmodel.MainGoalViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainGoalFragment : Hilt_MainGoalFragment(), ProInterface {

    private var _binding: FragmentMainGoalBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Set in onAttach only when the host activity implements WelcomeInterface, and cleared in
     * onDetach; while it is null the go button never navigates.
     */
    private var welcomeInterface: WelcomeInterface? = null

    private val TAG = javaClass.simpleName

    private val mainGoalViewModel: MainGoalViewModel by viewModels()

    /**
     * Holds the most recent lock timer so onDestroyView can cancel it; each new mismatch replaces
     * the reference.
     */
    private var lockTimer: CountDownTimer? = null

    @Inject
    lateinit var iapManager: IAPManager


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three setup calls read binding, so they run here, after onCreateView has inflated
        // it.
        initButtons()
        initPin()
        initProLayout()
    }

    private fun initProLayout() {
        // Each emission of the pro flag re-runs initWithViewModel, passing this fragment as the
        // ProInterface, then hides the buy layout when the flag is true and shows it when false.
        iapManager.subscribeOnPro().observe(viewLifecycleOwner) {
            binding.learnModeView.initWithViewModel(
                mainGoalViewModel,
                requireActivity(),
                false,
                this
            )
            binding.learnModeView.binding.buyProLayoutMode.root.visibility =
                if (it) View.GONE else View.VISIBLE
        }


        binding.learnModeView.binding.buyProLayoutMode.purchaseButton.setOnClickListener {
            showProScreen()
        }

    }

    private fun initPin() {
        binding.pinLayout.firstPinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Captured before the first entry is stored, so the comparison below is skipped on
                // the same call that saves the first PIN.
                val isFirstPass = mainGoalViewModel.firstPassword.isEmpty()
                // Only a full 4-character entry acts; shorter text falls through, including the
                // empty text from the delayed clear.
                if (str.length == 4) {
                    if (mainGoalViewModel.firstPassword.isEmpty()) {
                        mainGoalViewModel.firstPassword = str
                        binding.passwordHint.text = getString(R.string.type_same_pass)

                        // Clears the field after 500 ms; the clear re-enters this watcher with
                        // length 0 and does nothing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.pinLayout.firstPinView.setText("")
                        }, 500)
                    } else {
                        mainGoalViewModel.secondPassword = str
                    }

                    // Example: entering 1234 then 1243 is a mismatch, giving a toast, a two-second
                    // lock and both passwords reset, so the user starts again from the first
                    // entry. Entering 1234 then 1234 only hides the keyboard, and the field keeps
                    // the second entry.
                    if (!isFirstPass) {
                        if (mainGoalViewModel.firstPassword == mainGoalViewModel.secondPassword &&
                            mainGoalViewModel.firstPassword.isNotEmpty() && mainGoalViewModel.secondPassword.isNotEmpty()
                        ) {
                            val inputManager =
                                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(view?.windowToken, /* flags = */ 0)
                        } else {
                            Toast.makeText(
                                requireContext(), getString(
                                    R.string.wrong, ""
                                ),
                                Toast.LENGTH_SHORT
                            ).show()

                            disableButtons()

                            binding.passwordHint.text = getString(R.string.type_new_pass)
                        }
                    }
                }
            }
        })
    }

    private fun initButtons() {
        // The button is enabled only when the observed value is true and a mode is selected at the
        // moment the value arrives.
        mainGoalViewModel.passwordsEqual.observe(viewLifecycleOwner) {
            binding.goButton.isEnabled = it &&
                    (binding.learnModeView.binding.mathButton.isSelected || binding.learnModeView.binding.langButton.isSelected)

            if (binding.goButton.isEnabled)
                // The disabled state is shown at half opacity.
                binding.goButton.alpha = 1.0f
            else
                binding.goButton.alpha = 0.5f
        }

        binding.goButton.setOnClickListener {
            // After a match the field still holds the confirmed second entry, because a match does
            // not clear it.
            val pass = binding.pinLayout.firstPinView.text

            if (pass != null && pass.isNotEmpty() && pass.length == 4) {
                // Saved before the mode check, so the PIN is stored even when the toast below
                // stops navigation.
                sharedPreferencesManager.parentPassword = pass.toString()

                if (!binding.learnModeView.binding.langButton.isSelected && !binding.learnModeView.binding.mathButton.isSelected) {
                    Toast.makeText(
                        requireContext(),
                        R.string.select_at_least,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                // Navigation needs a selected mode and the host to report permissions granted. With
                // no WelcomeInterface host nothing navigates. Math wins when both modes are selected.
                if (welcomeInterface?.isPermissionsGranted(false) == true) {
                    if (binding.learnModeView.binding.mathButton.isSelected) {
                        findNavController().navigate(R.id.action_mainGoalFragment_to_mathSettingsFragment)
                    } else
                        findNavController().navigate(R.id.action_mainGoalFragment_to_langSettingsFragment)
                }
            } else {
                // Reached when the field is empty or its length is not exactly 4.
                Toast.makeText(
                    requireContext(),
                    R.string.type_password,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    private fun disableButtons() {
        // Lasts 2000 ms with 1000 ms ticks. Each tick keeps the field disabled and red. onFinish
        // clears both passwords, empties the field and restores a transparent, enabled input. It
        // is cancelled with the view, in onDestroyView.
        lockTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.pinLayout.firstPinView.isEnabled = false
                binding.pinLayout.firstPinView.setItemBackgroundColor(
                    ResourcesCompat.getColor(
                        resources, R.color.red,
                        requireActivity().theme
                    )
                )
            }

            override fun onFinish() {
                mainGoalViewModel.firstPassword = ""
                mainGoalViewModel.secondPassword = ""
                binding.pinLayout.firstPinView.setText("")
                binding.pinLayout.firstPinView
                    .setItemBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            android.R.color.transparent,
                            requireActivity().theme
                        )
                    )
                binding.pinLayout.firstPinView.isEnabled = true
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending lock so its tick and finish callbacks do not run against this view after
        // it is destroyed.
        lockTimer?.cancel()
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

    /**
     * Also reached from the purchase button in initProLayout; it navigates to the upgrade screen.
     */
    override fun showProScreen() {
        try {
            findNavController().navigate(R.id.action_mainGoalFragment_to_upgradeFragment)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }
}
