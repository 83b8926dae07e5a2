/*
 * Each function returns android.util.Log's int result, and every message is tagged SupportLog.
 */
package com.support.utils

/** The app's log, to android.util.Log under one tag. */
object Log {
    private const val TAG = "SupportLog"

    fun e(message: String) = android.util.Log.e(TAG, message)

    fun d(message: String) = android.util.Log.d(TAG, message)

    fun w(message: String) = android.util.Log.w(TAG, message)
}
