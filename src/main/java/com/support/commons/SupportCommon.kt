/*
 * Reads the display metrics on every access and returns a new two-element array, with width first.
 */
package com.support.commons

import android.content.Context

class SupportCommon(private val context: Context) {

    /** Width and height of the screen in pixels. */
    val screenSizeInPixels: IntArray
        get() = context.resources.displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }
}
