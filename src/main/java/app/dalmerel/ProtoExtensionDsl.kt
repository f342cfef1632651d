package app.dalmerel

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * The DSL marker keeps nested blocks from calling this builder without qualification.
 */
@ProtoDslMarker
public class ProtoExtensionDsl(
    @JvmField public val builder: ValueVariantG.ValueVariantGBuilder
) {
}
