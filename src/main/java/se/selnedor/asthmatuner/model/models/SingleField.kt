/*
 * Base for a field that holds one value, exposed as a nullable MutableStateFlow; subclasses
 * validate each candidate they set.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.coroutines.flow.MutableStateFlow

abstract class SingleField<T>(
    labelId: Int,
    errorId: Int,
    allowNull: Boolean = false,
) : Field(labelId, errorId, allowNull) {
    abstract fun fieldValue(): MutableStateFlow<out T>?

    abstract fun setValueAndValidate(candidate: T)

}
