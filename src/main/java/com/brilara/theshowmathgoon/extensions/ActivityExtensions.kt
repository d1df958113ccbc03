/*
 * Activity and Context helpers: one shows a single-button alert dialog that follows the app's
 * layout direction, the other looks up a drawable resource id by name.
 */
package com.brilara.theshowmathgoon.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import com.brilara.theshowmathgoon.R

val TAG = "ActivityExtensions"
fun Activity.showActionDialog(
    title: String,
    message: String,
    positiveButtonText: String? = null,
    onOkClick: DialogInterface.OnClickListener? = null
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)

    // With no button text the positive button uses R.string.ok. A null onOkClick still leaves a
    // button that only dismisses the dialog.
    if (positiveButtonText != null) {
        builder.setPositiveButton(positiveButtonText, onOkClick)
    } else {
        builder.setPositiveButton(R.string.ok, onOkClick)
    }

    val dialog = builder.create()
    // The direction is set in the show listener because the dialog's window and message view only
    // exist once the dialog is shown.
    dialog.setOnShowListener {
        dialog.window?.decorView?.layoutDirection = resources.configuration.layoutDirection
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            dialog.findViewById<TextView>(android.R.id.message).textDirection =
                View.TEXT_DIRECTION_RTL
        }
    }
    dialog.show()
}

fun Context.drawableResByString(pVariableName: String?): Int {
    return try {
        // getIdentifier returns 0 when no drawable has this name. -1 comes only from an exception,
        // so callers must treat both 0 and -1 as "not found".
        resources.getIdentifier(pVariableName, "drawable", packageName)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}
