package touches

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

// A finger's marker: its radius moves towards target; a released one shrinks below 0 and is dropped.
open class Touch(var x: Float, var y: Float, var radius: Float, var color: Int) {
    var chosen = false
    private val size = radius
    var target = radius
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = radius / 10
    }

    open fun choose() {
        chosen = true
    }

    fun reduceSize() {
        choose()
        target = size * 0.6f
    }

    fun update(dt: Int) {
        val step = size * dt / 250f
        radius = if (radius > target) maxOf(target, radius - step) else minOf(target, radius + step)
    }

    open fun draw(canvas: Canvas) {
        paint.color = color
        canvas.drawCircle(x, y, maxOf(radius, 0f), paint)
        // A chosen marker keeps a white edge, so it shows on a background of its own colour.
        if (chosen) canvas.drawCircle(x, y, maxOf(radius, 0f), ring)
    }
}
