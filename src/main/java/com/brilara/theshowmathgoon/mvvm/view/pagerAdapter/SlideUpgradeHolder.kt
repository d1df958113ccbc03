/*
 * Holds an upgrade slide's view binding, so a RecyclerView adapter can reach its views.
 */
package com.brilara.theshowmathgoon.mvvm.view.pagerAdapter

import androidx.recyclerview.widget.RecyclerView
import com.brilara.theshowmathgoon.databinding.FragmentSlideUpgradeBinding

class SlideUpgradeHolder(val binding: FragmentSlideUpgradeBinding) : RecyclerView.ViewHolder(binding.root)
