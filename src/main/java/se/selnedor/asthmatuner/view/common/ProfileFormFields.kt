/*
 * Holds the editable profile form fields and keeps the metric and imperial entries in step. At
 * construction it starts three collectors that turn each lbs, feet or inches change into a newly
 * validated kg or cm value. Subclasses call setFieldsFromProfile to load a Profile. It applies the
 * country settings first, then age, gender, ethnicity and name, and finally writes weight and
 * height into both unit systems.
 */
package se.selnedor.asthmatuner.view.common

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.common.toStringOrEmpty
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.Ethnicity
import se.selnedor.asthmatuner.model.models.Gender
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.fields.AgeField
import se.selnedor.asthmatuner.model.models.fields.EmailField
import se.selnedor.asthmatuner.model.models.fields.EthnicityField
import se.selnedor.asthmatuner.model.models.fields.GenderField
import se.selnedor.asthmatuner.model.models.fields.HeightFeetInchesField
import se.selnedor.asthmatuner.model.models.fields.HeightField
import se.selnedor.asthmatuner.model.models.fields.NameField
import se.selnedor.asthmatuner.model.models.fields.UsernameField
import se.selnedor.asthmatuner.model.models.fields.WeightField
import se.selnedor.asthmatuner.model.models.fields.WeightLbsField
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.utils.LocalizationUtils
import se.selnedor.asthmatuner.utils.UIUtils

/**
 * Observable for a profile's base [Profile] fields to be used with Data Binding.
 */
abstract class ProfileFormFields : ObservableViewModel() {

    val allFieldsValid: ObservableBoolean = ObservableBoolean()

    /**
     * Set to false to show error messages when the user leaves the text fields empty.
     */
    protected var hideErrorIfEmptyField = true

    /**
     * These start as null and false, and only setFieldsFromProfile fills them from the profile's
     * country.
     */
    val patientNationality = MutableStateFlow<PatientNationality?>(null)
    val useImperial = MutableStateFlow(false)
    val userNameField = UsernameField()
    val nameField = NameField()
    val emailField = EmailField()
    val weightField = WeightField()
    val weightLbsField = WeightLbsField()
    val heightField = HeightField()
    val heightFeetInchesField = HeightFeetInchesField()

    val genderField = GenderField()

    /**
     * Unlike the other fields this is a var, so getEthnicityField returns whichever instance is
     * assigned when it is called.
     */
    var ethnicityField: EthnicityField = EthnicityField()

    val ageField = AgeField()

    // The form's screens read the fields through Java-style getters.
    @JvmName("allFieldsValidOf") fun getAllFieldsValid() = allFieldsValid
    @JvmName("heightFieldOf") fun getHeightField() = heightField
    @JvmName("weightFieldOf") fun getWeightField() = weightField
    @JvmName("genderFieldOf") fun getGenderField() = genderField
    @JvmName("ethnicityFieldOf") fun getEthnicityField() = ethnicityField
    @JvmName("weightLbsFieldOf") fun getWeightLbsField() = weightLbsField
    @JvmName("heightFeetInchesFieldOf") fun getHeightFeetInchesField() = heightFeetInchesField

    /**
     * This runs in the abstract base before any subclass initializer, so the collectors already
     * exist when a subclass loads a profile.
     */
    init {
        observeFieldValues()
    }

    /**
     * Only the imperial fields are watched, each in viewModelScope: lbs updates kg, and feet or
     * inches update cm. Edits to kg or cm are not copied back to the imperial fields here.
     */
    private fun observeFieldValues() {
        viewModelScope.launch {
            weightLbsField.fieldValue().collect(WeightLbsObserver(this@ProfileFormFields))
        }

        viewModelScope.launch {
            heightFeetInchesField.firstFieldValue().collect(FeetObserver(this@ProfileFormFields))
        }

        viewModelScope.launch {
            heightFeetInchesField.secondFieldValue().collect(InchesObserver(this@ProfileFormFields))
        }
    }

    /**
     * A null height skips the feet and inches fields, which keep their previous text, and only the
     * cm field is rewritten.
     */
    private fun updateHeightFromCm(heightFromScale: Float?) {
        if (heightFromScale != null) {
            // Convert for feet/inches field
            val heightFeetInches = LocalizationUtils.convertCmToFeetInches(heightFromScale)
            // Writing these values can also reach FeetObserver and InchesObserver, which recompute
            // the cm field from the combined feet and inches.
            heightFeetInchesField.firstFieldValue().value = heightFeetInches.feet.toString()
            heightFeetInchesField.secondFieldValue().value = heightFeetInches.inches.toString()
        }
        // Update cm field
        heightField.fieldValue().value = UIUtils.formatForEditableField(heightFromScale)
    }

    /**
     * A null weight gives the lbs field an empty string, while the kg field gets whatever
     * formatForEditableField returns for null.
     */
    private fun updateWeightFromKg(weightInKg: Float?) {
        // Converted weight in lbs
        val weightInLbs = if (weightInKg == null) "" else LocalizationUtils
            .convertKgToLbs(weightInKg)
            .toString()
        // Convert for lbs field
        weightLbsField.setValueAndValidate(weightInLbs)
        // Update kg field
        weightField.setValueAndValidate(UIUtils.formatForEditableField(weightInKg))

    }

    protected fun setFieldsFromProfile(profile: Profile, email: String? = null) {

        patientNationality.value = profile.country
        useImperial.value = profile.country.useImperial()

        userNameField.setPatientNationality(profile.country)
        // A null email leaves the username field untouched. Otherwise the email is written and
        // validated as the username, after the nationality has been set.
        email?.let { userNameField.setValueAndValidate(it) }

        // These two calls only switch a mode on, so a false result leaves a mode set by an earlier
        // profile in place.
        if (profile.country.useRaceString()) {
            ethnicityField.useRaceString()
        }
        if (profile.isChild(DateTimeUtils.currentLocalDate)) {
            genderField.isChild()
        }
        ageField.setValueAndValidate(profile.age(DateTimeUtils.currentLocalDate).toString())
        // A missing gender or ethnicity keeps the field's current value.
        profile.gender?.let { genderField.setValueAndValidate(it) }
        profile.ethnicity?.let { ethnicityField.setValueAndValidate(it) }

        // set late binding data Values
        nameField.fieldValue().value = profile.name.toStringOrEmpty()

        // A stored 0f counts as no entry and is passed on as null. For example, a weight of 0f
        // clears the lbs field, while 70f is converted to lbs.
        val weightInKg = if (profile.weight == 0f) null else profile.weight
        updateWeightFromKg(weightInKg)

        val height = if (profile.height == 0f) null else profile.height
        updateHeightFromCm(height)

    }

}
