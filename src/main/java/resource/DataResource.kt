/*
 * Marker interface for resources that ResourceConverter takes and returns.
 */
package resource

interface DataResource
