/*
 * Base for the Robolectric app tests. Each test can write a Firestore document into its own
 * temporary folder, then launch MainActivity and wait until navigation reaches home. The helpers
 * run the main looper in simulated time, click dialog buttons and views, create test photos and
 * answer pending activity-for-result requests. They can also lower the API level briefly so the
 * pre-13 image picker path gets tested. ImageLoader and FileProvider keep process-wide state, so
 * @Before and @After reset it for each test.
 */
package com.rennero.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.nostra13.universalimageloader.core.ImageLoader
import com.rennero.android.ui.MainActivity
import com.support.MyApp
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Starts the app as Android does, from MainActivity, with a Firestore folder of the test's own. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val folder = TemporaryFolder()

    lateinit var controller: ActivityController<MainActivity>

    val activity: MainActivity get() = controller.get()

    val app: MyApp get() = activity.application as MyApp

    val destination: Int? get() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * The nav host's first added child fragment, which is the one on screen.
     */
    val fragment: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0]

    @Before
    fun firestore() {
        // This is the folder that document() writes into, published as the firestore.dir system
        // property.
        System.setProperty("firestore.dir", folder.root.path)
        // FileProvider caches its roots for the process; each test has a data folder of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun release() {
        System.clearProperty("firestore.dir")
        // ImageLoader is a singleton, and destroying it lets the next test's MyApp.onCreate
        // initialise it afresh.
        ImageLoader.getInstance().destroy()
    }

    /** The Firestore document AppData/<package name>, or none when [json] is null. */
    fun document(json: String?) {
        val file = File(folder.root, "AppData/com.rennero.android.json")
        file.parentFile!!.mkdirs()
        // A null json deletes any earlier document, so the app finds none.
        if (json == null) file.delete() else file.writeText(json)
    }

    fun launch(): MainActivity {
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { destination == R.id.homeFragment }
        return activity
    }

    fun idleUntil(condition: () -> Boolean) {
        // Runs up to 400 rounds of 20 ms looper time plus a 5 ms real sleep. That is about 8 s
        // simulated and 2 s real, which gives background work time to finish between checks.
        repeat(400) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        fail("timed out")
    }

    /**
     * Advances the main looper by two seconds of simulated time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun shownDialogs() = ShadowDialog.getShownDialogs().size

    fun clickDialog(which: Int) {
        // which is a DialogInterface button constant such as BUTTON_POSITIVE.
        latestDialog().getButton(which).performClick()
        idle()
    }

    fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    /** A photo file: red left half, blue right half. */
    fun photo(width: Int = 600, height: Int = 400): Uri {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        Canvas(bitmap).drawRect(0f, 0f, width / 2f, height.toFloat(), Paint().apply { color = Color.RED })
        val file = File(folder.root, "photo_${width}x$height.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Runs [block] as on Android 12, which has no photo picker. */
    fun onAndroid12(block: () -> Unit) {
        // S_V2 is below TIRAMISU, so pickImageIntent returns ACTION_GET_CONTENT. The finally block
        // restores the real level even when block throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        try { block() } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", RuntimeEnvironment.getApiLevel()) }
    }

    /** Answers the activity started last for a result. */
    fun answer(resultCode: Int, data: android.content.Intent?) {
        // Consumes a pending started-for-result entry and feeds the answer back with that same
        // intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, resultCode, data)
        idle()
    }

    companion object {
        const val OK = Activity.RESULT_OK
        const val CANCELED = Activity.RESULT_CANCELED
    }
}
