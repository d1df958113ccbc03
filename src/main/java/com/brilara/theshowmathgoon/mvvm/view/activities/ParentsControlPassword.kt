/*
 * Runs a four-digit parent PIN screen in one of three modes, chosen by intent extras: checking the
 * saved PIN, setting a first one, or changing it. Each complete entry in the PIN view is handled
 * on the main looper half a second later. In check mode the entry is compared with the PIN in
 * SharedPreferencesManager; a match opens ParentsControl with this intent's extras, and a miss
 * locks the field for six seconds. Set and change modes run a two-step flow in
 * startSetupNewPassword. That flow keeps the first entry and a step flag in
 * ParentPasswordViewModel, and the second entry must match it before the PIN is saved.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.ActivityParentsControlPasswordBinding
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.viewmodel.ParentPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extends the Hilt-generated base, so sharedPreferencesManager is injected during super.onCreate,
 * before any listener here reads it.
 */
@AndroidEntryPoint
class ParentsControlPassword : Hilt_ParentsControlPassword() {
    private lateinit var binding: ActivityParentsControlPasswordBinding

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Scoped to this activity by viewModels(), so the first entry and updateFirstStepDid outlive a
     * rotation but not the activity finishing.
     */
    private val parentPasswordViewModel: ParentPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParentsControlPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Update wins when both extras are true; with neither, the layout's default texts stay for
        // check mode.
        if (intent.getBooleanExtra(ARG_UPDATE_UPASSWORD, false)) {
            binding.title.text = getString(R.string.change_password)
            binding.textViewInsertPassword.text = getString(R.string.type_new_pass)
        } else if (intent.getBooleanExtra(ARG_SET_PASSWORD, false)) {
            binding.title.text = getString(R.string.type_password)
            binding.textViewInsertPassword.text = getString(R.string.type_new_pass)
        }


        binding.pinLayout.firstPinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { pin ->
                    // Once all 4 digits are entered, handle the pin after a short delay
                    if (pin.length == 4) {
                        // The intent extras are read again when this delayed callback runs, not
                        // when the fourth digit arrives.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (intent.getBooleanExtra(
                                    ARG_UPDATE_UPASSWORD,
                                    false
                                ) || intent.getBooleanExtra(ARG_SET_PASSWORD, false)
                            ) {
                                // In update or set mode the entry goes to the two-step flow and is
                                // never compared with the stored PIN.
                                startSetupNewPassword(pin)
                            } else {
                                if (pin == sharedPreferencesManager.parentPassword) {
                                    val i =
                                        Intent(
                                            this@ParentsControlPassword,
                                            ParentsControl::class.java
                                        )
                                    // Copies every extra from this intent, so ParentsControl
                                    // receives whatever the caller passed here.
                                    i.putExtras(intent)
                                    startActivity(i)
                                    finish()
                                } else {
                                    // On a wrong PIN the digits stay visible while the field is
                                    // locked, and the timer clears them when it finishes.
                                    disableButtons()
                                    Toast.makeText(
                                        this@ParentsControlPassword,
                                        R.string.wrong_answer,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }, 500)
                    }
                }
            }
        })
       binding.pinLayout.firstPinView.requestFocus()



        binding.changePassword.setOnClickListener {
            // This saves the confirmed PIN, whatever the field holds by now.
            sharedPreferencesManager.parentPassword = parentPasswordViewModel.passwordLD.value
            // RESULT_OK reaches a caller that started this screen for a result, and a new
            // ParentsControl is opened after this one finishes.
            setResult(Activity.RESULT_OK)
            finish()
            startActivity(Intent(this, ParentsControl::class.java))
        }
    }

   /**
    * Each call is one step. The first stores pin in the view model and sets updateFirstStepDid,
    * and the second compares against it. For example, 1234 then 1234 saves in set mode or shows
    * changePassword in update mode, while 1234 then 4321 resets the flag and starts over.
    */
   fun startSetupNewPassword(pin: String) {
        if (parentPasswordViewModel.updateFirstStepDid) {
            if (pin == parentPasswordViewModel.passwordLD.value) {
                if (intent.getBooleanExtra(
                        ARG_SET_PASSWORD,
                        false
                    )
                ) {
                    sharedPreferencesManager.parentPassword = pin
                    setResult(Activity.RESULT_OK)
                    finish()
                    startActivity(Intent(this, ParentsControl::class.java))
                } else {
                    // In update mode nothing is saved yet; the changePassword click handler stores
                    // passwordLD.value.
                    binding.changePassword.visibility = View.VISIBLE
                }
                // Hides the keyboard through the focused view's window token; this is skipped when
                // no view has focus.
                val view = currentFocus
                if (view != null) {
                    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.run {
                        this@run.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            } else {
                binding.textViewInsertPassword.text = getString(
                    if (intent.getBooleanExtra(
                            ARG_UPDATE_UPASSWORD,
                            false
                        )
                    ) R.string.type_new_pass else R.string.type_password
                )

                // With the flag cleared, the next full entry is treated as a new first step.
                parentPasswordViewModel.updateFirstStepDid = false
                // Clearing fires afterTextChanged with an empty string, which the length check
                // ignores.
                binding.pinLayout.firstPinView.setText("")

                Toast.makeText(this, R.string.password_not_matched, Toast.LENGTH_SHORT).show()
            }
        } else {
            parentPasswordViewModel.updateFirstStepDid = true
            // passwordLD holds the first entry, which both the second step and the changePassword
            // button read.
            parentPasswordViewModel.setPassword(pin)
            binding.pinLayout.firstPinView.setText("")
            binding.textViewInsertPassword.text = getString(
                if (intent.getBooleanExtra(
                        ARG_UPDATE_UPASSWORD,
                        false
                    )
                ) R.string.type_same_pass else R.string.retype_password
            )
        }
    }

   /**
    * Locks the PIN view for six seconds. The first tick, which comes right at start, disables it
    * and paints the cells red. onFinish clears the text, makes the background transparent and
    * enables the view again.
    */
   fun disableButtons() {
        object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.pinLayout.firstPinView.isEnabled = false
                binding.pinLayout.firstPinView.setItemBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red,
                        theme
                    )
                )
            }

            override fun onFinish() {
                binding.pinLayout.firstPinView.setText("")
                binding.pinLayout.firstPinView.setItemBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        android.R.color.transparent,
                        theme
                    )
                )
                binding.pinLayout.firstPinView.isEnabled = true
            }

        }.start()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only in update mode does going back also open ParentsControl, after the default handling
        // has finished this screen.
        if (intent.getBooleanExtra(ARG_UPDATE_UPASSWORD, false)) {
            startActivity(
                Intent(
                    this, ParentsControl::class.java
                )
            )
        }
    }

    companion object {
        val REQ_UPDATE_PASSWORD = 1
        /**
         * These two keys name boolean extras that select update or set mode; when both are absent,
         * the screen runs in check mode.
         */
        val ARG_UPDATE_UPASSWORD = "UpdatePassword"
        val ARG_SET_PASSWORD = "SetPassword"

    }
}
