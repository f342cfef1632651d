/*
 * Named, integer-kinded marker whose string form is its name in angle brackets, e.g. <x>.
 */
package marker

class NamedMarker(@JvmField val name: String, @JvmField val kind: Int) {
    override fun toString() = "<$name>"
}
