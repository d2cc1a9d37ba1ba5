/*
 * Checks user-entered form strings (names, dates, email, phone numbers, body measures, passwords
 * and person IDs) and returns true or false for each. Most checks take an allowNull flag that
 * decides the result for null or empty input, so one rule serves both required and optional
 * fields. Phone checks and formatting go through libphonenumber's shared PhoneNumberUtil, and
 * person ID checks are passed to IDValidator by nationality. The object's only state is a compiled
 * email pattern and the date captured when the object is first used.
 */
package se.selnedor.asthmatuner.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException
import se.selnedor.asthmatuner.common.PatientNationality
import java.util.regex.Pattern

object FieldValidator {
    /**
     * Captured once when the object is initialised, so a process that runs past midnight keeps
     * comparing birth dates against the earlier day.
     */
    private val today: LocalDate = LocalDate.now()

    private val emailRegex: Pattern =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]" +
                    "{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    /**
     * Joins country code and number, parses them relative to defaultRegion and returns the E.164
     * form, so "+46" and "701234567" give "+46701234567"; if parsing throws, the bare phoneNumber
     * without the country code is returned.
     */
    fun formatValidatedMobilePhoneNumber(countryCode: String, phoneNumber: String,
                                         defaultRegion: String): String {
        val number = countryCode + phoneNumber
        val phoneUtil = PhoneNumberUtil.getInstance()

        try {
            val phoneProto = phoneUtil.parse(number, defaultRegion)
            return phoneUtil.format(phoneProto, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        return phoneNumber
    }

    /**
     * Commas become dots first, so "1,5" counts as numeric; anything Double parsing accepts, such
     * as "1e3", passes, while "1,2,3" becomes "1.2.3" and fails.
     */
    fun isNumeric(candidate: String?): Boolean {
        if (candidate != null) {
            val str = candidate.replace(',', '.')
            try {
                str.toDouble()
                return true
            } catch (e: NumberFormatException) {
                return false
            }
        }

        return false
    }

    fun isValidBinaryName(candidate: String?, allowNull: Boolean): Boolean {
        if (candidate == null || candidate.isEmpty()) {
            return allowNull
        } else {
            // Splits on single spaces and drops trailing empty pieces, so "Anna Berg" gives two
            // parts and passes while "Anna " gives one and fails; a double inner space yields an
            // extra empty part and still passes.
            var separatedCandidate = candidate.split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()

            return (separatedCandidate.size >= 2)
        }
    }

    /**
     * Expects ISO yyyy-MM-dd text; the date must lie strictly after 1900-01-01 and strictly before
     * the cached today, and null or unparseable input ends in a catch branch and returns false.
     */
    fun isValidDateOfBirth(dobString: String?): Boolean {
        try {
            var date = LocalDate.parse(dobString)
            return date.isBefore(today) && date.isAfter(LocalDate.parse("1900-01-01"))
        } catch (e: DateTimeParseException) {
            return false
        } catch (e: NullPointerException) {
            return false
        }
    }

    fun isValidEmail(target: CharSequence?, allowNull: Boolean): Boolean {
        if (target == null || target.isEmpty()) {
            return allowNull
        } else {
            return emailRegex.matcher(target).matches()
        }
    }

    /**
     * Text that is not a number becomes -1 and fails even when allowNull is true; values from 0 to
     * 10 inclusive pass, so "3.2" is valid and "10.5" is not.
     */
    fun isValidFev1(candidate: String?, allowNull: Boolean): Boolean {
        if (candidate == null || candidate.isEmpty()) {
            return allowNull
        } else {
            (candidate.toFloatOrNull()?:-1f).toDouble().let {
                return 0.0 <= it && it <= 10
            }
        }
    }

    /**
     * A literal zero such as "0" or "0.0" is treated like an empty field and returns allowNull;
     * other values must lie in 60 to 230 inclusive, and non-numeric text falls back to 0 and
     * fails.
     */
    fun isValidHeight(candidate: String?, allowNull: Boolean): Boolean {
        if (candidate == null || candidate.isEmpty() ||
                candidate.toFloatOrNull() == 0f) {
            return allowNull
        } else {
            (candidate.toFloatOrNull()?:0f).let {
                return 60f <= it && it <= 230f
            }
        }
    }

    /**
     * The when has no else branch, so every PatientNationality value must appear here. SWEDEN,
     * NORWAY and DENMARK log in with a person ID checked for that country, USA and ICELAND with an
     * email, and empty input is rejected in both cases.
     */
    fun isValidLoginId(candidate: String?, nationality: PatientNationality?): Boolean {
        return when (nationality) {
            null -> false
            PatientNationality.SWEDEN ->
                isValidPersonId(candidate, false, PatientNationality.SWEDEN) || false

            PatientNationality.NORWAY ->
                isValidPersonId(candidate, false, PatientNationality.NORWAY) || false

            PatientNationality.DENMARK ->
                isValidPersonId(candidate, false, PatientNationality.DENMARK) || false

            PatientNationality.USA, PatientNationality.ICELAND ->
                isValidEmail(candidate, false) || false
        }
    }

    /**
     * Only numbers that libphonenumber classifies as MOBILE or FIXED_LINE_OR_MOBILE pass; a
     * missing country code or number returns allowNull, and a parse failure returns false.
     */
    fun isValidMobilePhoneNumber(countryCode: String?, phoneNumber: String?, defaultRegion: String,
                                 allowNull: Boolean): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        if (phoneNumber == null || phoneNumber.isEmpty() ||
                countryCode == null || countryCode.isEmpty()) {
            return allowNull
        } else {
            val number = countryCode + phoneNumber
            try {
                val numberType = phoneUtil.getNumberType(phoneUtil.parse(number, defaultRegion))
                return (numberType == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                        numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)
            } catch (e: NumberParseException) {
                return false
            } catch (e: NullPointerException) {
                e.printStackTrace()
                return false
            }
        }
    }

    /**
     * The first two characters are the day (1 to 31) and the next two the month (1 to 12); the
     * last two are not checked. So "150385" passes and "320185" fails, and because the day is not
     * matched to the month, "310299" also passes.
     */
    fun isValidNorwegianBirthDate(birthDate: String?): Boolean {
        if (birthDate == null || birthDate.isEmpty() || birthDate.length != 6) {
            return false
        } else {
            try {
                val dd = birthDate.substring(0, 2).toInt() in (0x1..0x1f)
                val mm = birthDate.substring(2, 4).toInt() in (0x1..0xc)
                return (dd && mm)
            } catch (e: NumberFormatException) {
                return false
            }
        }
    }

    /**
     * Whitespace is removed before counting, so at least six non-whitespace characters are needed;
     * "ab c d e f" counts six and passes.
     */
    fun isValidPassword(password: String?): Boolean {
        if (password == null) {
            return false
        } else {
            return password.replace(Regex("\\s"), "").count() >= 6
        }
    }

    /**
     * Without a nationality, the ID is accepted if it passes any of the Swedish, Norwegian or
     * Danish rules.
     */
    fun isValidPersonId(candidate: String?, allowNull: Boolean,
                        nationality: PatientNationality? = null): Boolean {
        if (candidate == null || candidate.isEmpty()) {
            return allowNull
        } else {
            return when (nationality) {
                PatientNationality.SWEDEN -> IDValidator.validSwedish(candidate)
                PatientNationality.NORWAY -> IDValidator.validNorwegian(candidate)
                PatientNationality.DENMARK -> IDValidator.validDanish(candidate)
                else -> IDValidator.validID(candidate)
            }
        }
    }

    /**
     * Only length is checked: null or a single character returns allowNull, and any string of two
     * or more characters passes, including two spaces.
     */
    fun isValidUnaryName(candidate: String?, allowNull: Boolean): Boolean {
        if (candidate == null || candidate.length <= 1) {
            return allowNull
        } else {
            return true
        }
    }

    /**
     * Same shape as isValidHeight: zero counts as empty and returns allowNull, and other values
     * must be 15 to 700 inclusive.
     */
    fun isValidWeight(candidate: String?, allowNull: Boolean): Boolean {
        if (candidate == null || candidate.isEmpty() ||
                candidate.toFloatOrNull() == 0f) {
            return allowNull
        } else {
            (candidate.toFloatOrNull()?:0f).let {
                return 15 <= it && it <= 700
            }
        }
    }
}
