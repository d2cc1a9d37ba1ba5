package se.selnedor.asthmatuner.model.data.room

import androidx.room.TypeConverter
import se.selnedor.asthmatuner.model.models.TriggerName

/**
 * Stores a measurement's triggers in one column as their names, comma separated.
 */
class TriggerNamesConverter {
    @TypeConverter
    fun fromTriggers(triggers: List<TriggerName>?): String? = triggers?.joinToString(",") { it.name }

    @TypeConverter
    fun toTriggers(value: String?): List<TriggerName>? =
        value?.split(",")?.filter { it.isNotEmpty() }?.map { TriggerName.valueOf(it) }
}
