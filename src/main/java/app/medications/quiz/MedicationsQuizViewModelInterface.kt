package app.medications.quiz

import kotlinx.coroutines.flow.StateFlow
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuizQuestion

/** What the quiz's question screens (QuestionsKt) read and call on the quiz's view model. */
interface MedicationsQuizViewModelInterface {
    val questions: StateFlow<List<MedicationsMasteryQuizQuestion>>
    val currentQuestionIndex: StateFlow<Int>
    val selectedAnswer: StateFlow<String>
    val answerSubmitted: StateFlow<Boolean>
    val answerCorrect: StateFlow<Boolean?>
    val explanationExpanded: StateFlow<Boolean>

    /** Whether continue leads to the results: every question has its answer. */
    val continueVariant: StateFlow<Boolean>

    /** The answered question whose explanation shows, or null while a question is asked. */
    val explainedQuestion: StateFlow<MedicationsMasteryQuizQuestion?>

    fun selectAnswer(answer: String)
    fun toggleExplanation()
    fun onContinue()
}
