/*
 * A dialog in the welcome flow whose OK button asks the host, through WelcomeInterface, to show
 * the first problems and then dismisses. It builds a note from the uppercased note label, coloured
 * pink, followed by a free-version message that depends on the user group; the note is hidden when
 * hasPro is true. A second text is filled with the math_and_lang string and replaced for groups C,
 * B and D. The file also defines setWidthPercent, which both dialogs call in onResume to size
 * their window as a percentage of the display.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentGoodToGoBinding
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import com.brilara.theshowmathgoon.mvvm.view.activities.WelcomeInterface
import com.brilara.theshowmathgoon.support.Const
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class GoodToGoFragment: Hilt_GoodToGoFragment() {

    private var _binding: FragmentGoodToGoBinding?= null
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGoodToGoBinding.inflate(inflater,container,false)
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    /**
     * Set in onAttach only when the host implements WelcomeInterface, and cleared in onDetach.
     */
    private var welcomeInterface: WelcomeInterface? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okBtn.setOnClickListener {
            // The host is called before the dialog is dismissed.
            welcomeInterface?.showFirstProblems()
            dismiss()
        }

        // Locale.ROOT keeps the case conversion independent of the device locale.
        val str: String = getString(R.string.note).uppercase(Locale.ROOT)
        val ssb = SpannableStringBuilder(str)
        val yellowSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.pink))
        // The span covers the first N characters, where N is the length of the label before
        // uppercasing; for a five-character label that is indexes 0 to 4. EXCLUSIVE_EXCLUSIVE
        // keeps text appended later uncoloured.
        ssb.setSpan(yellowSpan, 0, getString(R.string.note).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(" ")
        // Group C, then group B, otherwise the default message; this text has no separate group D
        // branch.
        ssb.append(
            if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getC()){
                getString(R.string.free_version_is_limited_c)
            }else {
                if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getB()){
                    getString(R.string.free_version_is_limited_b)
                }else{
                    getString(R.string.free_version_is_limited)
                }
            }
        )

        binding.noteFree.text = ssb
        // Pro users never see the free-version note.
        binding.noteFree.visibility = if (sharedPreferencesManager.hasPro)View.GONE else View.VISIBLE

        // The default text is set first and is replaced only for groups C, B or D.
        binding.eachTwenty.text = getString(R.string.each_20_minutes,getString(R.string.math_and_lang))
        if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getC()){
            binding.eachTwenty.text = getString(R.string.each_20_minutes_c,getString(R.string.math_and_lang))
        }else if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getB()){
            binding.eachTwenty.text = getString(R.string.each_20_minutes_b,getString(R.string.math_and_lang))
        }else if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getD()){
            binding.eachTwenty.text = getString(R.string.each_20_minutes_d,getString(R.string.math_and_lang))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        setWidthPercent(90)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WelcomeInterface) {
            welcomeInterface = context
        }
    }

    override fun onDetach() {
        // The interface is cleared before super.onDetach.
        welcomeInterface = null
        super.onDetach()
    }

    companion object{
        val TAG = "GoodToGo"
    }
}

/**
 * Sizes against the whole screen from Resources.getSystem(), not the app window. The percent
 * becomes a float fraction (90 becomes 0.9), and each product is truncated toward zero. On a
 * 1080x2400 display, setWidthPercent(90, 50) gives 972x1200. If the dialog or its window is null,
 * nothing happens, so call it once the dialog is shown, for example in onResume.
 */
fun DialogFragment.setWidthPercent(widthPercent: Int, heightPercent: Int = widthPercent) {
    val percent = widthPercent.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width() * percent
    val percentHeight = rect.height() * (heightPercent.toFloat() / 100)
    dialog?.window?.setLayout(percentWidth.toInt(),percentHeight.toInt())
}
