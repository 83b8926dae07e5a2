// Stand-in for the RealtimeBlurView library, which is not served here: a View that draws a blurred
// copy of the views beneath it in its parent.
package com.github.mmin18.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class RealtimeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var blurRadius = 0
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** 0 draws nothing, so what lies beneath shows sharp. */
    fun setBlurRadius(radius: Int) {
        blurRadius = radius
        invalidate()
    }

    /**
     * The siblings below this view are drawn at 1 / (radius + 1) of the size, then scaled back up
     * with bilinear filtering: the larger the radius, the softer the copy.
     */
    override fun onDraw(canvas: Canvas) {
        val parent = parent as? ViewGroup ?: return
        if (blurRadius == 0 || width == 0 || height == 0) {
            return
        }
        val scale = 1f / (blurRadius + 1)
        val small = Bitmap.createBitmap(maxOf(1, (width * scale).toInt()), maxOf(1, (height * scale).toInt()), Bitmap.Config.ARGB_8888)
        val smallCanvas = Canvas(small)
        smallCanvas.scale(scale, scale)
        smallCanvas.translate(-left.toFloat(), -top.toFloat())
        for (i in 0 until parent.indexOfChild(this)) {
            val child = parent.getChildAt(i)
            if (child.visibility == VISIBLE) {
                smallCanvas.save()
                smallCanvas.translate(child.left.toFloat(), child.top.toFloat())
                child.draw(smallCanvas)
                smallCanvas.restore()
            }
        }
        canvas.drawBitmap(small, null, Rect(0, 0, width, height), paint)
        small.recycle()
    }
}
