/*
 * Posts a PEF diagnosis measurement and an exertion test through the LiveData Api, then reads each
 * back for the same patient. This checks that the stored fields survive the round trip, including
 * the three PEF values and the comment, the end time of the exertion and the symptoms of a
 * lung-function value taken after it. The diagnosis readings come back grouped into weeks and
 * days.
 */
package se.selnedor.asthmatuner.network

import org.junit.Assert.assertEquals
import org.junit.Test
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.DiagnosisWeek
import se.selnedor.asthmatuner.model.models.ExertionMeasurement
import se.selnedor.asthmatuner.model.models.ExertionSession
import se.selnedor.asthmatuner.model.models.ExertionSymptoms

class LungFunctionTest : BackendTest() {

    @Test
    fun postedPefAndExertionTestsAreReadBack() {
        val bearer = logIn()
        val patientId = call { newApi.getUser(bearer) }.patient.id
        val measurement = DiagnosisMeasurement(0, 2.9f, 3.0f, 3.1f, 410f, 425f, 430f, false, false, false, false, false, false, false,
            "after a walk", "SO-004", null, "2026-12-14T08:15:00", null)
        assertEquals(true, api.postDiagnosisMeasurement(bearer, measurement).await() is ApiSuccessResponse)
        val weeks = (api.getDiagnosisMeasurements(bearer, patientId).await() as ApiSuccessResponse<List<DiagnosisWeek>>).body
        // Each single() fails the test unless exactly one week, one day and one measurement come
        // back.
        val stored = weeks.single().days.single().measurements.single()
        assertEquals(listOf(410f, 425f, 430f), listOf(stored.peF_1, stored.peF_2, stored.peF_3))
        assertEquals("after a walk", stored.comment)

        val calm = ExertionSymptoms(false, false, false, false, false, false, false)
        // The exertion models take threeten LocalDateTime, unlike the kotlinx type that the other
        // models use.
        val start = org.threeten.bp.LocalDateTime.of(2026, 12, 14, 17, 0)
        val session = ExertionSession(3.1f, 3.0f, 3.2f, 180, 5, null, "clear", "running", 150, true, calm, false, false, false, null,
            start, start.plusMinutes(20), mutableListOf(ExertionMeasurement(2.6f, calm.copy(experiencingCough = true), start.plusMinutes(25))), "SO-004", null)
        assertEquals(true, api.postExertionTest(bearer, session).await() is ApiSuccessResponse)
        val tests = (api.getExertionTests(bearer, patientId).await() as ApiSuccessResponse<List<ExertionSession>>).body
        // The end time must survive serialisation exactly.
        assertEquals(start.plusMinutes(20), tests.single().exertionEndedTimestamp)
        assertEquals(2.6f, tests.single().exertionLungFunctions.single().fev1)
        // The symptoms attached to the measurement are stored separately from the calm symptoms of
        // the session.
        assertEquals(true, tests.single().exertionLungFunctions.single().symptoms.experiencingCough)
    }
}
