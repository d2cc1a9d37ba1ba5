/*
 * Declares a required login-ID text field whose validation and error message depend on the
 * patient's nationality.
 */
package se.selnedor.asthmatuner.model.models.fields

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.TextField
import se.selnedor.asthmatuner.utils.FieldValidator

class UsernameField : TextField(
    labelId = R.string.username,
    allowNull = false,
    showPlaceholder = true, placeholderId = R.string.username,
    errorId = R.string.enter_valid_email,
) {

    /**
     * Stays null until setPatientNationality is called, and the validator then receives null.
     */
    private var patientNationality: PatientNationality? = null
    override fun isValid(): Boolean {
        return FieldValidator.isValidLoginId(fieldValue().value, patientNationality)
    }

    fun setPatientNationality(patientNationality: PatientNationality) {
        this.patientNationality = patientNationality
        // The when covers all five nationalities. Sweden, Norway and Denmark get ID-number
        // messages, while USA and Iceland keep the email message.
        val errorId = when (patientNationality) {
            PatientNationality.SWEDEN -> R.string.enter_valid_swedish_personnummer
            PatientNationality.NORWAY -> R.string.enter_valid_norwegian_fodselsnummer
            PatientNationality.USA -> R.string.enter_valid_email
            PatientNationality.DENMARK -> R.string.enter_valid_danish_cpr_number
            PatientNationality.ICELAND -> R.string.enter_valid_email
        }
        updateErrorId(errorId)
    }
}
