/*
 * Tests the pip editor end to end, and every test opens it with a 600×400 half-red, half-blue
 * photo picked from the gallery. The tests then check frame and mask layout, blur, touch gestures,
 * image replacement, saving, sharing and leaving. Frames are chosen by tapping real Gallery
 * children, and gestures are built as raw MotionEvents. Pictures are checked by drawing views into
 * bitmaps and reading pixels. Expected mask windows are frames_data.json numbers scaled to the
 * container's actual width.
 */
package com.rennero.android

import android.app.Dialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.rennero.android.databinding.FragmentPipBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

class EditorTest : AppTest() {

    private fun openEditor(): FragmentPipBinding {
        launch()
        click(R.id.btnGallery)
        // A 600×400 photo, so both the background and the foreground bitmaps start 600 wide.
        answer(OK, Intent().setData(photo()))
        val binding = FragmentPipBinding.bind(fragment.requireView())
        // The images load asynchronously, and the extra idle lets layout settle after they arrive.
        idleUntil { binding.glassTouchImageView.visibility == View.VISIBLE && binding.ivGlassBackBlur.drawable != null }
        idle()
        return binding
    }

    private fun ImageView.bitmap() = (drawable as BitmapDrawable).bitmap

    private fun View.snapshot() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /**
     * points holds x,y pairs, one pair per pointer, with pointer ids 0, 1 and so on. The action
     * may carry a pointer index in its high bits.
     */
    private fun touch(view: View, action: Int, vararg points: Float) {
        val count = points.size / 2
        val ids = Array(count) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(count) { MotionEvent.PointerCoords().apply { x = points[2 * it]; y = points[2 * it + 1] } }
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /** Taps a frame thumb where it lies in the strip. */
    private fun tapFrame(b: FragmentPipBinding, position: Int) {
        b.hlGlassStyle.setSelection(position)
        idle()
        // Gallery keeps only its visible children, so the child index is the position minus the
        // first visible position.
        val item = b.hlGlassStyle.getChildAt(position - b.hlGlassStyle.firstVisiblePosition)
        val x = (item.left + item.right) / 2f
        val y = (item.top + item.bottom) / 2f
        // A down and an up at the item's centre count as a tap, which Gallery turns into an item
        // click.
        touch(b.hlGlassStyle, MotionEvent.ACTION_DOWN, x, y)
        touch(b.hlGlassStyle, MotionEvent.ACTION_UP, x, y)
        idle()
    }

    /** The mask window, scaled from frames_data.json's (width, height, xAxis, yAxis) for a frame [frameWidth] wide. */
    private fun assertMaskWindow(b: FragmentPipBinding, frameWidth: Int, vararg window: Int) {
        val mask = b.rlMaskable.layoutParams as FrameLayout.LayoutParams
        // Multiplies before dividing in Int. With a 1080-wide container and a 400-wide frame, 320
        // becomes 320 * 1080 / 400 = 864.
        val scale = { value: Int -> value * b.rlGlassContent.width / frameWidth }
        assertEquals(window.map(scale), listOf(mask.width, mask.height, mask.leftMargin, mask.topMargin))
    }

    @Test
    fun `the editor frames the photo over its blurred copy`() {
        document("""{"interstitial": {"onLevelItemClick": true}}""")
        val b = openEditor()
        assertEquals(600, b.ivGlassBackBlur.bitmap().width)
        assertEquals(600, b.glassTouchImageView.bitmap().width)
        assertEquals(400, b.ivGlassFrontFrame.bitmap().width)
        assertEquals(b.rlGlassContent.width, b.rlGlassContent.height)
        assertMaskWindow(b, 400, 320, 280, 40, 60)
        val picture = b.rlGlassContent.snapshot()
        assertEquals(0xFFC32222.toInt(), picture.getPixel(2, picture.height / 2))
        // In frame units the photo covers the 320×280 window at scale max(320/600, 280/400) = 0.7.
        // That makes it 420×280, shifted 50 to the left, so its red half spans x -10..200 of the
        // 400-wide frame. A third of the way across, at 133, is therefore red.
        assertEquals(Color.RED, picture.getPixel(picture.width / 3, picture.height / 2))
        val masked = b.rlMaskable.snapshot()
        // A transparent corner shows that the mask clips the photo.
        assertEquals(0, Color.alpha(masked.getPixel(1, 1)))
        // A quarter of the way across the mask, 80 of 320 in frame units, still lies in the red
        // span, which ends at 160.
        assertEquals(Color.RED, masked.getPixel(masked.width / 4, masked.height / 2))
        assertNotEquals(Typeface.DEFAULT, b.tvGlassHeader.typeface)
        assertEquals(2, app.ads.size)
    }

    @Test
    fun `a tapped frame is swapped in with its mask, and crossing to the portrait group re-fits the container`() {
        val b = openEditor()
        val side = b.rlGlassContent.width
        val frame0 = b.ivGlassFrontFrame.bitmap()
        // Frame 1 brings new art and a slightly different window, while the container stays
        // square.
        tapFrame(b, 1)
        assertNotEquals(frame0.getPixel(0, 200), b.ivGlassFrontFrame.bitmap().getPixel(0, 200))
        assertMaskWindow(b, 400, 312, 282, 44, 58)
        assertEquals(side, b.rlGlassContent.height)

        // Frame 16 is 300 wide, so the container narrows to 300/400 of its height. For example, a
        // 1000 px high container becomes 750 px wide.
        tapFrame(b, 16)
        idle()
        assertEquals(300, b.ivGlassFrontFrame.bitmap().width)
        assertEquals(b.rlGlassContent.height * 300 / 400, b.rlGlassContent.width)
        assertMaskWindow(b, 300, 220, 300, 40, 50)
    }

    @Test
    fun `the seek bar sets the blur radius`() {
        val b = openEditor()
        // The photo's red half meets its blue half in the middle of the background.
        fun mixed() = b.blurView.snapshot().let { shot ->
            (0 until shot.width).count { Color.red(shot.getPixel(it, 100)) > 32 && Color.blue(shot.getPixel(it, 100)) > 32 }
        }
        assertEquals(0, Color.alpha(b.blurView.snapshot().getPixel(0, 100)))
        b.blurSeek.progress = 10
        // mixed() counts row-100 pixels where both red and blue exceed 32, which appear only where
        // blur merges the two halves. Progress 10 must produce at least 5 of them.
        assertTrue(mixed() >= 5)
    }

    @Test
    fun `the framed photo is dragged and pinch-zoomed`() {
        val b = openEditor()
        val view = b.glassTouchImageView
        // In Matrix values, index 0 is the x scale, 2 is the x translation and 5 is the y
        // translation.
        val start = FloatArray(9).also { view.imageMatrix.getValues(it) }
        // Down at (50,50), then a move to (80,70): the drag adds 30 to the x translation and 20 to
        // the y translation.
        touch(view, MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(view, MotionEvent.ACTION_MOVE, 80f, 70f)
        touch(view, MotionEvent.ACTION_UP, 80f, 70f)
        val moved = FloatArray(9).also { view.imageMatrix.getValues(it) }
        assertEquals(start[2] + 30, moved[2], 0.01f)
        assertEquals(start[5] + 20, moved[5], 0.01f)

        touch(view, MotionEvent.ACTION_DOWN, 0f, 50f)
        // The second finger goes down with pointer index 1 encoded in the action. The span then
        // grows 200 → 350 → 400, so the x scale should grow by more than 1.2 times.
        touch(view, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, 50f, 200f, 50f)
        touch(view, MotionEvent.ACTION_MOVE, -50f, 50f, 250f, 50f)
        touch(view, MotionEvent.ACTION_MOVE, -100f, 50f, 300f, 50f)
        val zoomed = FloatArray(9).also { view.imageMatrix.getValues(it) }
        assertTrue(zoomed[0] > moved[0] * 1.2f)
    }

    @Test
    fun `change image replaces the background or the foreground, a cancelled pick toasts`() {
        val b = openEditor()
        // Opens the change-image dialog, taps the background or foreground option and answers the
        // picker.
        fun pick(layer: Int, resultCode: Int, photo: Uri?) {
            b.llGlassGallery.performClick()
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(layer)!!.performClick()
            answer(resultCode, Intent().setData(photo))
        }
        // Replacing the background leaves the 600-wide foreground unchanged. Replacing the
        // foreground next leaves the 300-wide background unchanged.
        pick(R.id.llChangeImageBackground, OK, photo(300, 500))
        idleUntil { b.ivGlassBackBlur.bitmap().width == 300 }
        assertEquals(600, b.glassTouchImageView.bitmap().width)

        pick(R.id.llChangeImageForeground, OK, photo(200, 300))
        idleUntil { b.glassTouchImageView.bitmap().width == 200 }
        assertEquals(300, b.ivGlassBackBlur.bitmap().width)

        pick(R.id.llChangeImageForeground, CANCELED, null)
        assertEquals("Failed picking media.", ShadowToast.getTextOfLatestToast())

        for (layer in listOf(R.id.llChangeImageBackground, R.id.llChangeImageForeground)) {
            b.llGlassGallery.performClick()
            // Only the click that builds the picker intent runs at API 32.
            onAndroid12 { (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(layer)!!.performClick() }
            val intent = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT to "image/*", intent.action to intent.type)
        }
    }

    @Test
    fun `done saves the framed picture to the gallery or shares it`() {
        val b = openEditor()
        fun done(item: Int) {
            b.llGlassDone.performClick()
            // Item 0 of the done list saves the picture, and item 1 shares it.
            latestDialog().listView.performItemClick(null, item, 0)
            idle()
        }
        val resolver = shadowOf(activity.contentResolver)
        val saved = ByteArrayOutputStream()
        // The test expects the gallery row at the URI ending in 1 and collects the PNG written
        // there.
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        done(0)
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast())
        assertEquals(b.rlGlassContent.width, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).width)

        done(1)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Made with Glass Frame", send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        @Suppress("DEPRECATION")
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading back through the content resolver checks that the shared URI resolves to the
        // written PNG, rendered at the container's width.
        val shared = activity.contentResolver.openInputStream(stream)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(b.rlGlassContent.width, shared.width)
    }

    @Test
    fun `back asks first, yes returns home with the drawingScreen result, no stays`() {
        val b = openEditor()
        var result: String? = null
        // Registered against the activity, so it still fires after the editor fragment is gone.
        fragment.parentFragmentManager.setFragmentResultListener("drawingScreen", activity) { key, _ -> result = key }
        b.llGlassBack.performClick()
        clickDialog(BUTTON_NEGATIVE)
        assertEquals(R.id.pipFragment, destination)

        // System back asks the same question, and yes navigates home and delivers the result under
        // drawingScreen.
        activity.onBackPressedDispatcher.onBackPressed()
        clickDialog(BUTTON_POSITIVE)
        assertEquals(R.id.homeFragment, destination)
        assertEquals("drawingScreen", result)
    }

    @Test
    fun `up goes from the editor to home`() {
        openEditor()
        assertTrue(activity.onSupportNavigateUp())
        idle()
        assertEquals(R.id.homeFragment, destination)
    }
}
