/*
 * Gson adapter between JSON strings and threetenbp LocalDateTime, using ISO_DATE_TIME in both
 * directions. Parsing builds the result through the tq query from the parsed local fields. An
 * offset in the input is therefore accepted but ignored: "2021-03-04T10:15:30+01:00" reads as
 * 10:15:30, not converted to another zone. Writing a LocalDateTime gives no offset, e.g.
 * "2021-03-04T10:15:30".
 */
package se.selnedor.asthmatuner.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import java.lang.reflect.Type

/**
 * GSON type adapter for String <--> LocalDateTime.
 */
class LocalDateTimeConverter : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
  override fun deserialize(
      json: JsonElement,
      typeOfT: Type,
      context: JsonDeserializationContext
  ): LocalDateTime {
    // A string without a time part fails, because LocalDateTime.from needs both a date and a time.
    return FORMATTER.parse(json.asString, tq)
  }

  override fun serialize(
      src: LocalDateTime,
      typeOfSrc: Type,
      context: JsonSerializationContext
  ): JsonElement {
    return JsonPrimitive(FORMATTER.format(src))
  }

  private val tq = object : TemporalQuery<LocalDateTime> {
    override fun queryFrom(temporal: TemporalAccessor): LocalDateTime {
      return LocalDateTime.from(temporal)
    }
  }

  companion object {
    private val FORMATTER = DateTimeFormatter.ISO_DATE_TIME
  }
}
