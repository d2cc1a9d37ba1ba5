/*
 * Gson adapter between JSON strings and kotlinx LocalDate. Reading expects a full instant, such as
 * "2021-03-04T23:30:00Z", and keeps only its UTC calendar date, 2021-03-04. Writing emits
 * LocalDate.toString().
 */
package se.selnedor.asthmatuner.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.lang.reflect.Type

/**
 * GSON type adapter for String <--> LocalDate.
 */
class LocalDateConverter : JsonDeserializer<LocalDate?>, JsonSerializer<LocalDate?> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): LocalDate? {
        // A date-only string such as "2021-03-04" fails Instant.parse, which needs a time and an
        // offset.
        json?.asString?.let {
            val ts = Instant.parse(it)
            return ts.toLocalDateTime(TimeZone.UTC).date
        }

        return null
    }

    override fun serialize(
            src: LocalDate?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
    ): JsonElement {
        // A null src produces the JSON string "null", not a JSON null.
        return JsonPrimitive(src.toString())
    }
}
