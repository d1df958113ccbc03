/*
 * View helpers: one fills a Spinner from a string array, the other focuses a view and opens the
 * soft keyboard. The keyboard opens either at once or, if the window lacks focus, once it gains
 * it.
 */
package com.brilara.theshowmathgoon.extensions

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.brilara.theshowmathgoon.R

/**
 * Without an array argument the spinner lists R.array.level_array. The listener is attached after
 * the adapter is set.
 */
fun Spinner.initForString(
    onItemSelectedListener: AdapterView.OnItemSelectedListener,
    array: Array<String> = resources.getStringArray(R.array.level_array)
) {
    ArrayAdapter(context, R.layout.simple_spinner, array).also { arrayAdapter ->
        arrayAdapter.setDropDownViewResource(R.layout.simple_spinner_drop_down)
        adapter = arrayAdapter
        setOnItemSelectedListener(onItemSelectedListener)
    }
}

private fun showTheKeyboardNow(view: View) {
    // The keyboard is requested only if the view still holds focus. post defers the call until
    // after the current message, so the view is attached and ready for input.
    if (view.isFocused) {
        view.post {
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * requestFocus comes first so that the isFocused check in showTheKeyboardNow can pass.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    if (hasWindowFocus()) {
        showTheKeyboardNow(this)
    } else {
        // Wait until the window gains focus before showing the keyboard
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showTheKeyboardNow(this@focusAndShowKeyboard)
                    // The listener removes itself after the first focus gain, so the keyboard
                    // opens once. If the window never gains focus, the listener stays registered.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}
