/*
 * UI states a form field can be in, held by Field.state, starting at EMPTY.
 */
package se.selnedor.asthmatuner.model.models

enum class FieldState {
    EMPTY,
    FILLED,
    ERROR,
    FOCUS,
    DISABLED,
}
