/*
 * An empty DialogFragment subclass that adds nothing to its base class.
 */
package com.brilara.theshowmathgoon.mvvm.view.fragments.dilogFragments

import androidx.fragment.app.DialogFragment

class UpgradeDialogWrapper: DialogFragment()
