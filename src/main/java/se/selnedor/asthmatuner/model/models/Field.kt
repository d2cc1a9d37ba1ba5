/*
 * Base for a form input that exposes its UI state and swappable label and error resource ids as
 * flows; subclasses supply validation and focus handling, which showInvalid relies on.
 */
package se.selnedor.asthmatuner.model.models

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

abstract class Field(labelId: Int, errorId: Int, val allowNull: Boolean = false) {

    var firstFilled = false
    val state: MutableStateFlow<FieldState> = MutableStateFlow(FieldState.EMPTY)
    private val _labelId: MutableStateFlow<Int> = MutableStateFlow(labelId)
    private val _errorId: MutableStateFlow<Int> = MutableStateFlow(errorId)

    /**
     * Resolves the id at call time, so an updateLabel call shows on the next call.
     */
    fun label(context: Context): String = context.getString(this._labelId.value)
    fun errorMessage(context: Context): String = context.getString(this._errorId.value)
    abstract fun isValid(): Boolean
    abstract fun fieldFocusChanged(hasFocus: Boolean)

    fun showInvalid() {
        // A valid field keeps its state; this never clears an earlier ERROR.
        if (!isValid()) {
            state.value = FieldState.ERROR
        }
    }

    fun updateLabel(labelId: Int) {
        this._labelId.value = labelId
    }

    fun updateErrorId(errorId: Int) {
        this._errorId.value = errorId
    }
}
