/*
 * Declares a permission check and two display steps for a welcome screen.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

interface WelcomeInterface {
    fun isPermissionsGranted(skipDialogs: Boolean): Boolean

    fun showFirstProblems()

    fun showGoodToGo()
}
