/*
 * Decides whether to show the policy by comparing the accepted text stored through
 * SharedPrefsHelper with the current text.
 */
package com.support.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.support.library.R
import com.support.preference.SharedPrefsHelper

/** Shows the config's privacy policy until it is accepted. */
class PrivacyPolicyManagerKotlin(private val activity: Activity, private val policy: String) {
    private val prefs = SharedPrefsHelper(activity)

    fun showPolicyDialog() {
        // Storing the text itself means a changed policy is shown again. The dialog cannot be
        // cancelled, so it closes only through accept.
        if (prefs.getString(ACCEPTED) == policy) {
            return
        }
        AlertDialog.Builder(activity).setTitle(R.string.privacy_policy_title).setMessage(policy)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_policy_accept) { _, _ -> prefs.putValue(ACCEPTED, policy) }
            .show()
    }

    private companion object {
        const val ACCEPTED = "privacyPolicyAccepted"
    }
}
