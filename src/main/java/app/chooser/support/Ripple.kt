/*
 * Holds the state for one drawn number. startX keeps the first x while x changes, alpha starts
 * fully opaque at 255, and the paint draws centred text at the given size.
 */
package app.chooser.support

import android.graphics.Paint

class Ripple(var x: Float, var y: Float, val size: Float, color: Int, val number: Int) {
    val startX = x
    var speed = 0f
    var alpha = 255f
    var elapsed = 0
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textSize = size
        textAlign = Paint.Align.CENTER
    }
}
