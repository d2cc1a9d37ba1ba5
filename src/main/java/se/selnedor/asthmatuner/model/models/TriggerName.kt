/*
 * Fixed set of nine trigger kinds that label trigger counts and answers.
 */
package se.selnedor.asthmatuner.model.models

enum class TriggerName {
    POLLEN,
    ANIMALS,
    EXERTION,
    COLD,
    AIRQUALITY,
    SMOKE_SCENT,
    DUST,
    WEATHER,
    OTHER
}
