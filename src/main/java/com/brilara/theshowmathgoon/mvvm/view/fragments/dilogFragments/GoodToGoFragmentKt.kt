@file:JvmName("GoodToGoFragmentKt")

package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.DialogFragment

/**
 * Sizes the dialog against the full-screen system metrics; height defaults to the width percent.
 * For example, 1080x2340 at 90 gives 972x2106, with fractions truncated.
 */
fun DialogFragment.setWidthPercent(widthPercent: Int, heightPercent: Int = widthPercent) {
    val percent = widthPercent.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width() * percent
    val percentHeight = rect.height() * (heightPercent.toFloat() / 100)
    dialog?.window?.setLayout(percentWidth.toInt(),percentHeight.toInt())
}
