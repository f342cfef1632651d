package app.chooser.support

import android.graphics.Color
import android.graphics.Paint
import touches.Touch

// Live touches by pointer id; a removed touch moves to list, where it shrinks away.
class TouchPoints(val points: MutableMap<Int, Touch> = mutableMapOf()) : MutableMap<Int, Touch> by points {
    val list = mutableListOf<Touch>()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }

    override fun remove(key: Int): Touch? = points.remove(key)?.also {
        it.target = -1f
        list.add(it)
    }
}
