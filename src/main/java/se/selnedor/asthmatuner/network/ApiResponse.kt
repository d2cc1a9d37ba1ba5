/*
 * Turns a Retrofit reply or a thrown error into one of three results: empty, success with body and
 * link header, or error with message and status. Callers pass a finished Response or a Throwable
 * to the matching create overload.
 */
package se.selnedor.asthmatuner.network

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Common class used by API responses.
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        /**
         * A thrown error has no HTTP status, so it is reported as 500 with its message, or
         * "unknown error" when that is null.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(
                error.message ?: "unknown error",
                500
            )
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 200 reply with a body becomes a success, while any 204 becomes empty even if a
                // body was parsed.
                if (body == null || response.code() == 204) { // HTTP 204 + empty body and data (204 = Empty body)
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                        body = body,
                        linkHeader = response.headers()?.get("link")
                    )
                }
            } else {
                // The error body is read once as a string. If it is null or empty, the HTTP status
                // message is used, so a 404 with no error body reports the reason phrase the
                // server sent.
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error", response.code())
            }
        }
    }
}
