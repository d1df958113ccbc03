/*
 * Lets a caller switch its implementer's current tab by item id.
 */
package com.brilara.theshowmathgoon.mvvm.view.activities

interface ParentControlInterface {
    fun setCurrentTab(itemId:Int)
}
