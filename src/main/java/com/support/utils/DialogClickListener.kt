/*
 * One callback for each button of the dialog built by MyApp.showMessageDialogWithAd.
 */
package com.support.utils

interface DialogClickListener {
    fun onPositiveClicked()

    fun onNegativeClicked()
}
