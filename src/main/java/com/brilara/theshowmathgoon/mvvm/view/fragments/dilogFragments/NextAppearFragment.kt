/*
 * Shows a dialog with the total minutes earned, read from the activity-scoped
 * MathQuestionsViewModel, and then closes the host activity on its own. On each resume it posts a
 * 1.6-second delayed task. That task invokes the constructor-supplied listener with the minutes
 * view and then calls activity?.finish().
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.brilara.theshowmathgoon.databinding.FragmentNextAppearBinding
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathQuestionsViewModel

class NextAppearFragment() : DialogFragment() {
    private var _binding: FragmentNextAppearBinding? = null
    private val binding get() = _binding!!
    private val mathQuestionsViewModel: MathQuestionsViewModel by activityViewModels()
    /**
     * Null when the dialog is built with the no-arg constructor, so the delayed task then only
     * finishes the activity.
     */
    private var onCoolClick: View.OnClickListener? = null

    constructor(onCoolClick: View.OnClickListener) : this() {
        this.onCoolClick = onCoolClick
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNextAppearBinding.inflate(inflater, container, false)
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
                // Removes the title area; requestFeature must run before the dialog's content is
                // set, which is why it happens while the view is built.
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps cannot dismiss it; it ends only through the delayed finish.
        isCancelable = false

        val earnedTime = mathQuestionsViewModel.minutesEarnedTotal

        // A whole value drops its fraction: 3.0 shows "3", while 2.5 stays "2.5".
        binding.minutesEarned.text = if (earnedTime % 1f == 0f){
            earnedTime.toInt().toString()
        }else{
            earnedTime.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        setWidthPercent(85, if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 75 else 50)

        Handler(Looper.getMainLooper()).postDelayed({
            // Any exception from the listener is ignored so that activity?.finish() still runs.
            try {
                onCoolClick?.onClick(binding.minutesEarned)
            }catch (_: Exception){}
            activity?.finish()
        }, 1600)
    }

    companion object{
        val TAG: String = "PermissionFragment"
    }
}
