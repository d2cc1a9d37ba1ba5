/*
 * Abstract base for a form field holding two inputs of one type T, each exposed by a subclass as a
 * MutableStateFlow. Unit labels are read per input from string resources, or returned empty when
 * showUnit is false. Subclasses decide how setting each value updates the field's state.
 */
package se.selnedor.asthmatuner.model.models

import android.content.Context
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DoubleField<T>(
    val labelId: Int,
    val showUnit: Boolean = true,
    val firstUnitId: Int = 0,
    val secondUnitId: Int = 0,
    val keyboardType : KeyboardType,
    errorId: Int,
    allowNull: Boolean = false
) : Field(labelId, errorId, allowNull){

    abstract fun firstFieldValue() : MutableStateFlow<T>
    abstract fun secondFieldValue() : MutableStateFlow<T>
    fun firstUnit(context: Context) = when(showUnit){
        true -> context.getString(firstUnitId)
        false -> String()
    }

    fun secondUnit(context: Context) = when(showUnit){
        true -> context.getString(secondUnitId)
        false -> String()
    }

    abstract fun setFirstValueAndValidate(candidate : T)
    abstract fun setSecondValueAndValidate(candidate: T)
}
