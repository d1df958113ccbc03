/*
 * Presents a language-settings panel with a spinner for the spoken language, one for the language
 * to learn, and one for the level. Each choice is pushed into a LangSettingsViewModel, and saved
 * choices are restored from SharedPreferencesManager. The constructors only inflate the layout, so
 * initWithViewModel must be called before disableCountries. It fills both country spinners, wires
 * their listeners, posts delayed restores of the saved selections and sets up the level spinner.
 * Once the view has a lifecycle owner, it also observes the view model so that language changes
 * disable countries in both adapters and level changes rewrite the explanation label.
 */
package com.brilara.theshowmathgoon.mvvm.view.customViews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.LangSettingsViewBinding
import com.brilara.theshowmathgoon.extensions.initForString
import com.brilara.theshowmathgoon.managers.CountryManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.model.Country
import com.brilara.theshowmathgoon.mvvm.view.spinnerAdapter.CountryAdapter
import com.brilara.theshowmathgoon.mvvm.viewmodel.AppLearnType
import com.brilara.theshowmathgoon.mvvm.viewmodel.LangSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LangSettingsView : Hilt_LangSettingsView {
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var countryManager: CountryManager

    /**
     * Assigned by init() in every constructor, so it is set before any other member can use it.
     */
    lateinit var binding: LangSettingsViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // Passing this with attachToRoot true makes the inflated layout the children of this view.
        binding = LangSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)
        // This default text stays until the level observer receives a non-negative value and
        // replaces it.
        binding.explainLabel.text = context.getString(R.string.level_suitable, 12, 15, 17)
    }

    private fun initLangs(
        countries: List<Country>,
        listener: AdapterView.OnItemSelectedListener,
        learn: AdapterView.OnItemSelectedListener
    ) {
        // Each spinner gets its own adapter over a separate copy of the list, so the two spinners
        // never share one list instance.
        binding.learnSpinner.settingsLevelSpinner.adapter =
            CountryAdapter(context, countries.toMutableList())
        binding.speakingSpinner.settingsLevelSpinner.adapter =
            CountryAdapter(context, countries.toMutableList())

        binding.learnSpinner.settingsLevelSpinner.onItemSelectedListener = learn
        binding.speakingSpinner.settingsLevelSpinner.onItemSelectedListener = listener
    }

    /**
     * Requires initLangs to have installed CountryAdapter instances; before initWithViewModel the
     * adapters are null and these casts fail.
     */
    fun disableCountries(learnLang: String?, myLang: String?) {
        (binding.learnSpinner.settingsLevelSpinner.adapter as CountryAdapter).disable(learnLang, myLang)
        (binding.speakingSpinner.settingsLevelSpinner.adapter as CountryAdapter).disable(learnLang, myLang)
    }

    fun initWithViewModel(
        viewModel: LangSettingsViewModel
    ) {
        val speaking = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?, view: View?, position: Int, p3: Long
            ) {
                // Callbacks with no item view are ignored. Position 0 clears the language, and any
                // other position reads the icon at the same index of provideCountriesArray, so the
                // adapter order must match that array; for example, position 3 stores the fourth
                // country's icon.
                view?.let {
                    viewModel.myLang = if (position > 0)
                        countryManager.provideCountriesArray()[position].icon
                    else
                        null
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
        val learning = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                view: View?,
                position: Int,
                p3: Long
            ) {
                view?.let {
                    viewModel.learnLang = if (position > 0)
                        countryManager.provideCountriesArray()[position].icon
                    else
                        null
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }

        /**
         * Language initialization
         */

        initLangs(countryManager.provideCountriesArray(), speaking, learning)
        // After 50 ms on the main thread, the spoken language is matched against country icons
        // ignoring case, falling back to the device locale language when none is saved. The
        // learned language has no fallback. When there is no match, find gives null and indexOf
        // gives -1.
        Handler(Looper.getMainLooper()).postDelayed({
            val myCountry = countryManager.provideCountriesArray().find {
                it.icon.lowercase() == (sharedPreferencesManager.myLang?.lowercase()
                    ?: context?.resources?.configuration?.locale?.language?.lowercase())
            }
            val learnCountry = countryManager.provideCountriesArray().find {
                it.icon.lowercase() == sharedPreferencesManager.learnLang?.lowercase()
            }
            // A selection change made here reaches the listeners above, which write the restored
            // values into the view model.
            binding.speakingSpinner.settingsLevelSpinner.setSelection(countryManager.provideCountriesArray().indexOf(myCountry))
            binding.learnSpinner.settingsLevelSpinner.setSelection(countryManager.provideCountriesArray().indexOf(learnCountry))
        }, 50)

        /**
         * Levels Initialization
         */
        binding.levelSpinner.settingsLevelSpinner.initForString(
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // The labels show each level plus one, so a stored "0" appears as "1". The
                    // chosen position maps back to the raw stored value.
                    viewModel.setLevel(viewModel.levels[position].toInt())
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}

            },
            (viewModel.levels.map { (it.toInt() + 1).toString() }).toTypedArray()
        )


        // The saved level is used directly as a spinner position, so it must be an index into
        // viewModel.levels.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.levelSpinner.settingsLevelSpinner.setSelection(
                sharedPreferencesManager.getCurrentLevelFor(
                    AppLearnType.LANG
                )
            )
        }, 50)

        // If the view is not yet attached to a lifecycle owner, no observers are registered and
        // the label keeps its default text.
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            viewModel.langSelected.observe(
                lifecycleOwner
            ) {
                // The emitted value is ignored, and the current saved preferences are read
                // instead.
                disableCountries(sharedPreferencesManager.learnLang, sharedPreferencesManager.myLang)
            }

            viewModel.level.observe(lifecycleOwner, {
                // Negative levels are skipped because the level indexes both resource arrays. For
                // example, level 2 shows "3" together with the entries at index 2.
                if (it >= 0) {
                    val y = resources.getIntArray(R.array.suitable_y)[it]
                    val z = resources.getIntArray(R.array.suitable_z)[it]
                    binding.explainLabel.text =
                        context.getString(R.string.level_suitable, it + 1, y, z)
                }
            })
        }
    }
}
