// Stand-in for the MaskableFrameLayout library, which is not served here: a FrameLayout whose
// children show only where the mask drawable is opaque.
package com.christophesmet.android.views.maskableframelayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

class MaskableFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var mask: Drawable? = null
    private val maskPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    fun setMask(drawable: Drawable) {
        mask = drawable
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val mask = mask ?: return super.dispatchDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val layer = canvas.saveLayer(0f, 0f, w, h, null)
        super.dispatchDraw(canvas)
        canvas.saveLayer(0f, 0f, w, h, maskPaint)
        mask.setBounds(0, 0, width, height)
        mask.draw(canvas)
        canvas.restoreToCount(layer)
    }
}
