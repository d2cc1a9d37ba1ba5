package se.selnedor.asthmatuner.model.models

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.periodUntil
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.utils.DateTimeUtils

@Serializable
data class Profile(
    val country: PatientNationality,
    val avatar: Avatar?,
    val id: String,
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val feV1_PB: Float?,
    val height: Float?,
    val weight: Float?,
    val gender: Gender?,
    val patientId: String?,
    val ethnicity: Ethnicity?,
    val allergies: List<Allergy>?,
    @Serializable(with = InstantIso8601Serializer::class)
    val dateOfBirth: Instant,
    val referenceValues: List<ReferenceValue>?,
) {

    /**
     * Builds a new list on each read, keeping only allergy ids; empty when allergies is null.
     */
    val allergyListCopy: List<UpdateAllergy>
        get() {
            val allergyList = ArrayList<UpdateAllergy>()
            allergies?.forEach { allergy ->
                allergyList.add(
                    UpdateAllergy(
                        id = allergy.id
                    )
                )
            }
            return allergyList
        }

    fun age(today: LocalDate) = DateTimeUtils.toLocalDateUTC(dateOfBirth).periodUntil(today).years

    /**
     * Both null and 0 count as not set.
     */
    fun hasSetPersonalBest(): Boolean = feV1_PB?.let { it != 0f } == true

    fun isChild(today: LocalDate): Boolean {
        // True only while strictly under 11: on the 11th birthday the shifted date equals the
        // birth date and the check fails. The birth date is read in UTC.
        return today.minus(ZALSAREN_TIME_CHILD_AGE_LIMIT, DateTimeUnit.YEAR) < DateTimeUtils.toLocalDateUTC(dateOfBirth)
    }

    /**
     * First Quanjer entry, or null.
     */
    val referenceValue
        get() =
            referenceValues?.find { it.methodId == ReferenceValueMethodIds.Quanjer.id }

    // A missing reference value or store timestamp counts as outdated.
    fun referenceValuesOlderThanOneYear(): Boolean =
        referenceValue?.storeTimestamp.let {
            it == null || it < Clock.System.now().minus(1, DateTimeUnit.YEAR, TimeZone.UTC)
        }

    fun shouldShowChangeHeightWeightText(today: LocalDate): Boolean {
        // Same rule as isChild with 18: true until the 18th birthday.
        return today.minus(CHANGE_HEIGHT_WEIGHT_AGE_LIMIT, DateTimeUnit.YEAR) < DateTimeUtils.toLocalDateUTC(dateOfBirth)
    }

    /**
     * A 29 February birth date matches only in leap years.
     */
    fun userBirthdayToday(today: LocalDate): Boolean {
        return DateTimeUtils.toLocalDateUTC(dateOfBirth).month == today.month &&
                DateTimeUtils.toLocalDateUTC(dateOfBirth).dayOfMonth == today.dayOfMonth
    }
}

private const val CHANGE_HEIGHT_WEIGHT_AGE_LIMIT = 18
private const val ZALSAREN_TIME_CHILD_AGE_LIMIT = 11


// Used to translate the Gender enum to a spinner index (how the profile view works)
fun simplifiedGenderToSpinnerIndex(gender: Gender?) : Int {
    // Indices must match the spinner's entry order; OTHER and null both give 2.
    return when(gender) {
        Gender.WOMAN -> 0
        Gender.MAN -> 1
        else -> 2
    }
}

// Used to translate the spinner index to a (simplified) Gender enum (how the profile view works)
fun simplifiedGenderToSpinnerIndex(input: Int) : Gender? {
    // Index 2 or any other value gives null, so OTHER does not survive a round trip here.
    return when(input) {
        0 -> Gender.WOMAN
        1 -> Gender.MAN
        else -> null
    }
}

// Used to translate the ethnicity enum to a spinner index (how the profile view works)
fun ethnicityToSpinnerIndex(ethnicity: Ethnicity?) : Int{
    // Null lands on 5, which spinnerIndexToEthnicity turns back into null.
    return when(ethnicity) {
        Ethnicity.Caucasian -> 0
        Ethnicity.AfricanAmerican -> 1
        Ethnicity.NorthEastAsian -> 2
        Ethnicity.SouthEastAsian -> 3
        Ethnicity.Other -> 4
        else -> 5
    }
}

// Used to translate the gender enum to a spinner index (how the profile view works)
fun genderToSpinnerIndex(gender: Gender?) : Int {
    // Null maps to 3, one past OTHER; spinnerIndexToGender reverses this.
    return when(gender) {
        Gender.WOMAN -> 0
        Gender.MAN -> 1
        Gender.OTHER -> 2
        else -> 3
    }
}

// Used to translate the spinner index to an ethnicity enum (how the profile view works)
fun spinnerIndexToEthnicity(input: Int) : Ethnicity?{
    return when(input) {
        0 -> Ethnicity.Caucasian
        1 -> Ethnicity.AfricanAmerican
        2 -> Ethnicity.NorthEastAsian
        3 -> Ethnicity.SouthEastAsian
        4 -> Ethnicity.Other
        else -> null
    }
}

// Used to translate the spinner index to a gender enum (how the profile view works)
fun spinnerIndexToGender(input: Int) : Gender? {
    // Any index outside 0 to 2, such as 3 or -1, gives null.
    return when(input) {
        0 -> Gender.WOMAN
        1 -> Gender.MAN
        2 -> Gender.OTHER
        else -> null
    }
}
