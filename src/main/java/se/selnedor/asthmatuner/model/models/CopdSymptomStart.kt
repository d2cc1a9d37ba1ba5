/*
 * Three choices for when symptoms started, used by CopdSymptoms.symptomStart, including NOT_SURE.
 */
package se.selnedor.asthmatuner.model.models

enum class CopdSymptomStart {
    TODAY_OR_YESTERDAY, MORE_THAN_TWO_DAYS, NOT_SURE,
}
