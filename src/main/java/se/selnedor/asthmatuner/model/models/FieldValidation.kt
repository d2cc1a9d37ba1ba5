/*
 * Bundles nullable text with its field type, null allowance and optional float or phone
 * parameters.
 */
package se.selnedor.asthmatuner.model.models

data class FieldValidation(
    val text : String?,
    val fieldType : FieldType,
    val allowNull : Boolean = false,
    val floatValidationParams : FloatValidationParams? = null,
    val phoneValidationParams : PhoneValidationParams? = null,
)
