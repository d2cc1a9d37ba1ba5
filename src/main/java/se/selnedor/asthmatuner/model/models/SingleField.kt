package se.selnedor.asthmatuner.model.models

import Y9.w_2

/**
 * allowNull defaults to false and is passed unchanged to Field.
 */
abstract class SingleField<T>(
    labelId: Int,
    errorId: Int,
    allowNull: Boolean = false,
) : Field(labelId, errorId, allowNull) {
    abstract fun fieldValue(): w_2?

    abstract fun setValueAndValidate(candidate: T?)

}
