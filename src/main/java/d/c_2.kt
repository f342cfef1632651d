package d

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

/**
 * A contract that starts an activity for result with the given [android.content.Intent] input.
 */
class c_2 : a_2<Intent, ActivityResult>() {
    override fun a(context: ComponentActivity, input: Intent): Intent {
        // The given intent is launched unchanged.
        return input
    }

    override fun c(resultCode: Int, intent: Intent?): ActivityResult {
        // The result code and data are passed back as they are.
        return ActivityResult(resultCode, intent)
    }
}
