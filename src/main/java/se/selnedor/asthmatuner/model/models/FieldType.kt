/*
 * Kinds of input fields; FieldTypeKt maps each to an error message, hint and keyboard.
 */
package se.selnedor.asthmatuner.model.models

enum class FieldType {
    SWEDISH_PERSON_ID,
    NAME,
    EMAIL,
}
