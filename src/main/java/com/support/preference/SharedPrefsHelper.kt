/*
 * Keeps strings in the private preferences file named packageName + "_prefs". Writes apply
 * asynchronously, and an absent key reads as null.
 */
package com.support.preference

import android.content.Context

class SharedPrefsHelper(context: Context) {
    private val prefs = context.getSharedPreferences(context.packageName + "_prefs", Context.MODE_PRIVATE)

    fun putValue(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = prefs.getString(key, null)
}
