/*
 * Validates a form field according to its FieldType. isValidField routes the text to an email
 * pattern check, a two-part name check or a Swedish personal identity number check. The email and
 * name checks return the field's allowNull flag for null or empty text, while the identity number
 * check rejects those in every case.
 */
package se.selnedor.asthmatuner.utils

import ha.*
import ha.a_2
import ha.p_2
import ha.q_2
import se.selnedor.asthmatuner.model.models.FieldType
import se.selnedor.asthmatuner.model.models.FieldValidation

object NewFieldValidator {

    private val today = q_2.c(a_2.a.a(), p_2.a())
    private val emailRegex: Regex =
        Regex("""[a-zA-Z0-9\+\.\_\%\-\+]{1,256}\@[a-zA-Z0-9][a-zA-Z0-9\-]{0,64}(\.[a-zA-Z0-9][a-zA-Z0-9\-]{0,25})+""")

    private fun isValidBinaryName(candidate: String?, allowNull: Boolean): Boolean {
        when (candidate) {
            null -> return allowNull
            "" -> return allowNull
            else -> {
                // Splitting on single spaces and dropping trailing empty pieces means "Ab Cd"
                // passes and "Ab " fails with one piece. A double space counts its empty middle
                // piece toward the two pieces required.
                val matches = candidate.split(Regex(" ")).dropLastWhile { it.isEmpty() }
                return matches.size >= 2
            }
        }
    }

    /**
     * Null and empty text both defer to allowNull. Otherwise the whole text must match emailRegex,
     * not just part of it.
     */
    private fun isValidEmail(target: CharSequence?, allowNull: Boolean): Boolean {
        when {
            target == null -> return allowNull
            target.isEmpty() -> return allowNull
            else -> return emailRegex.matches(target)
        }
    }

    /**
     * Expects twelve digits with the century first. The first eight must form a valid date, the
     * year must lie from 1900 up to today.r(), and the last ten digits must pass the checksum.
     */
    private fun isValidSwedishPersonId(value: String?): Boolean {
        if (value == null) {
            return false
        }
        else if (value.length != 12) {
            return false
        } else if (!DateUtils.isValidDate(value.substring(0, 4) + "-" + value.substring(4, 6) + "-" + value.substring(6, 8))) {
            return false
        }

        try {
            val currentYear: Int = value.substring(0, 4).toInt()
            if (currentYear > today.r() || currentYear < 1900) {
                return false
            }

            // Luhn checksum over the digits after the century
            var multiplier = 2
            var verify = 0
            var number: Int
            // Weights the ten digits from index 2 with 2, 1, 2 and so on. A product above 9 loses
            // 9, so 7 × 2 = 14 becomes 5, and the total must be a multiple of 10.
            for (i in 2 until value.length) {
                number = value[i].toString().toInt()
                number *= multiplier
                if (number > 9) {
                    number -= 9
                }
                verify += number
                multiplier = if (multiplier == 2) 1 else 2
            }

            return verify % 10 == 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return false
        }

    }

    fun isValidField(fieldValidation: FieldValidation): Boolean {
        return when (fieldValidation.fieldType) {
            FieldType.EMAIL -> isValidEmail(fieldValidation.text, fieldValidation.allowNull)
            FieldType.NAME -> isValidBinaryName(fieldValidation.text, fieldValidation.allowNull)
            // allowNull is not passed here, so a null or empty identity number is never valid.
            FieldType.SWEDISH_PERSON_ID -> isValidSwedishPersonId(fieldValidation.text)
        }
    }
}
