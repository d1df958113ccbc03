/*
 * Holds an Int picture value with a title and subtitle for one upgrade slide, made Parcelable by
 * hand.
 */
package com.brilara.theshowmathgoon.mvvm.model

import android.os.Parcel
import android.os.Parcelable

data class UpgradeSlide(val pic: Int, val title: String, val subTitle: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pic)
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    /**
     * Reads one int and then two strings, in the same order writeToParcel writes them. Changing
     * either order without the other breaks decoding.
     */
    class Creator : Parcelable.Creator<UpgradeSlide> {
        override fun createFromParcel(parcel: Parcel): UpgradeSlide = UpgradeSlide(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UpgradeSlide?> = arrayOfNulls(size)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which JvmField exposes.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeSlide> = Creator()
    }
}
