/*
 * Pairs an optional value with one of five load statuses and an optional message. Companion
 * factories fill in data or message depending on the state.
 */
package se.selnedor.asthmatuner.network

/**
 * A generic class that holds a value with its loading status.
 */
data class LocationResource<T> constructor(
    val status: LocationStatus,
    val data: T?,
    val message: String?
) {
    /**
     * error() accepts any status, so the caller picks which of the three ERROR values applies; the
     * data is always null and the message is required.
     */
    enum class LocationStatus { LOADING, SUCCESS, ERROR_LOCATION_OFF, ERROR_NEED_PERMISSION, ERROR }

    companion object {
        fun <T> success(data: T?): LocationResource<T> {
            return LocationResource(LocationStatus.SUCCESS, data, null)
        }

        fun <T> error(status: LocationStatus, msg: String): LocationResource<T> {
            return LocationResource(status, null, msg)
        }

        fun <T> loading(data: T?): LocationResource<T> {
            return LocationResource(LocationStatus.LOADING, data, null)
        }
    }
}
