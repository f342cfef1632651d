package d

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import java.util.ArrayList

/**
 * A contract that requests multiple permissions and reports for each one whether it was granted.
 */
class b_2 : a_2<Array<String>, Map<String, Boolean>>() {

    companion object {
        const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }

    /**
     * All requested names go out in one intent under the fixed action and extra key.
     */
    override fun a(context: ComponentActivity, input: Array<String>): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun b(
        context: ComponentActivity,
        input: Array<String>
    ): a_2.a_3<Map<String, Boolean>>? {
        // An empty request gives an empty map without launching anything. If every permission is
        // already granted, all map to true; otherwise this returns null.
        if (input.isEmpty()) return a_2.a_3(emptyMap())
        val allGranted = input.all {
            e0.a_2.a(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            return a_2.a_3(input.associateWith { true })
        }
        return null
    }

    override fun c(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled result or missing data gives an empty map.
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

        // Null names are dropped, and names are paired with grant flags by position; zip stops at
        // the shorter list.
        return permissions
            .filterNotNull()
            .zip(grantState)
            .toMap()
    }
}
