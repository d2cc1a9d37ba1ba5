/*
 * Holds a serializable set of profile fields, built either from default values or from an existing
 * Profile through the secondary constructor.
 */
package se.selnedor.asthmatuner.model.models

import ha.i_2
import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.common.PatientNationality

/**
 * Text fields default to empty strings, gender to WOMAN and country to SWEDEN; country is a val,
 * so it cannot be reassigned after construction.
 */
@Serializable
data class EditableProfile (
    var name: String? = "",
    var email: String? = "",
    var phoneNumber: String? = "",
    var feV1_PB: Float? = null,
    var height: Float? = null,
    var weight: Float? = null,
    var ethnicity: Ethnicity? = null,
    var gender: Gender? = Gender.WOMAN,
    val country: PatientNationality? = PatientNationality.SWEDEN,
    var allergies: List<UpdateAllergy> = emptyList(),
    var avatar: Avatar? = null,
    var dateOfBirth: i_2? = null
){
    /**
     * Takes each field directly from the Profile, reading allergies from its allergyListCopy
     * property.
     */
    constructor(profile: Profile) : this(
        name = profile.name,
        email = profile.email,
        phoneNumber = profile.phoneNumber,
        feV1_PB = profile.feV1_PB,
        height = profile.height,
        weight = profile.weight,
        ethnicity =  profile.ethnicity,
        gender = profile.gender,
        country = profile.country,
        allergies = profile.allergyListCopy,
        avatar = profile.avatar,
        dateOfBirth = profile.dateOfBirth
    )
}
