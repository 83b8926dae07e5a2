/*
 * Rating prompt driven by launch counts kept in the private "apprater" preferences. appLaunched
 * must be called once per launch and does all the work, while daysToWait and timesToLaunch set the
 * thresholds beforehand. showDefault changes nothing and only returns the builder for chaining.
 */
package com.support.apprater

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.support.library.R

/**
 * Counts launches from the first one; once the count reaches timesToLaunch and daysToWait days
 * have passed since the first, each launch asks for a rating until it is given or declined.
 */
object AppRater {

    class DefaultBuilder(private val context: Context, private val packageName: String) {
        private var daysToWait = 3
        private var timesToLaunch = 7
        private val prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE)

        fun showDefault() = this

        fun daysToWait(days: Int) = apply { daysToWait = days }

        fun timesToLaunch(times: Int) = apply { timesToLaunch = times }

        fun appLaunched() {
            // Once the app is rated or the prompt refused, launches are no longer even counted.
            if (prefs.getBoolean(DONT_SHOW, false)) {
                return
            }
            val launches = prefs.getInt(LAUNCHES, 0) + 1
            // The first call finds no stored time and records now; later calls keep that first
            // value.
            val first = prefs.getLong(FIRST_LAUNCH, System.currentTimeMillis())
            prefs.edit().putInt(LAUNCHES, launches).putLong(FIRST_LAUNCH, first).apply()
            // With the defaults, the seventh launch at least 3 × 86,400,000 ms after the first
            // shows the dialog. Every launch after it does the same until a button other than
            // later is pressed. Int times the Long DAY is computed as a Long.
            if (launches >= timesToLaunch && System.currentTimeMillis() - first >= daysToWait * DAY) {
                showRateDialog()
            }
        }

        private fun showRateDialog() {
            AlertDialog.Builder(context).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now) { _, _ ->
                    prefs.edit().putBoolean(DONT_SHOW, true).apply()
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never) { _, _ -> prefs.edit().putBoolean(DONT_SHOW, true).apply() }
                .show()
        }
    }

    private const val LAUNCHES = "launches"
    private const val FIRST_LAUNCH = "firstLaunch"
    private const val DONT_SHOW = "dontShow"
    private const val DAY = 24 * 60 * 60 * 1000L
}
