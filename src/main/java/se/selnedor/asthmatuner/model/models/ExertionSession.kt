/*
 * Holds the record of one exercise session, with three reference FEV1 values, heart rates,
 * conditions, symptoms, start and end times, and a mutable list of measurements taken during the
 * exertion.
 */
package se.selnedor.asthmatuner.model.models

import org.threeten.bp.LocalDateTime

/**
 * As a data class, equals and hashCode cover every constructor property. copy() passes along the
 * same exertionLungFunctions list, so changes to it show in both objects. Only altitude, comment,
 * device and position may be null.
 */
data class ExertionSession(
    var referenceFev1_1: Float,
    var referenceFev1_2: Float,
    var referenceFev1_3: Float,
    var maxHeartRate: Int,
    var currentTemperatureCelsius: Int,
    var altitudeMASL: Float?,
    var weatherConditions: String,
    var typeOfExercise: String,
    var postExertionHeartRate: Int,
    var sessionPerformedOutdoors: Boolean,
    var symptoms: ExertionSymptoms,
    var maxHeartRateAchievedAtLowIntensity: Boolean,
    var troubleInhaling: Boolean,
    var troubleExhaling: Boolean,
    var sessionComment: String?,
    var exertionStartedTimestamp: LocalDateTime,
    var exertionEndedTimestamp: LocalDateTime,


    var exertionLungFunctions: MutableList<ExertionMeasurement>,
    var device: String?,
    var position: String?




)
