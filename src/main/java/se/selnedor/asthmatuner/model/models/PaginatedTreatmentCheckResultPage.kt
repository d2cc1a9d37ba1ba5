/*
 * Holds one page of past COPD treatment checks plus paging totals.
 */
package se.selnedor.asthmatuner.model.models

import kotlinx.serialization.Serializable

/**
 * Unlike PaginatedZalsaren, nextPageUrl here may be null.
 */
@Serializable
data class PaginatedTreatmentCheckResultPage(
    val pageNumber: Int,
    val pageSize: Int,
    val totalNumberOfPages: Int,
    val totalNumberOfRecords: Int,
    val nextPageUrl: String?,
    val results: List<PastCopdTreatmentCheck>
)
