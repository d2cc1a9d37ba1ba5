/*
 * Shows a date picker that defaults to today and allows dates from 1 January 1900 up to now. The
 * chosen date is published through a LiveData of LocalDate, which holds no value until onDateSet
 * fires.
 */
package se.selnedor.asthmatuner.view.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.Calendar

import org.threeten.bp.LocalDate

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private val selectedDateData = MutableLiveData<LocalDate>()
    private val selectedDate: LiveData<LocalDate> = selectedDateData

    fun getDateLiveData(): LiveData<LocalDate> = selectedDate

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Picker months are zero-based and LocalDate months one-based, so month 0 becomes January
        // (1).
        selectedDateData.value = LocalDate.of(year, month + 1, day)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val maxDate = Calendar.getInstance()

        val dialog = DatePickerDialog(requireContext(), this, year, month, day)
        // The maximum must be read before the same Calendar is changed by set() below.
        dialog.datePicker.maxDate = maxDate.timeInMillis
        // Only the date fields change; the time of day stays the current one.
        maxDate.set(1900, 0, 1)
        dialog.datePicker.minDate = maxDate.timeInMillis

        return dialog
    }
}
