/*
 * Converts TreatmentItemLevel to and from its hyphenated string form for kotlinx.serialization,
 * mapping each of the three known levels both ways.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Reads the hyphenated API values; anything unrecognised maps to UNKNOWN.
internal object TreatmentItemLevelSerializer : KSerializer<TreatmentItemLevel> {
    /**
     * The String descriptor makes formats treat a level as a plain string primitive.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "controlled" -> TreatmentItemLevel.CONTROLLED
        "partially-controlled" -> TreatmentItemLevel.PARTIALLY_CONTROLLED
        "not-controlled" -> TreatmentItemLevel.NOT_CONTROLLED
        else -> TreatmentItemLevel.UNKNOWN
    }
    /**
     * UNKNOWN falls to the else branch and encodes as its name "UNKNOWN", which deserialize does
     * not recognise, so it decodes back to UNKNOWN.
     */
    override fun serialize(encoder: Encoder, value: TreatmentItemLevel) = encoder.encodeString(when (value) {
        TreatmentItemLevel.CONTROLLED -> "controlled"
        TreatmentItemLevel.PARTIALLY_CONTROLLED -> "partially-controlled"
        TreatmentItemLevel.NOT_CONTROLLED -> "not-controlled"
        else -> value.toString()
    })
}
