/*
 * Reads the default_config.json asset as text on every call, and a missing asset throws
 * IOException.
 */
package com.utils

import android.content.Context

object Constants {

    /** The built-in config, used when neither Firestore nor the cached copy gives one. */
    fun defaultConfig(context: Context): String =
        context.assets.open("default_config.json").bufferedReader().use { it.readText() }
}
