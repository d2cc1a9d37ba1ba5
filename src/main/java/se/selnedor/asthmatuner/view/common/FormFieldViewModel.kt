/*
 * Backs data-bound input forms with one text LiveData, one validity flag and one error-state
 * LiveData per field, shared by concrete form view models that implement checkIfAllFieldsAreValid.
 * A view calls validateField when text changes. That call recomputes the field's flag through
 * FieldValidator, clears the field's error if the value is valid, and then runs the subclass's
 * all-fields check. fieldFocusChanged is what raises visible errors, choosing a focused or
 * unfocused error state when the flag is false. Imperial height and weight entries are converted
 * into metric text in height and weight before validation, and an observer on the country
 * selection supplies the country for phone checks. setFieldsFromProfile fills the form from a
 * Profile in the nationality's units.
 */
package se.selnedor.asthmatuner.view.common

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.countryToPosition
import se.selnedor.asthmatuner.common.positionToCountryCode
import se.selnedor.asthmatuner.common.toStringOrEmpty
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.utils.FeetInches
import se.selnedor.asthmatuner.utils.FieldValidator
import se.selnedor.asthmatuner.utils.HeightUnit
import se.selnedor.asthmatuner.utils.LocalizationUtils
import se.selnedor.asthmatuner.utils.UIUtils
import se.selnedor.asthmatuner.utils.WeightUnit

/**
 * Subclasses decide which of the protected flags count toward completeness inside
 * checkIfAllFieldsAreValid, which runs after every validateField call; allFieldsValid is not
 * written in this class.
 */
abstract class FormFieldViewModel : ObservableViewModel() {

    // --- Validation flags ---
    protected var allowNullEmail = false
    /**
     * Passed to FieldValidator so that an empty or null value can pass for email, fev1, height,
     * name, phone and weight; password, login id and SMS code have no such flag.
     */
    protected var allowNullFev1 = false
    protected var allowNullHeight = false
    protected var allowNullName = false
    protected var allowNullPhoneNumber = false
    protected var allowNullWeight = false

    /**
     * In this class each flag is written only by its validate method, so it reflects the text at
     * the last validateField call rather than the current text, and fieldFocusChanged reads it as
     * it stands.
     */
    protected var validConfirmPassword = false
    protected var validEmail = false
    protected var validFev1 = false
    protected var validHeight = false
    protected var validLoginId = false
    protected var validName = false
    protected var validNewPassword = false
    protected var validPassword = false
    protected var validPhoneNumber = false
    protected var validWeight = false

    val allFieldsValid = ObservableBoolean()

    /**
     * When true, an invalid but empty field shows NO_ERROR on a focus change; when false, empty
     * invalid fields show errors as well.
     */
    protected var hideErrorIfEmptyField = true
    // --- Error states ---
    val loginIdError = MutableLiveData<ErrorState>()
    /**
     * Validation only ever sets these to NO_ERROR; the two error values come only from the update
     * methods, reached through fieldFocusChanged or, for the phone, through a country change.
     */
    val nameError = MutableLiveData<ErrorState>()
    val emailError = MutableLiveData<ErrorState>()
    val phoneError = MutableLiveData<ErrorState>()
    val heightError = MutableLiveData<ErrorState>()
    val weightError = MutableLiveData<ErrorState>()
    val fev1Error = MutableLiveData<ErrorState>()
    val passError = MutableLiveData<ErrorState>()
    val newPassError = MutableLiveData<ErrorState>()
    val confirmPassError = MutableLiveData<ErrorState>()
    val smsCodeError = MutableLiveData<ErrorState>()

    // --- Form field text ---
    val loginId = MutableLiveData<String?>()
    val name = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val phoneNumber = MutableLiveData<String?>()
    /**
     * After validateHeight in feet-and-inches mode this holds the converted centimetre text, null
     * or "invalid", and it is the text the height error check reads.
     */
    val height = MutableLiveData<String?>()
    val heightInches = MutableLiveData<String?>()
    val heightFeet = MutableLiveData<String?>()
    /**
     * After validateWeight in pounds mode this holds the converted kilogram text, null or
     * "invalid", and it is the text the weight error check reads.
     */
    val weight = MutableLiveData<String?>()
    val weightLbs = MutableLiveData<String?>()
    val fev1 = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()
    val newPassword = MutableLiveData<String?>()
    val confirmPassword = MutableLiveData<String?>()
    val smsCode = MutableLiveData<String?>()
    /**
     * Chooses the height and weight units and is passed to the login id check, so it must be set
     * before those fields are filled or validated.
     */
    val patientNationality = MutableLiveData<PatientNationality?>()
    var validSmsCode = ObservableBoolean()
    /**
     * Unwraps with !!, so countrySelection must never hold null while observed; it is registered
     * without a lifecycle owner and removed in onCleared.
     */
    private val countrySelectionObserver = Observer<Int?> { applyCountrySelection(it!!) }
    abstract fun checkIfAllFieldsAreValid()

    /**
     * Holds a position index that positionToCountryCode maps to the country code used in phone
     * validation.
     */
    val countrySelection = MutableLiveData<Int?>()
    /**
     * Rewritten by applyCountrySelection on every selection change and passed as the country to
     * the phone validator.
     */
    protected var countryCode: String = ""
    /**
     * False while init delivers the first selection, before a subclass can check all its fields.
     */
    private var countrySelectionObserved = false

    /**
     * This block must stay below the countrySelection, countryCode, countrySelectionObserved,
     * countrySelectionObserver and hideErrorIfEmptyField declarations. Initializers run in source
     * order, and the observer registered here fires at once, so it needs those fields already set.
     */
    init {
        initErrorStates()
    }

    /**
     * Focus events for WeightLbs, HeightFeet and HeightInches reuse the metric error methods, so
     * each imperial group shares one error state, judged on the converted metric text.
     */
    fun fieldFocusChanged(field: FormField, focus: Boolean) {
        when (field) {
            FormField.LoginId -> updateLoginIdError(focus)
            FormField.Name -> updateNameError(focus)
            FormField.Email -> updateEmailError(focus)
            FormField.PhoneNumber -> updatePhoneError(focus)
            FormField.Height -> updateHeightError(focus)
            FormField.Weight -> updateWeightError(focus)
            FormField.Fev1 -> updateFev1Error(focus)
            FormField.Password -> updatePassError(focus)
            FormField.NewPassword -> updateNewPassError(focus)
            FormField.ConfirmPassword -> updateConfirmPassError(focus)
            FormField.SmsCode -> updateSmsCodeError(focus)
            FormField.WeightLbs -> updateWeightError(focus)
            FormField.HeightInches -> updateHeightError(focus)
            FormField.HeightFeet -> updateHeightError(focus)
        }
    }

    /**
     * Expects the field's text LiveData to already hold the new value; each imperial entry
     * triggers the full metric recomputation for its measure.
     */
    fun validateField(field: FormField) {
        when (field) {
            FormField.LoginId -> {
                validateLoginId()
            }

            FormField.Name -> {
                validateName()
            }

            FormField.Email -> {
                validateEmail()
            }

            FormField.PhoneNumber -> validatePhoneNumber()
            FormField.Height -> validateHeight()
            FormField.Weight -> validateWeight()
            FormField.Fev1 -> validateFev1()
            FormField.Password -> validatePassword()
            FormField.NewPassword -> validateNewPassword()
            FormField.ConfirmPassword -> validateConfirmPassword()
            FormField.SmsCode -> checkSmsCode()
            FormField.WeightLbs -> validateWeight()
            FormField.HeightInches -> validateHeight()
            FormField.HeightFeet -> validateHeight()
        }
        // Runs after every field, including calls from applyPhoneNumber and country changes after
        // init, so subclasses see each flag change.
        checkIfAllFieldsAreValid()
    }
    /**
     * Validation step
     */

    private fun checkSmsCode() {
        /* Should we validate it more than checking for length > 3 ? */
        validSmsCode.set((smsCode.value?.length ?: 0) > 3)
        // validSmsCode was just set from the length, with a null code counting as length 0, so
        // "123" fails and "1234" passes.
        if (validSmsCode.get()) {
            smsCodeError.value = ErrorState.NO_ERROR
        }
    }

    private fun validateEmail() {
        validEmail = FieldValidator.isValidEmail(email.value, allowNullEmail)
        if (validEmail) {
            emailError.value = ErrorState.NO_ERROR
        }
    }

    private fun validatePassword() {
        validPassword = FieldValidator.isValidPassword(password.value)
        if (validPassword) {
            passError.value = ErrorState.NO_ERROR
        }
    }

    private fun validateNewPassword() {
        validNewPassword = FieldValidator.isValidPassword(newPassword.value)
        if (validNewPassword) {
            newPassError.value = ErrorState.NO_ERROR
        }
        // A new password can make an unchanged confirmation match or stop matching, so the
        // confirmation flag is recomputed here too.
        validateConfirmPassword()
    }

    private fun validateLoginId() {
        validLoginId = FieldValidator.isValidLoginId(loginId.value, patientNationality.value)
        if (validLoginId) {
            loginIdError.value = ErrorState.NO_ERROR
        }
    }

    private fun validateName() {
        validName = FieldValidator.isValidUnaryName(name.value, allowNullName)
        if (validName) {
            nameError.value = ErrorState.NO_ERROR
        }
    }

    private fun validateConfirmPassword() {
        // Plain equality with no password rules: two null values match, so an untouched pair
        // counts as confirmed, while "abc" against "abd" does not.
        validConfirmPassword = (confirmPassword.value == newPassword.value)
        if (validConfirmPassword) {
            confirmPassError.value = ErrorState.NO_ERROR
        }
    }

    private fun validateHeight() {
        // Picks the text to validate by unit; with no nationality the centimetre text is used as
        // typed.
        val heightStr: String? = when (patientNationality.value?.heightUnit) {
            HeightUnit.CM -> {
                height.value
            }

            HeightUnit.FEET_INCHES -> {
                val feetStr = heightFeet.value
                val feet = feetStr?.toIntOrNull()
                val inchesStr = heightInches.value
                val inches = inchesStr?.toIntOrNull()

                // For example, "5" and "7" convert to centimetres. "5" with empty inches gives
                // null, and so does empty feet with any inches. "5" with "x", or non-numeric feet,
                // gives the non-empty text "invalid", so updateHeightError can still show an
                // error.
                when {
                    feet != null && inches != null -> {
                        LocalizationUtils.convertFeetInchesToCm(FeetInches(feet, inches)).toString()
                    }

                    feet != null && inchesStr.isNullOrEmpty() -> null
                    feetStr.isNullOrEmpty() -> null
                    else -> "invalid"
                }
            }

            null -> height.value
        }

        // Writes the chosen text back so height always carries what was validated; in centimetre
        // mode this reassigns the same value.
        height.value = heightStr

        validHeight = FieldValidator.isValidHeight(height.value, allowNullHeight)
        if (validHeight) {
            heightError.value = ErrorState.NO_ERROR
        }
    }

    private fun validateWeight() {
        // KG and a null nationality both validate the kilogram text unchanged; in pounds mode only
        // whole numbers convert, so "150" converts, "" gives null and "150.5" gives "invalid".
        val weightStr: String? = when (patientNationality.value?.weightUnit) {
            WeightUnit.LBS -> {
                val lbsStr = weightLbs.value
                val lbs = lbsStr?.toIntOrNull()
                if (lbs != null) {
                    LocalizationUtils.convertLbsToKg(lbs).toString()
                } else if (lbsStr.isNullOrEmpty()) {
                    null
                } else {
                    "invalid"
                }
            }

            else -> weight.value
        }

        // Overwrites weight with kilograms so the validator and updateWeightError read metric text
        // even when the user typed pounds.
        weight.value = weightStr

        validWeight = FieldValidator.isValidWeight(weight.value, allowNullWeight)
        if (validWeight) {
            weightError.value = ErrorState.NO_ERROR
        }
    }

    private fun validateFev1() {
        validFev1 = FieldValidator.isValidFev1(fev1.value, allowNullFev1)
        if (validFev1) {
            fev1Error.value = ErrorState.NO_ERROR
        }
    }

    private fun validatePhoneNumber() {
        // countryCode comes from the selection observer and "SE" is passed alongside as a fixed
        // region; allowNullPhoneNumber decides whether an empty number passes.
        validPhoneNumber =
            FieldValidator.isValidMobilePhoneNumber(countryCode, phoneNumber.value, "SE", allowNullPhoneNumber)
        if (validPhoneNumber) {
            phoneError.value = ErrorState.NO_ERROR
        }
    }

    /**
     * Initialization
     */

    private fun initErrorStates() {
        // Runs from init, before any subclass initializer, so nothing here may reach
        // checkIfAllFieldsAreValid; the country observer below guards that with
        // countrySelectionObserved.
        loginIdError.value = ErrorState.NO_ERROR
        nameError.value = ErrorState.NO_ERROR
        emailError.value = ErrorState.NO_ERROR
        phoneError.value = ErrorState.NO_ERROR
        heightError.value = ErrorState.NO_ERROR
        weightError.value = ErrorState.NO_ERROR
        fev1Error.value = ErrorState.NO_ERROR
        passError.value = ErrorState.NO_ERROR
        newPassError.value = ErrorState.NO_ERROR
        confirmPassError.value = ErrorState.NO_ERROR
        smsCodeError.value = ErrorState.NO_ERROR

        // The initial country selection is taken from the current system locale.
        val currentLocaleCountry = Locale.getDefault().country

        // Set before observing, so the observer receives this position as soon as it is
        // registered; countryToPosition must give a non-null position here because the observer
        // unwraps it.
        countrySelection.value = countryToPosition(currentLocaleCountry)
        countrySelection.observeForever(countrySelectionObserver)
        // From here on, selection changes go through validateField and so reach the subclass's
        // all-fields check.
        countrySelectionObserved = true
    }

    /**
     * Display
     */

    private fun updateLoginIdError(hasFocus: Boolean) {
        // Shows an error only when the flag is false and the field is non-empty, or is false with
        // hideErrorIfEmptyField off; the focus argument picks ERROR_FOCUS or ERROR_NO_FOCUS. The
        // update methods below follow the same rule for their own fields.
        if (!validLoginId && (!loginId.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            loginIdError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            loginIdError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateNameError(hasFocus: Boolean) {
        if (!validName && (!name.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            nameError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            nameError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateEmailError(hasFocus: Boolean) {
        if (!validEmail && (!email.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            emailError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            emailError.value = ErrorState.NO_ERROR
        }
    }

    private fun updatePhoneError(hasFocus: Boolean) {
        if (!validPhoneNumber && (!phoneNumber.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            phoneError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            phoneError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateHeightError(hasFocus: Boolean) {
        // Reads the metric height text that validateHeight fills from feet and inches, so an empty
        // feet entry, or feet with empty inches, counts as empty here.
        if (!validHeight && (!height.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            heightError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            heightError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateWeightError(hasFocus: Boolean) {
        // Reads the kilogram text; an empty pound entry became null in validateWeight, so it shows
        // no error while hideErrorIfEmptyField is true.
        if (!validWeight && (!weight.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            weightError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            weightError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateFev1Error(hasFocus: Boolean) {
        if (!validFev1 && (!fev1.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            fev1Error.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            fev1Error.value = ErrorState.NO_ERROR
        }
    }

    private fun updatePassError(hasFocus: Boolean) {
        if (!validPassword && (!password.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            passError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            passError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateNewPassError(hasFocus: Boolean) {
        if (!validNewPassword && (!newPassword.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            newPassError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            newPassError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateConfirmPassError(hasFocus: Boolean) {
        if (!validConfirmPassword && (!confirmPassword.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            confirmPassError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            confirmPassError.value = ErrorState.NO_ERROR
        }
    }

    private fun updateSmsCodeError(hasFocus: Boolean) {
        // Uses the observable SMS flag, which checkSmsCode set from the code length.
        if (!validSmsCode.get() && (!smsCode.value.isNullOrEmpty() || !hideErrorIfEmptyField)) {
            smsCodeError.value = if (hasFocus) ErrorState.ERROR_FOCUS else ErrorState.ERROR_NO_FOCUS
        } else {
            smsCodeError.value = ErrorState.NO_ERROR
        }
    }

    /**
     * patientNationality is set first because login id validation and the weight and height
     * setters depend on it. Only the phone number is validated here; the other flags stay as they
     * were until validateField runs for their fields.
     */
    protected fun setFieldsFromProfile(profile: Profile, loginId: String? = null) {
        patientNationality.value = profile.country
        // Qualified because the loginId parameter shadows the property.
        this@FormFieldViewModel.loginId.value = loginId
        name.value = profile.name.toStringOrEmpty()
        email.value = profile.email.toStringOrEmpty()
        fev1.value = UIUtils.formatForEditableField(profile.feV1_PB)
        // May change countrySelection, whose observer revalidates the phone before the field text
        // is replaced.
        applyPhoneNumber(profile.phoneNumber)
        setWeightFromKg(profile.weight)
        setHeightFromCm(profile.height)

    }

    /**
     * In feet-and-inches mode a null height leaves the feet and inches fields as they were;
     * otherwise the centimetres go to height, formatted for editing.
     */
    private fun setHeightFromCm(heightCm: Float?) {
        when (patientNationality.value?.heightUnit) {
            HeightUnit.FEET_INCHES -> {
                if (heightCm != null) {
                    val feetInches = LocalizationUtils.convertCmToFeetInches(heightCm)
                    heightFeet.value = feetInches.feet.toString()
                    heightInches.value = feetInches.inches.toString()
                }
            }
            HeightUnit.CM, null -> height.value = UIUtils.formatForEditableField(heightCm)
        }
    }

    private fun setWeightFromKg(weightKg: Float?) {
        when (patientNationality.value?.weightUnit) {
            WeightUnit.LBS -> {
                // A null weight clears the pound field to "", whereas the height setter leaves the
                // imperial fields untouched.
                val lbs = weightKg?.let { LocalizationUtils.convertKgToLbs(it).toString() } ?: ""
                weightLbs.value = lbs
            }
            WeightUnit.KG, null -> weight.value = UIUtils.formatForEditableField(weightKg)
        }
    }

    private fun applyPhoneNumber(phoneNumber: String?) {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        var nationalNumberText = ""
        if (phoneNumber != null) {
            val index = try {
                // Parsed with "SE" as the default region, so a number without an international
                // prefix is read in that region; the region used for the selection is then taken
                // from the parsed number.
                val phonenumber = phoneNumberUtil.parse(phoneNumber, "SE")
                nationalNumberText = phonenumber.nationalNumber.toString()
                val region = phoneNumberUtil.getRegionCodeForNumber(phonenumber)
                countryToPosition(region)
            } catch (e: Exception) {
                // Invalid phone number
                countryToPosition("SE")
            }
            // The observer runs synchronously on this assignment. It validates the previous field
            // text, so the number is validated again once the field text is replaced below.
            countrySelection.value = index
        }

        // The country selection holds the calling code, the field the national number, e.g.
        // "+46701234567" leaves "701234567". For a null number the field becomes "" and
        // countrySelection keeps its locale-based value.
        this.phoneNumber.value = nationalNumberText
        // Going through validateField updates the flag and runs the all-fields check for the new
        // national number.
        validateField(FormField.PhoneNumber)
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle owner, so the observer stays attached until it is
        // removed here.
        countrySelection.removeObserver(countrySelectionObserver)
    }

    private fun applyCountrySelection(position: Int) {
        countryCode = positionToCountryCode(position)
        // During init only the phone flag is recomputed, because validateField would call the
        // subclass's checkIfAllFieldsAreValid before the subclass has run its initializers.
        if (countrySelectionObserved) validateField(FormField.PhoneNumber) else validatePhoneNumber()
        // Marks the phone as focused, so a country change that makes an entered number invalid
        // shows ERROR_FOCUS at once.
        updatePhoneError(true)
    }

    /**
     * ERROR_FOCUS and ERROR_NO_FOCUS differ only by the focus flag given to fieldFocusChanged; a
     * country change always uses ERROR_FOCUS for the phone.
     */
    enum class ErrorState {
        NO_ERROR,
        ERROR_NO_FOCUS,
        ERROR_FOCUS
    }

    /**
     * WeightLbs, HeightFeet and HeightInches have no flag or error state of their own; both
     * dispatchers route them to the metric weight and height handling.
     */
    enum class FormField {
        LoginId,
        Name,
        PhoneNumber,
        Email,
        Height,
        Weight,
        Fev1,
        Password,
        NewPassword,
        ConfirmPassword,
        SmsCode,
        WeightLbs,
        HeightFeet,
        HeightInches
    }
}
