/*
 * Pairs a lang string with a display name and an icon string.
 */
package com.brilara.theshowmathgoon.mvvm.model

data class Country(
    val lang: String,
    val name: String,
    val icon: String
)
