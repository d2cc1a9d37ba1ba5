/*
 * Carries a spirometer operation's state as a status, optional data and a message, with failures
 * split by cause across many status values.
 */
package se.selnedor.asthmatuner.network

/**
 * A generic class that holds a value with its loading status.
 */
data class SpirometerResource<out T>(val status: Status, val data: T?, val message: String?) {

    /**
     * Each ERROR value names its own cause, so the cause is carried by the status rather than the
     * message; LOADING and SEARCHING are the non-final states.
     */
    enum class Status {
        SUCCESS,
        ERROR_NO_STORED_DEVICE,
        ERROR_NO_CONNECTED_DEVICE,
        ERROR_TEST_RESTARTED,
        ERROR_TEST_STOPPED,
        ERROR_TEST_TIMEOUT,
        ERROR_DEVICE_DISCONNECTED,
        ERROR_DEVICE_CONNECTION_FAILED,
        ERROR_BLUETOOTH_IS_OFF,
        ERROR_PERMISSION_REQUIRED,
        ERROR_BLE_NOT_SUPPORTED,
        LOADING,
        SEARCHING
    }

    companion object {
        fun <T> success(data: T?): SpirometerResource<T> {
            return SpirometerResource(Status.SUCCESS, data, null)
        }

        /**
         * Accepts any Status, even SUCCESS or LOADING, requires a non-null message and always sets
         * data to null.
         */
        fun <T> error(status: Status, msg: String): SpirometerResource<T> {
            return SpirometerResource(status, null, msg)
        }

        fun <T> loading(data: T?): SpirometerResource<T> {
            return SpirometerResource(Status.LOADING, data, null)
        }
    }
}
