package app.chooser.task

import com.obdero.Activity.ChooserActivity
import com.obdero.View.ChooserView

// Marks the chooser's pick finished once its result has been shown for a while.
class ChooserDelayedTask(val view: ChooserView) : Runnable {
    override fun run() {
        ChooserActivity.selectionFinished = true
    }
}
