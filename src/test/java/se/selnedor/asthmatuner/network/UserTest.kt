/*
 * Loads the logged-in user through NewApiImpl, then fetches its patient by id through the LiveData
 * Api, and checks that both give the same person: the seeded identifier, Sweden as country and the
 * same date of birth.
 */
package se.selnedor.asthmatuner.network

import org.junit.Assert.assertEquals
import org.junit.Test
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.Patient

class UserTest : BackendTest() {

    @Test
    fun currentUserAndPatient() {
        val bearer = logIn()
        val user = call { newApi.getUser(bearer) }
        // The cast fails the test if the patient lookup is refused.
        val patient = (api.getPatient(bearer, user.patient.id).await() as ApiSuccessResponse<Patient>).body

        assertEquals(PATIENT, patient.uniqueIdentifier)
        assertEquals(PatientNationality.SWEDEN, patient.currentProfile.country)
        assertEquals(user.patient.currentProfile.dateOfBirth, patient.currentProfile.dateOfBirth)
    }
}
