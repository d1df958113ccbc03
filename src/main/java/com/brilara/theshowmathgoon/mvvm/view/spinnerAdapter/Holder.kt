/*
 * Caches a country row's flag and name views in the row's tag.
 */
package com.brilara.theshowmathgoon.mvvm.view.spinnerAdapter

import android.widget.ImageView
import android.widget.TextView

class Holder {
    var icon: ImageView? = null
    var title: TextView? = null
}
