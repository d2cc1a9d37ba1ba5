/*
 * Encodes PatientNotificationType as its plain name string, and decodes unrecognised names to
 * UNKNOWN instead of failing.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PatientNotificationTypeSerializer : KSerializer<PatientNotificationType> {

    /**
     * Reusing the String descriptor makes formats treat the enum as a primitive string.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): PatientNotificationType {
        val value = decoder.decodeString()
        // Names not known to this version fall back to UNKNOWN
        return try {
            // Matching is exact and case-sensitive, so "caregiver_message" also yields UNKNOWN.
            enumValueOf(value)
        } catch (e: IllegalArgumentException) {
            PatientNotificationType.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: PatientNotificationType) {
        // toString gives the constant name here, which is what enumValueOf expects on decode.
        encoder.encodeString(value.toString())
    }

}
