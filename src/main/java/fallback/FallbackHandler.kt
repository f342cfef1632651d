/*
 * Empty class with no state, passed to ValueStore as its handler.
 */
package fallback

class FallbackHandler
