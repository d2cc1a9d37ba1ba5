package se.selnedor.asthmatuner.network

/**
 * Marks a successful reply that had a null body or status 204, as chosen by ApiResponse.create.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
