package com.brilara.theshowmathgoon.mvvm.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brilara.theshowmathgoon.databinding.FragmentSlideBinding
import com.bumptech.glide.Glide

private const val ARG_RES_ID = "param1"
private const val ARG_TEXT_ID = "param2"
private const val ARG_SUB_TEXT = "param3"

/**
 * A simple [Fragment] subclass.
 * Use the [SlideFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SlideFragment : Fragment() {
    /**
     * getInt returns 0 when the argument is absent.
     */
    private var resId: Int? = null

    /**
     * A value of 0 means no title or subtitle was passed.
     */
    private var text = 0
    private var subText = 0

    private var _binding: FragmentSlideBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            resId = it.getInt(ARG_RES_ID)
            text = it.getInt(ARG_TEXT_ID, 0)
            subText = it.getInt(ARG_SUB_TEXT, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSlideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no title, the alternate titleLayout1 is shown instead of titleLayout. A non-zero
        // text also needs a non-zero subText, because setText(0) is not a valid string resource.
        if (text == 0) {
            binding.titleLayout1.visibility = View.VISIBLE
            binding.titleLayout.visibility = View.GONE
        } else if (text != 0) {
            binding.title.setText(text)
            binding.subTitle.setText(subText)
        }

        // The Glide request is bound to the image view, and resId loads as a drawable resource.
        Glide.with(binding.slideImg).load(resId).centerCrop().into(binding.slideImg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not retained.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param resId Переданный resId.
         * @param textId Переданный textId (если есть).
         * @return A new instance of fragment SlideFragment.
         */
        @JvmStatic
        fun newInstance(resId: Int, textId: Int?, subId: Int?) =
            SlideFragment().apply {
                // A null textId or subId is left out of the bundle, so onCreate falls back to 0.
                arguments = Bundle().apply {
                    putInt(ARG_RES_ID, resId)
                    textId?.let { putInt(ARG_TEXT_ID, it) }
                    subId?.let { putInt(ARG_SUB_TEXT, it) }
                }
            }
    }
}
