/*
 * Image view driven entirely by one Matrix. fitImage resets it to a centred cover fit whenever the
 * bitmap or the view size changes. After that, one-finger moves translate it and pinches scale it
 * about the gesture focus. Every change is pushed back through imageMatrix, and any drag or zoom
 * is lost at the next refit.
 */
package com.support.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView whose image is dragged with one finger and pinch-zoomed with two. */
class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val imageTransform = Matrix()
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            imageTransform.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = imageTransform
            return true
        }
    })

    init {
        // Without the MATRIX scale type the view would ignore imageMatrix and lay the image out by
        // itself.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /** Scales the image to cover the view, centred. */
    private fun fitImage() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            return
        }
        // For example, a 600×400 image in a 400×400 view gives scale = max(0.67, 1) = 1. The
        // offsets are (400-600)/2 = -100 and 0, so both sides are cropped equally.
        val scale = maxOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
        imageTransform.setScale(scale, scale)
        imageTransform.postTranslate((width - image.intrinsicWidth * scale) / 2, (height - image.intrinsicHeight * scale) / 2)
        imageMatrix = imageTransform
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // When the first finger lifts while another stays down, index 1 is the remaining finger.
        // Recording its position avoids a jump on the next single-finger move.
        val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
        if (event.actionMasked == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress && event.pointerCount == 1) {
            // Drags only with one finger down and no pinch in progress, measured from the previous
            // event's position.
            imageTransform.postTranslate(event.x - lastX, event.y - lastY)
            imageMatrix = imageTransform
        }
        lastX = event.getX(index)
        lastY = event.getY(index)
        return true
    }
}
