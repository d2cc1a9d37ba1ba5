/*
 * Serializable record of four symptom flags at a local timestamp of type o_2, which needs a
 * contextual serializer registered at runtime.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import ha.o_2

@Serializable
data class Symptom(
    @Contextual
    val timestamp_Local: o_2,
    val extra: Boolean,
    val day: Boolean,
    val night: Boolean,
    val activity: Boolean
){
    /**
     * Adds one for each true flag, so the result runs from 0 to 4; for example, day and night set
     * gives 2.
     */
    fun count(): Int{
        var n = 0
        if (extra) n++
        if (day) n++
        if (night) n++
        if (activity) n++
        return n
    }
}
