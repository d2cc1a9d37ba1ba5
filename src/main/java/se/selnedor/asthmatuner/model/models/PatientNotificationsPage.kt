/*
 * Holds one page of patient notifications, serializable with kotlinx.serialization, together with
 * page counts and an optional next-page link.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

@Serializable
data class PatientNotificationsPage(
    val pageNumber: Int,
    val pageSize: Int,
    val totalNumberOfPages: Int,
    val totalNumberOfRecords: Int,
    val nextPageUrl: String?,
    val results: List<PatientNotification>
)
