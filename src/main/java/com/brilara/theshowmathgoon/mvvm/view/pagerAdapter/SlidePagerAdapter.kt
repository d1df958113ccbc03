/*
 * Serves a fixed three-page pager of SlideFragment pages. Each page is built from one drawable
 * plus two optional string resources, and the page position picks which set is used.
 */
package com.brilara.theshowmathgoon.mvvm.view.pagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilara.theshowmathgoon.R
import com.brilara.theshowmathgoon.mvvm.view.fragments.SlideFragment

class SlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = 3

    /**
     * Positions 0 and 1 are matched explicitly, and every other index falls into else, so page 2
     * gets the third slide. The first slide passes null for both text resources.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> {
            SlideFragment.newInstance(R.drawable.step_1, null, null)
        }

        1 -> {
            SlideFragment.newInstance(R.drawable.step_2, R.string.control_child, R.string.math_control_will)
        }
        else -> {
            SlideFragment.newInstance(R.drawable.step_3, R.string.learn_math, R.string.your_child_will_need)
        }
    }
}
