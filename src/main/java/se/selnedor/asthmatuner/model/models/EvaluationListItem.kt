/*
 * Models list rows as a sealed hierarchy: a header, a date row, and a measurement shown either
 * regular or expanded, each subclass fixing its integer type code.
 */
package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDateTime

sealed class EvaluationListItem(val type:Int) {
    class Header: EvaluationListItem(TYPE_HEADER)
    data class Regular(val item: DiagnosisMeasurement): EvaluationListItem(TYPE_REGULAR)
    data class Date(val item:LocalDateTime): EvaluationListItem(TYPE_DATE)
    data class Expanded(val item: DiagnosisMeasurement): EvaluationListItem(TYPE_EXPANDED)

    /**
     * Each of the four row kinds gets a distinct code.
     */
    companion object {
        const val TYPE_REGULAR = 1
        const val TYPE_HEADER = 2
        const val TYPE_DATE = 3
        const val TYPE_EXPANDED = 4
    }
}
