package app.chooser.task

import com.obdero.Activity.ChooserActivity
import com.obdero.View.ChooserView
import com.sanskar.spinwheel.randompicker.fingerchooser.R

// Ends a shown result: the view takes fingers again, on its own background, with the mode's controls.
class ResetTask(val view: ChooserView) : Runnable {
    override fun run() {
        view.autoPlay = false
        view.setBackgroundColor(view.res.getColor(R.color.bgColor))
        ChooserActivity.resultShown = false
        ChooserActivity.selectionFinished = false
        ChooserView.showButtons(view)
    }
}
