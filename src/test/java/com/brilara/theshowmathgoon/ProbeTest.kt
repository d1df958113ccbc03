package com.brilara.theshowmathgoon

import com.brilara.theshowmathgoon.mvvm.view.activities.FirstPagerActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class ProbeTest {
    @Test
    fun starts() {
        val a = Robolectric.buildActivity(FirstPagerActivity::class.java).setup().get()
        println("ACTIVITY " + a)
    }
}
