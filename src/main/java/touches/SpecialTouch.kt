package touches

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

// Ranking marker: counter counts the markers placed, turn the ranks given; shows its rank once chosen.
class SpecialTouch(x: Float, y: Float, radius: Float, color: Int) : Touch(x, y, radius, color) {
    companion object {
        var counter = 0
        var turn = 0
    }

    var rank = 0
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textSize = radius
        textAlign = Paint.Align.CENTER
    }

    init {
        counter++
    }

    override fun choose() {
        super.choose()
        rank = ++turn
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (rank > 0) canvas.drawText(rank.toString(), x, y + text.textSize / 3, text)
    }
}
