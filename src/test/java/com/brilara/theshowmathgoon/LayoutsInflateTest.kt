/*
 * Checks that every layout resource with a matching binding class inflates through that class. It
 * uses the inflater of a ParentsControlPassword activity created by Robolectric under
 * AppTestRunner.
 */
package com.brilara.theshowmathgoon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brilara.theshowmathgoon.mvvm.view.activities.ParentsControlPassword
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class LayoutsInflateTest {

    /** Every layout through its binding class (named after the layout), in a Hilt activity with the app theme. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val inflater = Robolectric.buildActivity(ParentsControlPassword::class.java).create().get().layoutInflater
        val bindings = R.layout::class.java.fields.mapNotNull { layout ->
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
            // Layouts with no matching binding class are dropped instead of failing.
            runCatching { Class.forName("com.brilara.theshowmathgoon.databinding.${name}Binding") }.getOrNull()
        }
        // Requires more than 30 matches, so a broken name mapping cannot pass by finding almost
        // none.
        assertTrue(bindings.size > 30)
        for (binding in bindings) {
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType)
            // Calls the static inflate with a null parent and false for attaching; the binding's
            // simple name labels any failure.
            assertNotNull(binding.simpleName, (inflate.invoke(null, inflater, null, false) as ViewBinding).root)
        }
    }
}
