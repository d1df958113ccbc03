package com.brilara.theshowmathgoon.mvvm.view.fragments

/**
 * Runs when the fragment that holds it is destroyed.
 */
interface ActionOnDestroy {
    fun action()
}
