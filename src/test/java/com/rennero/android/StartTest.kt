package com.rennero.android

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rennero.android.ui.MainActivity
import com.support.preference.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun `the splash waits for the Firestore config, which is applied and cached, then home shows the banner`() {
        document("""{"rectangle": {"onAppExit": true}}""")
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val adLayout = activity.findViewById<LinearLayout>(R.id.adLayout)!!
        assertEquals(R.id.splashFragment, destination)
        assertEquals(View.GONE, adLayout.visibility)

        controller.start().resume().visible()
        idleUntil { destination == R.id.homeFragment }
        assertEquals(View.VISIBLE, adLayout.visibility)
        assertEquals("Ad", (adLayout.getChildAt(0) as TextView).text)
        assertTrue(app.configModel.rectangle!!.onAppExit)
        assertTrue(SharedPrefsHelper(activity).getString("configModel")!!.contains("\"onAppExit\": true"))
    }

    @Test
    fun `without a document the cached config applies, after a failed read the built-in default`() {
        document("""{"rectangle": {"onAppExit": true}}""")
        launch()
        document(null)
        launch()
        assertTrue(app.configModel.rectangle!!.onAppExit)

        document("{ not json")
        launch()
        assertFalse(app.configModel.rectangle!!.onAppExit)
    }

    @Test
    fun `a privacy policy in the config shows until it is accepted`() {
        document("""{"privacyPolicy": "We keep no data."}""")
        launch()
        assertEquals(1, shownDialogs())
        assertEquals("We keep no data.", latestDialog().findViewById<TextView>(android.R.id.message)!!.text)
        clickDialog(BUTTON_POSITIVE)

        launch()
        assertEquals(1, shownDialogs())
    }

    @Test
    fun `the rate prompt comes on the third later resume, again after later, never after no thanks`() {
        launch()
        repeat(2) { controller.pause().resume() }
        assertEquals(0, shownDialogs())
        controller.pause().resume()
        assertEquals(1, shownDialogs())
        clickDialog(BUTTON_NEUTRAL)
        controller.pause().resume()
        assertEquals(2, shownDialogs())
        clickDialog(BUTTON_NEGATIVE)
        controller.pause().resume()
        assertEquals(2, shownDialogs())
    }

    @Test
    fun `rate opens the store page`() {
        launch()
        repeat(3) { controller.pause().resume() }
        clickDialog(BUTTON_POSITIVE)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.rennero.android", intent.dataString)
    }
}
