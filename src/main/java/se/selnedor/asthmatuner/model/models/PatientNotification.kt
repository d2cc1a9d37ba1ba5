/*
 * Carries one patient notification decoded from JSON. The Gson and kotlinx.serialization
 * annotations both map the "created" key to createdTimestampUTC, and type is read through
 * PatientNotificationType's own serializer.
 */
package se.selnedor.asthmatuner.model.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatientNotification(
    val id: String,
    val patientId: String,
    @SerializedName("created")
    @SerialName("created")
    @Contextual
    val createdTimestampUTC: ha.i_2,
    val updated: String?,
    val title: String?,
    val body: String?,
    val isRead: Boolean,
    val clinicLogotypeUrl: String?,
    val iconUrl: String?,
    val deepLink: String?,
    val type: PatientNotificationType?,
    val video: Video?,
    val warningText: String?
)
