package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.brilara.theshowmathgoon.databinding.FragmentPermissionBinding

/**
 * All shown content comes from these constructor parameters. The defaults give the no-arg
 * constructor that the system uses to recreate the dialog; such an instance has no content and
 * closes, and the host shows a new one when it needs it.
 */
class PermissionFragment(
    val title: String = "", val subTitle: String = "", val resIcon: Int = 0, val onOkListener: View.OnClickListener? = null
) : DialogFragment() {
    private var _binding: FragmentPermissionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPermissionBinding.inflate(inflater, container, false)
        if (dialog != null) {
            if (dialog!!.window != null) {
                // A color value of 0 is fully transparent, so only the layout's own background
                // shows.
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onOkListener == null) return dismiss()
        binding.title.text = title
        binding.subTitle.text = subTitle
        binding.explanationIv.setImageResource(resIcon)

        // The listener runs before dismiss(); if it throws, the dialog stays open.
        binding.okBtn.setOnClickListener {
            onOkListener?.onClick(it)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sizing is redone on every resume, after the dialog window exists.
        setWidthPercent(85)
    }

    companion object {
        val TAG: String = "PermissionFragment"
    }
}
