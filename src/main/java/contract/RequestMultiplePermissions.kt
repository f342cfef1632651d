/*
 * Asks for a set of permissions in one request and returns a map from each permission name to
 * whether it was granted. getSynchronousResult is checked first and answers without launching
 * anything when the input is empty or every permission is already held. Otherwise createIntent
 * packs the names under EXTRA_PERMISSIONS, and parseResult pairs the returned names with their
 * grant codes in order.
 */
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import java.util.ArrayList

/**
 * A contract that requests multiple permissions and reports for each one whether it was granted.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    companion object {
        const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request finishes at once with an empty map.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            return SynchronousResult(input.associateWith { true })
        }
        // Null means at least one permission is not held, so the request intent gets launched.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled or empty result reports no permissions at all rather than all denied.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) return emptyMap()

        var index = 0
        val size = grantResults.size
        val grantState = ArrayList<Boolean>(size)
        while (index < size) {
            grantState.add(grantResults[index] == PackageManager.PERMISSION_GRANTED)
            ++index
        }

        // Names and grant flags pair by position. zip stops at the shorter list, and a name that
        // appears twice keeps its last flag.
        return permissions
            .filterNotNull()
            .zip(grantState)
            .toMap()
    }
}
