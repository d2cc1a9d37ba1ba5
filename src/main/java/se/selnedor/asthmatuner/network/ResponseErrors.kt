package se.selnedor.asthmatuner.network

import com.google.gson.Gson
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import se.selnedor.asthmatuner.common.parseError
import se.selnedor.asthmatuner.model.models.ErrorResponseObject

/**
 * A 401 reply: the access token is missing, wrong or expired.
 */
fun isUnAuthorized(exception: ResponseException): Boolean =
    exception.response.status == HttpStatusCode.Unauthorized

/**
 * The server's error text as the old pipeline reads it ([parseError]); null when the body is not
 * an error object.
 */
suspend fun errorMessage(exception: ResponseException): String? = try {
    Gson().fromJson(exception.response.bodyAsText(), ErrorResponseObject::class.java)?.let { parseError(it) }
} catch (e: Exception) {
    null
}
