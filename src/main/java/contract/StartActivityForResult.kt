package contract

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * A contract that starts an activity for result with the given [android.content.Intent] input.
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        // The given intent is launched unchanged.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // The result code and data are passed back as they are.
        return ActivityResult(resultCode, intent)
    }
}
