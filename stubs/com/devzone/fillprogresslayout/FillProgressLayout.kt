// Stand-in for the FillProgressLayout library (com.devzone.fillprogresslayout), which is not served.
package com.devzone.fillprogresslayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class FillProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private val colors = intArrayOf(0xFFB3E5FC.toInt(), 0xFF4FC3F7.toInt())
    private var percent = 0f
    private var gradientDirection = 0
    private var fillDirection = 0

    // 4 runs the gradient left to right, 5 right to left (MathQuestions: 4 for LTR, 5 for RTL).
    fun setGradientDirection(direction: Int) { gradientDirection = direction; invalidate() }

    // 0 fills from the left, 1 from the right (MathQuestions: 0 for LTR, 1 for RTL).
    fun setFillDirection(direction: Int) { fillDirection = direction; invalidate() }

    // progress in percent (0..100)
    fun setProgress(progress: Int, animated: Boolean) {
        if (!animated) { percent = progress.toFloat(); invalidate(); return }
        ValueAnimator.ofFloat(percent, progress.toFloat()).apply {
            addUpdateListener { percent = it.animatedValue as Float; invalidate() }
        }.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val filled = width * percent / 100
        val left = if (fillDirection == 1) width - filled else 0f
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
            if (gradientDirection == 5) colors.reversedArray() else colors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(left, 0f, left + filled, height.toFloat(), paint)
        super.dispatchDraw(canvas)
    }
}
