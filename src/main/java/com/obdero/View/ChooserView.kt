/*
 * Runs a full-screen finger chooser: each finger placed on the view becomes a drawn touch, and
 * once more fingers than count are down and none is added or lifted for three seconds, a
 * ChooserSpinTask is posted on the view's main-thread handler. selectRandomPointer then marks
 * unchosen touches one at a time, each with a rising numbered ripple, a sound and a short
 * vibration, and chains itself through the same handler until the last one is chosen. onDraw
 * redraws every frame, moving touches, rings and ripples forward by the milliseconds since the
 * previous frame. Lifting or cancelling fingers drops their touches and clears every pending
 * callback; when none remain, onSelectionReady shows the mode buttons or, in autoPlay, schedules a
 * reset.
 */
package com.obdero.View

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Build
import android.os.CombinedVibration
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.os.VibrationEffect
import androidx.constraintlayout.motion.widget.MotionLayout
import com.sanskar.spinwheel.randompicker.fingerchooser.R
import com.obdero.Activity.ChooserActivity
import app.chooser.support.AppFlags
import app.chooser.support.ChooserMode
import app.chooser.support.ColorPalette
import app.chooser.support.Ripple
import app.chooser.support.SoundPlayer
import app.chooser.support.TouchPoints
import app.chooser.task.ChooserSpinTask
import app.chooser.task.ResetTask
import touches.CircleTouch
import touches.SpecialTouch
import touches.Touch
import kotlin.math.sign
import kotlin.math.sin

class ChooserView(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    companion object {
        const val INITIAL_VALUE = 0

        // Shows the mode buttons of the given view again
        @JvmStatic
        fun showButtons(view: ChooserView) {
            view.setButtonVisibility(true)
        }
    }

    /**
     * Base touch radius in dp. Multiplied by density it gives the pixel radius, e.g. 50 × 2.0 =
     * 100 px, which is also the ripple size and its offset above the finger.
     */
    private val touchPadding = 50f
    var autoPlay = false
    private val screenHeight = resources.displayMetrics.heightPixels
    private val density = resources.displayMetrics.density
    /**
     * Set at construction, so the first frame's deltaTime also counts the time before the first
     * draw.
     */
    private var lastFrameTime = System.currentTimeMillis()
    /**
     * The handler is private and only this view posts to it, so removeCallbacksAndMessages(null)
     * cancels just this view's spin, pick and reset callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    val colorPalette = ColorPalette()
    val soundPlayer = SoundPlayer(context)
    /**
     * Must be assigned before setButtonVisibility runs, because that method dereferences it with
     * !!.
     */
    var motionLayout: MotionLayout? = null

    //Touch related
    val touchPoints = TouchPoints()

    //Ripple
    val ripples = mutableListOf<Ripple>()

    //Main ring drawing
    private var ringRadius = 0f
    private var scale = 1f

    //Configuration
    var mode: ChooserMode = ChooserMode.SINGLE
    var count = 1
    var selectionProgress = 0f
    var currentPhase = INITIAL_VALUE
    val endPhase = 1
    val res = resources

    init {
        setBackgroundColor(context.getColor(R.color.bgColor))
    }

    private fun setButtonVisibility(visible: Boolean) {
        // Visible moves the layout to the state whose id the current mode carries; hidden moves it
        // to R.id.end.
        motionLayout!!.transitionToState(if (visible) mode.id else R.id.end)
    }

    /**
     * number is the position shown in this pick's ripple; each delayed follow-up call passes
     * number + 1.
     */
    fun selectRandomPointer(number: Int) {

        // Snapshot of the touches not yet chosen, taken fresh on each call, so its size still
        // counts the touch picked below.
        val undone = mutableMapOf<Int, Touch>()
        touchPoints.entries.forEach { (id, touch) ->
            if (!touch.chosen) undone[id] = touch
        }

        // With no unchosen touch, the chain stops here without marking the selection finished.
        if (undone.isEmpty()) return

        val (_, touch) = undone.entries.random()
        touch.choose()
        // The number starts one touch radius above the finger.
        val ripple = Ripple(
            touch.x,
            touch.y - touchPadding * density,
            touchPadding * density,
            touch.color,
            number
        )
        ripples.add(ripple)
        Log.d("DUMA===", "number: $number")
        soundPlayer.play(soundPlayer.fingerUpSound)
        vibrate(40)

        // undone still includes the touch just chosen, so a size above 1 means another touch
        // remains: 3 picks again, 1 ends the chain. The delay spreads picks over about 3 s but
        // caps each gap at 800 ms: 5 touches give 600 ms, 2 give min(1500, 800) = 800 ms.
        handler.postDelayed({
            if (undone.size > 1) selectRandomPointer(number + 1)
            else {
                SpecialTouch.counter = 0
                ChooserActivity.selectionFinished = true
            }
        }, minOf(3000 / touchPoints.size, 800).toLong())

    }

    fun onSelectionReady() {
        // A fresh five-color palette for the next round of touches.
        colorPalette.generatePalette(5)
        if (autoPlay) {
            // In autoPlay the buttons stay hidden: after 1 s the ring scale goes back to 1, and
            // 150 ms later ResetTask runs.
            handler.postDelayed({
                scale = 1f
                handler.postDelayed(ResetTask(this), 150)

            }, 1000)
        } else {
            setButtonVisibility(true)
        }
    }

    fun vibrate(milliseconds: Long) {
        val vibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)

        // API 31 and above use VibratorManager and play the one-shot effect on all vibrators in
        // parallel; older versions use the single Vibrator service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager

            vibratorManager.vibrate(CombinedVibration.createParallel(vibrationEffect))

        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(vibrationEffect)
        }

    }

    override fun onDraw(canvas: Canvas) {

        //Calculate delta time
        val deltaTime: Int = (System.currentTimeMillis() - lastFrameTime).toInt()
        lastFrameTime = System.currentTimeMillis()

        //Update & process
        touchPoints.points.entries.forEach { it.value.update(deltaTime) }
        touchPoints.list.forEach { it.update(deltaTime) }
        // After updating, entries in list whose radius is zero or less are dropped.
        touchPoints.list.removeAll { it.radius <= 0 }

        if (autoPlay && mode == ChooserMode.SINGLE) {
            // scale.sign keeps the growth direction, so a scale of 1 keeps growing and 0 stays 0.
            // With deltaTime 16, scale goes 1 → 1.64, then ringRadius grows by 1.64 × 16 ≈ 26.2
            // px, never below 105 dp.
            scale += scale.sign * (0.04f * deltaTime)
            ringRadius = ringRadius + (scale * deltaTime)
            ringRadius = maxOf(ringRadius, 105f * density)
            touchPoints.points.values.forEach {
                val (cx, cy) = it.x to it.y
                canvas.drawCircle(cx, cy, ringRadius, touchPoints.paint)
            }

            //Rings around the released touches that were chosen
            val chosenTouches = touchPoints.list.filter { it.chosen }
            chosenTouches.forEach {
                val (cx, cy) = it.x to it.y
                // While fingers are down, each chosen released touch gets a ring scaled by its
                // radius over the base radius, so half the radius gives half the ring; with no
                // finger down it uses the full ringRadius.
                canvas.drawCircle(
                    cx,
                    cy,
                    if (touchPoints.points.isEmpty()) ringRadius else (it.radius / (touchPadding * density)) * ringRadius,
                    touchPoints.paint
                )
            }
        }

        // Touches are drawn after the rings so they sit on top of them.
        touchPoints.points.entries.forEach { it.value.draw(canvas) }
        touchPoints.list.forEach { it.draw(canvas) }

        //Draw ripple effect
        ripples.removeIf { ripple ->
            val speedStep = 0.00004f * deltaTime
            // speed gets the step twice per frame, once before and once after the alpha drop, so
            // the fade speeds up over time.
            ripple.speed += speedStep
            ripple.alpha -= ripple.speed * deltaTime
            ripple.speed += speedStep
            ripple.paint.alpha = ripple.alpha.coerceIn(0f, 255f).toInt()
            // Sways sideways around startX by up to a quarter of size, while y rises by size ×
            // 0.0005 px per ms.
            ripple.x =
                ripple.startX + sin(ripple.elapsed * 0.003).toFloat() * ripple.size * 0.25f
            ripple.y -= deltaTime * ripple.size * 0.0005f

            //step
            ripple.elapsed += deltaTime

            canvas.drawText(ripple.number.toString(), ripple.x, ripple.y, ripple.paint)
            // Returning true removes the ripple once it has fully faded.
            ripple.alpha <= 0f
        }

        //Request the next frame
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        // get pointer index from the event object
        val pointerIndex = event.actionIndex
        // get pointer ID
        val pointerId = event.getPointerId(pointerIndex)

        // get masked (not specific to a pointer) action
        val maskedAction = event.actionMasked

        when (maskedAction) {

            // New fingers are ignored entirely in autoPlay.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                if (!autoPlay) {
                    setButtonVisibility(false)//hides the buttons
                    //touchPoints generation
                    val location = PointF(event.getX(pointerIndex), event.getY(pointerIndex))
                    soundPlayer.play(soundPlayer.fingerDownSound)
                    // The mode's ordinal picks the touch type: 0 a Touch with a palette color, 1 a
                    // CircleTouch without one, 2 a SpecialTouch; any other ordinal throws.
                    val point: Touch = when (mode.ordinal) {
                        0 -> {
                            Touch(
                                location.x,
                                location.y,
                                touchPadding * density,
                                colorPalette.nextColor()
                            )
                        }

                        1 -> {
                            CircleTouch(
                                location.x,
                                location.y,
                                touchPadding * density
                            )
                        }

                        2 -> {
                            SpecialTouch(
                                location.x,
                                location.y,
                                touchPadding * density,
                                colorPalette.nextColor()
                            )
                        }

                        else -> throw IllegalStateException("Unknown mode: $mode")
                    }

                    // Keyed by pointer id, which stays the same while the finger is down, unlike
                    // the pointer index.
                    touchPoints.points[pointerId] = point
                    // abort if any task from previous pointer change event is still pending
                    handler.removeCallbacksAndMessages(null)

                    // Strictly more touches than count are needed, e.g. count 1 needs two fingers.
                    // Each added finger restarts the 3 s countdown, because pending callbacks were
                    // just removed.
                    if (touchPoints.size > count) {
                        AppFlags.selectionPending.postValue(true)
                        handler.postDelayed(ChooserSpinTask(this), 3000)
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // ACTION_MOVE carries all pointers at once, so every tracked one is updated by its
                // index; ids with no touch are skipped.
                for (i in 0 until event.pointerCount) {
                    val id = event.getPointerId(i)
                    val touch = touchPoints[id] ?: continue
                    touch.x = event.getX(i)
                    touch.y = event.getY(i)
                }
            }

            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture ends every finger still down, not just the one it names.
                if (maskedAction == MotionEvent.ACTION_CANCEL) touchPoints.keys.toList().forEach { touchPoints.remove(it) }
                else touchPoints.remove(pointerId)
                // Any lifted finger cancels a pending spin, pick chain or reset and clears the
                // pending flag.
                handler.removeCallbacksAndMessages(null)
                AppFlags.selectionPending.value = false

                if (!autoPlay) {
                    soundPlayer.play(soundPlayer.fingerUpSound)
                }

                // Lifting the last finger ends the round.
                if (touchPoints.isEmpty()) {
                    onSelectionReady()
                }
            }
        }

        // Always consumes the event so that later pointer events keep arriving.
        return true
    }
}
