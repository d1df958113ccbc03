/*
 * Shows the initial-setup layout inflated through its view binding, and holds a
 * SharedPreferencesManager that Hilt injects when the fragment attaches. No binding reference is
 * kept after onCreateView.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilara.theshowmathgoon.databinding.FragmentInitialSetupBinding
import com.brilara.theshowmathgoon.managers.SharedPreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InitialSetupFragment : Hilt_InitialSetupFragment() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Passes false for attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentInitialSetupBinding.inflate(inflater, container, false).root
}
