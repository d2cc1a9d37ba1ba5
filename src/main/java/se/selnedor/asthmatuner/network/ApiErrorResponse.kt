package se.selnedor.asthmatuner.network

/**
 * Carries a failed call's message and HTTP status, or the status 500 when a thrown error is
 * wrapped.
 */
data class ApiErrorResponse<T>(val errorMessage: String, val httpErrorCode: Int) : ApiResponse<T>()
