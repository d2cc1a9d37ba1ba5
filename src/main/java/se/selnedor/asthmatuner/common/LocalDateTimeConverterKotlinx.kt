/*
 * Gson adapter for kotlinx LocalDateTime that reads instant strings and expresses them in UTC, so
 * "2021-03-04T10:15:30+01:00" becomes 09:15:30. Writing uses toString(), which carries no offset.
 * The output, such as "2021-03-04T09:15:30", would therefore not pass Instant.parse when read
 * back.
 */
package se.selnedor.asthmatuner.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import java.lang.reflect.Type

/**
 * GSON type adapter for String <--> LocalDateTime, read in UTC.
 */
class LocalDateTimeConverterKotlinx : JsonDeserializer<LocalDateTime?>, JsonSerializer<LocalDateTime?> {
  override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext?
  ): LocalDateTime? {
    // A null element, or a null string from it, gives null.
    json?.asString?.let {
      return Instant.parse(it).toLocalDateTime(TimeZone.UTC)
    }
    return null
  }

  override fun serialize(
      src: LocalDateTime?,
      typeOfSrc: Type?,
      context: JsonSerializationContext?
  ): JsonElement {
    return JsonPrimitive(src.toString())
  }
}
