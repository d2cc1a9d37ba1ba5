package se.selnedor.asthmatuner.model.models

/**
 * One page of zalsaren results. Unlike the treatment check page, nextPageUrl here is never null.
 */
data class PaginatedZalsaren(
    val pageNumber: Int,
    val pageSize: Int,
    val totalNumberOfPages: Int,
    val totalNumberOfRecords: Int,
    val nextPageUrl: String,
    val results: List<ZalsarenTestsContainer>
)
