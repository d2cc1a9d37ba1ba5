/*
 * Drives the password-and-SMS login against the server through the LiveData Api, first with a
 * wrong password and then with a wrong code, both of which the server refuses with 400. The real
 * code then yields a token, whose refresh token is exchanged through NewApiImpl for a new access
 * token that still identifies the same patient.
 */
package se.selnedor.asthmatuner.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.RefreshToken
import se.selnedor.asthmatuner.model.models.Token

class AuthenticationTest : BackendTest() {

    @Test
    fun logInWithPasswordAndSmsCodeThenRefreshTheToken() {
        val wrongPassword = api.loginWithSms(LoginWithSms(PATIENT, PatientNationality.SWEDEN, "wrong")).await()
        // The cast throws, and the test fails, if the wrong password is accepted.
        assertEquals(400, (wrongPassword as ApiErrorResponse).httpErrorCode)

        assertTrue(api.loginWithSms(LoginWithSms(PATIENT, PatientNationality.SWEDEN, PASSWORD)).await() is ApiSuccessResponse)
        val code = server.smsCodeSentTo(PATIENT)!!
        // Picks a six-digit code that is guaranteed to differ from the one actually sent.
        val wrongCode = if (code == "000000") "111111" else "000000"
        val refused = api.loginWithSmsVerification(LoginWithSmsVerification(PATIENT, PatientNationality.SWEDEN, wrongCode)).await()
        assertEquals(400, (refused as ApiErrorResponse).httpErrorCode)

        val token = (api.loginWithSmsVerification(LoginWithSmsVerification(PATIENT, PatientNationality.SWEDEN, code)).await()
            as ApiSuccessResponse<Token>).body
        // The token must expire after it was issued.
        assertTrue(token.expires > token.issued)

        val refreshed = call { newApi.refreshToken(RefreshToken(token.refreshToken)) }
        // A refresh must issue a new access token, and that token must still load the same
        // patient.
        assertNotEquals(token.accessToken, refreshed.accessToken)
        assertEquals(token.patientId, call { newApi.getUser("Bearer " + refreshed.accessToken) }.patient.id)
    }
}
