/*
 * Static factory for a SupervisorJob, whose children can fail without cancelling it.
 */
package util

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object CommonUtils {
    @JvmStatic
    fun newJob(): CompletableJob = SupervisorJob()
}
