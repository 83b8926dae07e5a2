/*
 * Tests the home screen's three exits. The camera writes into the app's files through the
 * FileProvider and opens the editor with that URI, even when the activity is recreated while the
 * camera is open. The gallery opens the editor with the picked URI, using the photo picker or,
 * below Android 13, a plain image request. Back asks before finishing, and adds the ad placeholder
 * only when rectangle.onAppExit is true.
 */
package com.rennero.android

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class HomeTest : AppTest() {

    @Test
    fun `the camera takes a picture into the app's files, which the editor opens, also after the activity was recreated`() {
        launch()
        click(R.id.btnCamera)
        // A cancelled capture stays on home.
        answer(CANCELED, null)
        assertEquals(R.id.homeFragment, destination)

        click(R.id.btnCamera)
        val started = shadowOf(activity).nextStartedActivityForResult
        val request = started.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
        @Suppress("DEPRECATION")
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI's authority is the package name.
        assertEquals("com.rennero.android", output.authority)
        // Writes a photo through the provider, as a camera app would.
        activity.contentResolver.openOutputStream(output)!!.use { out -> File(photo().path!!).inputStream().use { it.copyTo(out) } }
        assertTrue(File(activity.filesDir, output.lastPathSegment!!).exists())
        // Recreating before the result arrives checks that the pending request and its output URI
        // survive.
        controller.recreate()
        idle()
        // The result carries no data, yet filePath must still equal the output URI from the
        // request.
        activity.activityResultRegistry.dispatchResult(started.requestCode, OK, null)
        idle()

        assertEquals(R.id.pipFragment, destination)
        assertEquals(output.toString(), fragment.requireArguments().getString("filePath"))
    }

    @Test
    fun `the gallery's pick opens the editor, a cancelled pick toasts and stays, Android 12 asks for any image`() {
        launch()
        onAndroid12 { click(R.id.btnGallery) }
        // peek leaves the request queued for answer().
        val pick = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)
        answer(CANCELED, null)
        assertEquals("Failed picking media.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, destination)

        click(R.id.btnGallery)
        // At the test's normal API level the photo picker is used.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(activity).peekNextStartedActivityForResult().intent.action)
        val photo = photo()
        answer(OK, Intent().setData(photo))
        assertEquals(R.id.pipFragment, destination)
        assertEquals(photo.toString(), fragment.requireArguments().getString("filePath"))
    }

    @Test
    fun `back asks before exiting, with the rectangle ad only when the config asks for it`() {
        launch()
        activity.onBackPressedDispatcher.onBackPressed()
        // With no document written, the exit dialog has no ad.
        assertNull(adIn(latestDialog()))
        clickDialog(BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)

        // A second launch in the same test picks up the new document.
        document("""{"rectangle": {"onAppExit": true}}""")
        launch()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Ad", adIn(latestDialog())?.text)
        clickDialog(BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
        // After yes, no ad placeholder is left listed in app.ads.
        assertTrue(app.ads.isEmpty())
    }

    /**
     * The view passed to AlertDialog.Builder.setView sits in the AppCompat custom panel, so the
     * panel's first child is the placeholder, if there is one.
     */
    private fun adIn(dialog: androidx.appcompat.app.AlertDialog): TextView? =
        dialog.findViewById<android.view.ViewGroup>(androidx.appcompat.R.id.custom)?.getChildAt(0) as TextView?
}
