/*
 * Empty options type passed to ResourceConverter.convert alongside the resource.
 */
package options

class ConvertOptions
