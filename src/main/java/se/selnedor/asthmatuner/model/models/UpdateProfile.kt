/*
 * Serializable profile-update payload with mostly nullable fields; it is built directly or copied
 * from an EditableProfile through the secondary constructor.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfile(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val feV1_PB: Float?,
    val height: Float?,
    val weight: Float?,
    val gender: Gender? = Gender.WOMAN,
    val ethnicity: Ethnicity? = Ethnicity.Other,
    val allergies: List<UpdateAllergy> = emptyList(),
    val verificationCode: String? = null,
    val avatarId: Int? = null,
    ) {

    /**
     * Copies the profile fields one to one and keeps only the avatar's id, which is null when
     * there is no avatar. verificationCode is not copied, so it stays null. Gender and ethnicity
     * are passed explicitly, so their defaults do not apply.
     */
    constructor(profile: EditableProfile) :
            this(
                name = profile.name,
                email = profile.email,
                phoneNumber = profile.phoneNumber,
                feV1_PB = profile.feV1_PB,
                height = profile.height,
                weight = profile.weight,
                gender = profile.gender,
                ethnicity = profile.ethnicity,
                allergies = profile.allergies,
                avatarId = profile.avatar?.id,
            )
}
