/*
 * Joins each dosage description of a treatment on its own line, trims the outer whitespace, and
 * returns an empty string when dosages is null.
 */
package se.selnedor.asthmatuner.utils

import se.selnedor.asthmatuner.model.models.Treatment

object DrugHelper {
    fun getDosageInstruction(treatment: Treatment): String {
        return treatment.dosages?.let { instructions ->
            buildString {
                instructions.forEach { instruction ->
                    appendLine(instruction.description)
                }
            }.trim { it <= ' ' }
        } ?: ""
    }
}
