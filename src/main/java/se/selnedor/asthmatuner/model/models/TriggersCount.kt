/*
 * Holds one optional count per trigger kind, a field for each TriggerName value, and turns them
 * into a ranked Trigger list or a single sum. A null field is dropped from the list but adds zero
 * to the total.
 */
package se.selnedor.asthmatuner.model.models

data class TriggersCount(
    val pollen: Int?,
    val animals: Int?,
    val exertion: Int?,
    val cold: Int?,
    val airquality: Int?,
    val smoke_scent: Int?,
    val dust: Int?,
    val weather: Int?,
    val other: Int?
) {
    fun getListOfTriggers(): List<Trigger> {
        var list = mutableListOf<Trigger>()

        pollen?.let { list.add(Trigger(type = TriggerName.POLLEN, count = it)) }
        animals?.let { list.add(Trigger(type = TriggerName.ANIMALS, count = it)) }
        exertion?.let { list.add(Trigger(type = TriggerName.EXERTION, count = it)) }
        cold?.let { list.add(Trigger(type = TriggerName.COLD, count = it)) }
        airquality?.let { list.add(Trigger(type = TriggerName.AIRQUALITY, count = it)) }
        smoke_scent?.let { list.add(Trigger(type = TriggerName.SMOKE_SCENT, count = it)) }
        dust?.let { list.add(Trigger(type = TriggerName.DUST, count = it)) }
        weather?.let { list.add(Trigger(type = TriggerName.WEATHER, count = it)) }
        other?.let { list.add(Trigger(type = TriggerName.OTHER, count = it)) }

        // The descending sort is stable, so equal counts keep field order: pollen 3, cold 1, dust
        // 3 gives POLLEN, DUST, COLD.
        return list.sortedByDescending { it.count }
    }

    fun totalAmount(): Int {
        return (pollen ?: 0) + (animals ?: 0) + (exertion ?: 0) +
                (cold ?: 0) + (airquality ?: 0) + (smoke_scent ?: 0) + (dust ?: 0) + (weather ?: 0) + (other ?: 0)
    }
}
