/*
 * Two-input text field whose entries start as empty strings and move the inherited state through
 * EMPTY, FOCUS, FILLED and ERROR. A focus change settles the state and sets firstFilled once both
 * inputs are non-empty and valid; from then on each edit updates the state right away.
 */
package se.selnedor.asthmatuner.model.models

import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DoubleTextField(
    labelId: Int,
    showUnit: Boolean = true,
    firstUnitId: Int = 0,
    secondUnitId: Int = 0,
    errorId: Int,
    keyboardType: KeyboardType = KeyboardType.Text,
    allowNull: Boolean = false
) : DoubleField<String>(labelId, showUnit, firstUnitId, secondUnitId, keyboardType, errorId, allowNull){
    private val firstFieldValue: MutableStateFlow<String> = MutableStateFlow("")
    private val secondFieldValue: MutableStateFlow<String> = MutableStateFlow("")
    override fun firstFieldValue() = firstFieldValue
    override fun secondFieldValue() = secondFieldValue

    fun keyboardType() = keyboardType

    /**
     * Before firstFilled is set only the text is stored, leaving the state to fieldFocusChanged;
     * afterwards clearing this input sets EMPTY, and non-empty text sets FILLED when isValid
     * passes but otherwise keeps the current state.
     */
    override fun setFirstValueAndValidate(candidate: String) {
        firstFieldValue.value = candidate
        if(firstFilled && firstFieldValue.value.length > 0){
            if(isValid()) state.value = FieldState.FILLED
        }
        else if(firstFilled && firstFieldValue.value.length == 0){
            state.value = FieldState.EMPTY
        }
    }

    override fun setSecondValueAndValidate(candidate: String) {
        secondFieldValue.value = candidate
        if(firstFilled && secondFieldValue.value.length > 0){
            if(isValid()) state.value = FieldState.FILLED
        }
        else if(firstFilled && secondFieldValue.value.length == 0){
            state.value = FieldState.EMPTY
        }
    }

    override fun fieldFocusChanged(hasFocus: Boolean) {
        // Either input blank resets firstFilled: first "5" with second "" gives FOCUS while
        // focused and EMPTY after focus leaves.
        if(firstFieldValue.value.isEmpty() || secondFieldValue.value.isEmpty()){
            firstFilled = false
            if(hasFocus) state.value = FieldState.FOCUS
            else state.value = FieldState.EMPTY
        }
        else if (isValid()) {
            firstFilled = true
            state.value = FieldState.FILLED
        }
        else state.value = FieldState.ERROR
    }
}
