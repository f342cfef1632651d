package app.chooser.support

import com.sanskar.spinwheel.randompicker.fingerchooser.R

// The order picks the marker (Touch, CircleTouch, SpecialTouch); id is the MotionLayout state showing the mode's controls.
enum class ChooserMode(val id: Int) {
    SINGLE(R.id.mode_single), TEAM(R.id.mode_team), ROUND_ROBIN(R.id.mode_ranking)
}
