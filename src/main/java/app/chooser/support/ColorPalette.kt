/*
 * Hands out random colours whose hues are spread evenly: generatePalette refills the shared colors
 * list, and nextColor takes them from its front one at a time.
 */
package app.chooser.support

import android.graphics.Color
import random.RandomSource

class ColorPalette {
    val colors = mutableListOf<Int>()

    fun generatePalette(size: Int) {
        colors.clear()

        val delta = 360f / size
        // The random start lies within the first gap, so every hue stays below 360; with size 4,
        // the gap is 90 and hues run start, start+90, start+180, start+270.
        val startHue = RandomSource.nextFloat() * delta
        for (index in 0 until size) {
            val hue = delta * index + startHue
            val sat = 0.5f + RandomSource.nextFloat() / 2
            val value = 0.5f + RandomSource.nextFloat() / 2
            colors.add(Color.HSVToColor(floatArrayOf(hue, sat, value)))
        }

        // Shuffle colors
        colors.shuffle()
    }

    fun nextColor(): Int {
        if (colors.isEmpty()) {
            // An exhausted palette is silently refilled with five new colours.
            generatePalette(5)
        }
        return colors.removeFirst()
    }
}
