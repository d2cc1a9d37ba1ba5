/*
 * Three completion states: REV, or regular with or without a clinic.
 */
package se.selnedor.asthmatuner.model.models

enum class ZalsarenCompletedState {
    REV, REGULAR_NO_CLINIC, REGULAR_HAS_CLINIC
}
