package touches

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

// Team marker: a white ring until its team colour fills it.
class CircleTouch(x: Float, y: Float, radius: Float) : Touch(x, y, radius, Color.WHITE) {
    init {
        paint.strokeWidth = radius / 6
    }

    override fun draw(canvas: Canvas) {
        paint.style = if (chosen) Paint.Style.FILL else Paint.Style.STROKE
        super.draw(canvas)
    }
}
