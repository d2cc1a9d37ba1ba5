package se.selnedor.asthmatuner.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import se.selnedor.asthmatuner.view.common.FormFieldViewModel

/**
 * This listener is used to set formfield listeners for validating user input
 */
class FieldValidationListener(private val fieldValidationViewModel: FormFieldViewModel) {

    /**
     * Sets onFocusLister and TextWatcher for form fields
     *
     * @param editText the edittext that is validated
     * @param fieldType the field enum of the field being validated, also used to identify the field having focus
     */
    fun setValidationListener(editText: EditText, fieldType: FormFieldViewModel.FormField) {
        // This replaces any earlier focus listener. The text watcher below is added, not replaced,
        // so calling this twice on one field validates twice per edit.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> fieldValidationViewModel.fieldFocusChanged(fieldType, hasFocus) }
        // Validates the field whenever its text changes
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Runs after every change, including programmatic setText, so the field is
                // re-validated on each keystroke.
                fieldValidationViewModel.validateField(fieldType)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

        })
    }
}
