/*
 * Every property has a default, so Kotlin gives the class a no-argument constructor. Any key
 * missing from the JSON keeps its null or false.
 */
package com.support.utils

/** The remote config, as Gson reads and writes it. */
data class ConfigModel(
    val privacyPolicy: String? = null,
    val rectangle: Rectangle? = null,
    val interstitial: Interstitial? = null
) {
    data class Rectangle(val onAppExit: Boolean = false, val onDrawingExit: Boolean = false)

    data class Interstitial(val onLevelItemClick: Boolean = false)
}
