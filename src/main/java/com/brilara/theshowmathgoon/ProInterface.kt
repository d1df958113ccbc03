/*
 * Contract for any component that can display the pro screen.
 */
package com.brilara.theshowmathgoon

interface ProInterface {
    fun showProScreen()
}
