/*
 * kotlinx serializer for LocalDateTime, registered as contextual in getJson. It reuses the
 * library's descriptor, removes one trailing Z before parsing, and writes toString() with no Z.
 */
package se.selnedor.asthmatuner.common

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor = LocalDateTime.serializer().descriptor

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val string = decoder.decodeString()
        // "2021-03-04T10:15:30Z" reads as 10:15:30 unchanged. An offset such as "+01:00" is not
        // removed, so parsing fails.
        return LocalDateTime.parse(removeZ(string))

    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.toString())
    }
}
