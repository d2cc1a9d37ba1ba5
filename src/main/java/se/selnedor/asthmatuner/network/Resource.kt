/*
 * Same status-and-data wrapper as OldResource, with its own Status enum and an unAuthorized flag
 * that defaults to false and can be set only through error, so an error can be marked unauthorized
 * separately from its message.
 */
package se.selnedor.asthmatuner.network

/**
 * A generic class that holds a value with its loading status.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val unAuthorized: Boolean = false) {

    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String?, data: T?, unAuthorized: Boolean = false): Resource<T> {
            return Resource(Status.ERROR, data, msg, unAuthorized)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
