/*
 * Abstract text field whose value lives in a MutableStateFlow and whose state moves between EMPTY,
 * FOCUS, FILLED and ERROR. A focus change judges the value and sets firstFilled once the value is
 * valid. After that, setValueAndValidate rechecks the value on every edit. Placeholder and unit
 * text come from string resources only when their show flags are set.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import androidx.compose.ui.text.input.KeyboardType

abstract class TextField(
    labelId: Int,
    val showPlaceholder: Boolean = false,
    val placeholderId: Int = 0,
    val showUnit: Boolean = false,
    val unitId: Int = 0,
    errorId: Int,
    val keyboardType: KeyboardType = KeyboardType.Text,
    allowNull: Boolean = false
) : SingleField<String>(labelId, errorId, allowNull) {

    private val fieldValue: MutableStateFlow<String> = MutableStateFlow("")

    override fun fieldValue(): MutableStateFlow<String> {
        return fieldValue
    }

    override fun setValueAndValidate(candidate: String) {
        fieldValue.value = candidate
        // Until firstFilled is set, an edit changes only the value and not the state. An invalid
        // non-empty edit keeps the previous state, so ERROR is only set on a focus change.
        if (firstFilled && fieldValue.value.isNotEmpty()) {
            if (isValid()) {
                state.value = FieldState.FILLED
            }
        } else if (firstFilled && fieldValue.value.isEmpty()) {
            state.value = FieldState.EMPTY
        }
    }

    override fun fieldFocusChanged(hasFocus: Boolean) {
        // Clearing the field resets firstFilled, which stops live validation until a later focus
        // change finds a valid value.
        if (fieldValue.value.isEmpty()) {
            firstFilled = false
            if (hasFocus) {
                state.value = FieldState.FOCUS
            } else {
                state.value = FieldState.EMPTY
            }
        } else {
            if (isValid()) {
                firstFilled = true
                state.value = FieldState.FILLED
            } else {
                state.value = FieldState.ERROR
            }
        }
    }

    fun keyboardType(): KeyboardType {
        return keyboardType
    }

    fun placeholder(context: Context): String {
        return if (showPlaceholder) {
            context.getString(placeholderId)
        } else {
            ""
        }
    }

    fun unit(context: Context): String {
        return if (showUnit) {
            context.getString(unitId)
        } else {
            ""
        }
    }
}
