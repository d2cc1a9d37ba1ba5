/*
 * Builds a forgiving kotlinx Json instance. It skips unknown keys, replaces invalid input values
 * with property defaults, leaves null properties out when encoding, and reads LocalDateTime
 * through LocalDateTimeSerializer.
 */
package se.selnedor.asthmatuner.common

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

fun getJson() = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    isLenient = true
    encodeDefaults = true
    coerceInputValues = true
    serializersModule = SerializersModule {
        contextual(LocalDateTime::class, LocalDateTimeSerializer)
    }
}


/**
 * Removes a trailing Z from a datetime string.
 */
internal fun removeZ(string: String): String {
    // An empty string throws NoSuchElementException from last().
    if(string.last() == 'z' || string.last() == 'Z'){
        return string.removeRange(string.lastIndex, string.length)
    }
    return string
}
