/*
 * Wraps a value with a SUCCESS, ERROR or LOADING status; the factories set the status, data may be
 * null in any state, and only error sets a message.
 */
package se.selnedor.asthmatuner.network

/**
 * A generic class that holds a value with its loading status.
 */
@Suppress("unused")
data class OldResource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): OldResource<T> {
            return OldResource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String?, data: T?): OldResource<T> {
            return OldResource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): OldResource<T> {
            return OldResource(Status.LOADING, data, null)
        }
    }
}
