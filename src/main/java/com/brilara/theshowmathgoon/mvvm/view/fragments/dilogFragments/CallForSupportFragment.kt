/*
 * A dialog that promotes subscribing, with a close button and a subscribe button. The subscribe
 * button dismisses the dialog and then runs the optional listener passed to the constructor. The
 * description text is chosen by the remote-config user group, and any group other than C, B or D
 * keeps the layout's own text. onResume sizes the window with setWidthPercent, which is defined in
 * GoodToGoFragment.kt.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.databinding.FragmentCallForSupportBinding
import com.brilara.theshowmathgoon.managers.RemoteConfigManager
import com.brilara.theshowmathgoon.support.Const
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * onSubsClick runs after the subscribe button dismisses the dialog; when it is null, the button
 * only dismisses.
 */
@AndroidEntryPoint
class CallForSupportFragment(
    val onSubsClick: View.OnClickListener ?= null
): Hilt_CallForSupportFragment() {

    private var _binding: FragmentCallForSupportBinding?= null
    private val binding get() = _binding!!

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCallForSupportBinding.inflate(inflater,container,false)
        // A window exists only when the fragment is shown as a dialog; it gets a transparent
        // background and no title bar before the dialog's content is set.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.subsButton.setOnClickListener {
            dismiss()
            // The callback receives the clicked button view.
            onSubsClick?.onClick(it)
        }
        // The user group is read again for each branch.
        if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getC()){
            binding.improveDesc.text = getString(R.string.pro_recommendation_message_c)
        }else if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getB()){
            binding.improveDesc.text = getString(R.string.pro_recommendation_message_b)
        }else if (remoteConfigManager.getUserGroup()== Const.TEST_GROUPS.getD()){
            binding.improveDesc.text = getString(R.string.pro_recommendation_message_d)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroy, not in onDestroyView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The height also defaults to 90, so on a 1080x2400 display the window becomes 972x2160
        // pixels.
        setWidthPercent(90)
    }

    companion object{
        val TAG = "GoodToGo"
    }
}
