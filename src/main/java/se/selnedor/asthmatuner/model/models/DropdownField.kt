/*
 * Dropdown field holding one chosen item of listItems or null, where listStringIds gives the
 * display string for the item at the same index. Only a non-null value is valid, so setting a
 * value yields FILLED or ERROR, while a focus change with nothing chosen shows FOCUS or EMPTY
 * instead.
 */
package se.selnedor.asthmatuner.model.models

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DropdownField<T>(
    labelId: Int,
    val errorId: Int,
    allowNull: Boolean = true,
    val listItems: List<T>,
    listStringIds: List<Int>) : SingleField<T?>(labelId, errorId, allowNull){
    val fieldValue : MutableStateFlow<T?> = MutableStateFlow(null)
    var labelId : Int = labelId
    var listStringIds: List<Int> = listStringIds

    override fun fieldValue() = fieldValue

    override fun setValueAndValidate(candidate: T?) {
        fieldValue.value = candidate
        if(isValid()) state.value = FieldState.FILLED
        else state.value = FieldState.ERROR
    }

    override fun fieldFocusChanged(hasFocus: Boolean) {
        if(fieldValue.value == null){
            if(hasFocus) state.value = FieldState.FOCUS
            else state.value = FieldState.EMPTY
        }
        else if (isValid()) state.value = FieldState.FILLED
        else state.value = FieldState.ERROR
    }

    fun getStringForValue(context: Context) : String {
        // The label is found by the value's position, so listStringIds must match listItems in
        // order: listItems[2] shows listStringIds[2].
        return context.getString(listStringIds[listItems.indexOf(fieldValue.value)])
    }

    fun getStringForValue(context: Context, candidate: T) : String{
        return context.getString(listStringIds[listItems.indexOf(candidate)])
    }

    override fun isValid() : Boolean{
        return fieldValue().value != null
    }

}
