/*
 * Checks how the two client styles report failures. The same failing request goes once through the
 * LiveData Api, where an ApiErrorResponse carries the HTTP code, and once through NetworkResource,
 * the coroutine pipeline the repositories use, where a Resource carries the status, the message
 * and the unAuthorized flag. The three cases are an expired token, a server-side refusal with a
 * message, and a server that has stopped.
 */
package se.selnedor.asthmatuner.network

import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.selnedor.asthmatuner.model.models.ChangePassword
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion

class ErrorTypesTest : BackendTest() {

    /** Fetches through the coroutine pipeline the repositories use. */
    private fun <T> fetch(createCall: suspend () -> T): Pair<List<Resource<T>>, Boolean> {
        var unauthorizedSeen = false
        val resource = object : NetworkResource<T>() {
            override suspend fun createCall() = createCall()
            override suspend fun loadLocal(): T? = null
            override fun saveCallResult(result: T) {}
            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() { unauthorizedSeen = true }
        }
        return call { resource.fetch().toList() } to unauthorizedSeen
    }

    @Test
    fun anExpiredTokenIsReportedAsUnauthorized() {
        val bearer = logIn()
        // The bearer was valid a moment ago, so any 401 that follows comes from the expiry alone.
        server.expireAccessTokens()

        assertEquals(401, (api.getUser(bearer).await() as ApiErrorResponse<User>).httpErrorCode)
        val (states, unauthorized) = fetch { newApi.getUser(bearer) }
        // Exactly two states, with no retry or cached value between the loading and the error.
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.ERROR), states.map { it.status })
        // The 401 shows up both on the final Resource and through the onUnauthorized callback.
        assertTrue(states.last().unAuthorized)
        assertTrue(unauthorized)
    }

    @Test
    fun aServerErrorCarriesTheServersMessage() {
        val bearer = logIn()

        val refused = api.changePassword(bearer, ChangePassword("not-my-password", "new-secret", "new-secret")).await()
        assertEquals(400, (refused as ApiErrorResponse).httpErrorCode)
        // A 400 from the LiveData client keeps the server's message, which here names the rejected
        // field.
        assertTrue(refused.errorMessage.contains("oldPassword"))

        // Quiz id 999 is one the server does not know, so it answers with an error message.
        val (states, unauthorized) = fetch { newApi.answerMedicationsQuiz(bearer, 999, AnswerMedicationsQuizQuestion(1, "Yes")) }
        assertEquals(Resource.Status.ERROR, states.last().status)
        assertEquals("Unknown quiz", states.last().message)
        // A refusal other than 401 must not be treated as unauthorised by either path.
        assertFalse(states.last().unAuthorized || unauthorized)
    }

    @Test
    fun anUnreachableBackendIsReportedAsAFailedCall() {
        val bearer = logIn()
        // After stop nothing answers at the server's url, so the calls fail without any HTTP
        // response.
        server.stop()

        // The LiveData client reports the failed connection with the code 500.
        assertEquals(500, (api.getUser(bearer).await() as ApiErrorResponse<User>).httpErrorCode)
        assertEquals(Resource.Status.ERROR, fetch { newApi.getUser(bearer) }.first.last().status)
    }
}
