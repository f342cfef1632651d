/*
 * Runs once selection time is up and applies the result for the view's current mode. Single mode
 * keeps view.count random fingers, drops the rest and tints the background. Round robin resets the
 * turn and hands selection back to the view. Team mode splits all fingers into view.count
 * colour-coded teams. The single and team modes both flag the result in ChooserActivity and switch
 * the view to auto play.
 */
package app.chooser.task

import android.graphics.Color
import android.os.Handler
import com.sanskar.spinwheel.randompicker.fingerchooser.R
import com.obdero.Activity.ChooserActivity
import com.obdero.View.ChooserView
import app.chooser.support.ChooserMode
import random.RandomSource
import touches.SpecialTouch

class ChooserSpinTask(val view: ChooserView) : Runnable {
    override fun run() {
        when (view.mode) {
            ChooserMode.SINGLE -> {
                val touchPoints = view.touchPoints
                // The keys are copied so fingers can be removed from touchPoints while looping.
                val keys = ArrayList(touchPoints.keys)
                keys.shuffle()
                // The last fingers after shuffling are the chosen ones
                for (key in keys.takeLast(view.count)) {
                    touchPoints[key]!!.reduceSize()
                }
                // All other fingers are dropped
                for (key in keys.dropLast(view.count)) {
                    touchPoints.remove(key)
                }
                // The background takes the average colour of the remaining fingers
                val colors = touchPoints.values.map { it.color }
                val background = if (colors.isEmpty()) {
                    Color.BLACK
                } else {
                    val size = colors.size
                    // Integer division truncates each channel; a pure red and a pure blue finger
                    // give rgb(127, 0, 127).
                    Color.rgb(
                        colors.sumOf { Color.red(it) } / size,
                        colors.sumOf { Color.green(it) } / size,
                        colors.sumOf { Color.blue(it) } / size
                    )
                }
                view.setBackgroundColor(background)
                view.selectionProgress = -1f
                view.currentPhase = view.endPhase
                val soundPlayer = view.soundPlayer
                soundPlayer.play(soundPlayer.fingerChosenSound)
                view.vibrate(100)
                ChooserActivity.resultState.update(true)
                ChooserActivity.resultShown = true
                // The follow-up task is posted two seconds later on the Handler of the calling
                // thread's looper.
                Handler().postDelayed(ChooserDelayedTask(view), 2000)
                view.autoPlay = true
            }
            ChooserMode.ROUND_ROBIN -> {
                SpecialTouch.turn = 0
                view.selectRandomPointer(1)
                view.autoPlay = true
            }
            ChooserMode.TEAM -> {
                // Fill teams
                val touchPoints = view.touchPoints
                val availablePoints = ArrayList(touchPoints.keys)
                // Fingers are dealt as evenly as possible, and the first remainder teams get one
                // extra; 7 fingers and 3 teams give teams of 3, 2 and 2.
                var teamSize = availablePoints.size / view.count
                var remainder = availablePoints.size % view.count
                var playersInTeam: Int
                val palette = view.colorPalette
                // Generating exactly count colours means nextColor never refills the palette
                // during this loop, so each team gets a distinct colour.
                palette.generatePalette(view.count)
                // For each team
                for (team in 0 until view.count) {
                    playersInTeam = teamSize
                    if (remainder > 0) {
                        remainder--
                        playersInTeam++
                    }
                    val color = palette.nextColor()
                    // For each player in the team
                    for (player in 0 until playersInTeam) {
                        // Each pick is removed below, so no finger joins two teams, and the team
                        // sizes add up to exactly the number of fingers.
                        val pick = RandomSource.nextInt(availablePoints.size)
                        val pointer = touchPoints[availablePoints[pick]]!!
                        pointer.color = color
                        pointer.reduceSize()
                        availablePoints.removeAt(pick)
                    }
                }
                ChooserActivity.resultState.update(true)
                ChooserActivity.resultShown = true
                view.setBackgroundColor(view.res.getColor(R.color.bgColor))
                view.vibrate(100)
                view.autoPlay = true
            }
        }
    }
}
