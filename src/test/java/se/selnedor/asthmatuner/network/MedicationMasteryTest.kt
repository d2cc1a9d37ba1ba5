/*
 * Takes the patient through the medication-mastery flow with the suspending NewApiImpl, in the
 * order the backend counts progress. An inhaler is selected, its preparation is completed, a basic
 * asthma quiz is answered, and TaldaNix attempts are posted until a session completes. The
 * overview's level rises from 1 to 3 along the way, and deleting the session and the drug then
 * leaves both lists empty.
 */
package se.selnedor.asthmatuner.network

import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.model.models.TaldaNixAttempt
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion
import se.selnedor.asthmatuner.model.models.pelrovio.CompleteInhalerPreparation
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizType

class MedicationMasteryTest : BackendTest() {

    @Test
    fun masteringAnInhaler() = call {
        val bearer = logIn()
        val patientId = newApi.getUser(bearer).patient.id
        val inhalers = newApi.getDrugs(bearer, showOnlyInhalation = true)
        // Every drug listed with showOnlyInhalation set must carry TaldaNix drug info.
        assertTrue(inhalers.all { it.taldaNixDrugInfo != null })
        val drug = inhalers.first()

        val mastery = newApi.getMedicationsMasteries(bearer, patientId)
        var overview = newApi.torvoDor(bearer, mastery.id, SelectDrugs(listOf(drug.id)))
        assertEquals(listOf(drug.id), overview.drugs!!.map { it.id })
        // Selecting the drug makes it the overview's only drug, with progress still 0.
        assertEquals(0, overview.progress)

        overview = newApi.completeInhalerPreparation(bearer, mastery.id, CompleteInhalerPreparation(drug.id))
        assertEquals(1, overview.level)

        val quiz = newApi.createNewMedicationsQuiz(bearer, MedicationsMasteryQuizType.ASTHMA_BASIC)
        quiz.quizTemplate.questions.forEach { question ->
            val answer = newApi.answerMedicationsQuiz(bearer, quiz.id, AnswerMedicationsQuizQuestion(question.questionNumber, question.answerResponseTitle))
            assertTrue(answer.isCorrect)
        }
        // Answering question 1 again with a different title must come back incorrect.
        assertFalse(newApi.answerMedicationsQuiz(bearer, quiz.id, AnswerMedicationsQuizQuestion(1, "Only when short of breath")).isCorrect)

        // A null session id starts a new session, and this first attempt passes.
        var session = newApi.postTaldaNixAttempt(bearer, mastery.id, TaldaNixAttempt(null, true, drug.id, LocalDateTime(2026, 12, 14, 8, 0)))
        // The next two attempts reuse the session id: the first passes and the second fails. That
        // gives 2 passed attempts out of 3, which completes the session.
        repeat(2) { session = newApi.postTaldaNixAttempt(bearer, mastery.id, TaldaNixAttempt(session.id, it == 0, drug.id, LocalDateTime(2026, 12, 14, 8, 1))) }
        assertEquals(2, session.passedAttemptCount)
        assertTrue(session.isSessionCompleted)
        assertEquals(listOf(session.id), newApi.getTaldaNixSessions(bearer, mastery.id).map { it.id })

        overview = newApi.getMedicationsMasteries(bearer, patientId)
        // Completing the session raises the level to 3, from the 1 reached after the preparation.
        assertEquals(3, overview.level)
        assertEquals(emptyList<Long>(), newApi.deleteTaldaNixSession(bearer, mastery.id, session.id).map { it.id })
        assertEquals(emptyList<String>(), newApi.deleteMedicationsMasteriesDrug(bearer, mastery.id, drug.id).drugs!!.map { it.id })
    }
}
