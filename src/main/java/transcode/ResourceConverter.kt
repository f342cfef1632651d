/*
 * Converts one DataResource into another using the given ConvertOptions.
 */
package transcode

import options.ConvertOptions
import resource.DataResource

interface ResourceConverter {
    fun convert(resource: DataResource, options: ConvertOptions): DataResource
}
