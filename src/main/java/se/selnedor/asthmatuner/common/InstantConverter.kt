/*
 * Lets Gson read and write kotlinx-datetime Instant values as JSON strings. Reading passes the
 * text through addZ before parsing, and writing emits the Instant's string form.
 */
package se.selnedor.asthmatuner.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import kotlinx.datetime.Instant as TimeStamp
import java.lang.reflect.Type

class InstantConverter: JsonDeserializer<TimeStamp>, JsonSerializer<TimeStamp> {
    /**
     * A null element yields null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TimeStamp? =
        json?.asString?.let { TimeStamp.parse(addZ(it)) }

    override fun serialize(src: TimeStamp?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = JsonPrimitive(src.toString())
}
