/*
 * Another local name for kotlinx.coroutines.Job, interchangeable with Job.
 */
package app.coroutines

typealias JobParent = kotlinx.coroutines.Job
