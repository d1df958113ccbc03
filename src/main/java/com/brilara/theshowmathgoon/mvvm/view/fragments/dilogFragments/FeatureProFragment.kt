package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.brilara.theshowmathgoon.databinding.FragmentFeatureProBinding

/**
 * Dialog about a feature locked to pro users. The listener runs after the dialog is dismissed.
 * The defaults give the no-arg constructor that the system uses to recreate the dialog; such an
 * instance has no content and closes.
 */
class FeatureProFragment(
    val onSubsClick: View.OnClickListener? = null,
    val title: String = "",
    val desc: String = ""
) : DialogFragment() {

    private var _binding: FragmentFeatureProBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeatureProBinding.inflate(inflater, container, false)
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onSubsClick == null) return dismiss()
        binding.title.text = title
        binding.body.text = desc
        binding.close.setOnClickListener { dismiss() }
        binding.subsButton.setOnClickListener {
            dismiss()
            onSubsClick?.onClick(it)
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
}
