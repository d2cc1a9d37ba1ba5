/*
 * Maps FeaturePermissions to and from a plain string holding the enum constant name.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object FeaturePermissionsSerializer: KSerializer<FeaturePermissions> {
    /**
     * Reusing the String descriptor makes the value appear as a primitive string in any format.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun serialize(encoder: Encoder, value: FeaturePermissions) {
        // The enum has no toString override, so this writes the constant name that valueOf
        // expects.
        encoder.encodeString(value.toString())
    }

    // Unknown permission names map to UNKNOWN instead of failing
    override fun deserialize(decoder: Decoder): FeaturePermissions {
        val strValue = decoder.decodeString()
        return try {
            // valueOf is case-sensitive: "COPD" decodes to COPD, while "copd" falls back to
            // UNKNOWN.
            FeaturePermissions.valueOf(strValue)
        } catch (e: IllegalArgumentException) {
            FeaturePermissions.UNKNOWN
        }
    }
}
