/*
 * Holds the state of a medication quiz screen and drives it through loading, start, question and
 * results stages. On creation it either resumes the repository's selected quiz or asks the
 * repository for a new one, and both paths end in loadQuiz, which resets the per-question state
 * and picks the screen. Answers go to the repository one at a time. Each result is appended to the
 * answers list, and that list's size against the question count decides when the results screen is
 * shown. The question-screen interface members are thin aliases over the same flows, so both sets
 * of names always agree.
 */
package app.medications.quiz

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.navigateToStart
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.pelrovio.AnswerMedicationsQuizQuestion
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryQuiz
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsQuizQuestion
import se.selnedor.asthmatuner.model.repository.PelroVioRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * The dispatcher given here is used for every coroutine launched from viewModelScope.
 */
class MedicationsQuizViewModel(
    private val dispatcher: CoroutineDispatcher,
    medicationsMasteriesRepo: PelroVioRepository
) : BaseViewModel(), MedicationsQuizViewModelInterface {

    private val masteryQuizMutable = MutableStateFlow(false)
    val masteryQuiz = masteryQuizMutable.asStateFlow()

    private val quizNameMutable = MutableStateFlow("")
    val quizName = quizNameMutable.asStateFlow()

    private val screenMutable = MutableStateFlow(QuizState.LOADING)
    val screen = screenMutable.asStateFlow()

    private val questionsMutable = MutableStateFlow(listOf<MedicationsQuizQuestion>())
    override val questions = questionsMutable.asStateFlow()

    /**
     * This index is zero-based, while the question number sent to the repository is one-based.
     */
    private val questionIndexMutable = MutableStateFlow(0)
    val questionIndex = questionIndexMutable.asStateFlow()

    private val loadingMutable = MutableStateFlow(false)
    val loading = loadingMutable.asStateFlow()

    /**
     * Null means the current question has not been judged yet.
     */
    private val answerCorrectMutable = MutableStateFlow<Boolean?>(null)
    override val answerCorrect = answerCorrectMutable.asStateFlow()

    /**
     * An empty string means no answer is selected for the current question.
     */
    private val answerMutable = MutableStateFlow("")
    val answer = answerMutable.asStateFlow()

    private val currentQuestionMutable = MutableStateFlow<MedicationsQuizQuestion?>(null)
    val currentQuestion = currentQuestionMutable.asStateFlow()

    private val expandedMutable = MutableStateFlow(false)
    val expanded = expandedMutable.asStateFlow()

    /**
     * Holds one correctness flag per answered question, in answer order, so its size is the number
     * of questions answered.
     */
    private val answersMutable = MutableStateFlow(listOf<Boolean>())
    val answers = answersMutable.asStateFlow()

    private val submittingMutable = MutableStateFlow(false)
    val submitting = submittingMutable.asStateFlow()

    private val repository = medicationsMasteriesRepo

    // The question screens' names for the state above.
    override val currentQuestionIndex get() = questionIndex
    override val selectedAnswer get() = answer
    /**
     * Goes back to false when a failed submission clears the answer.
     */
    override val answerSubmitted = answerMutable.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    override val explanationExpanded get() = expanded
    /**
     * Becomes true once every question has an answer, for example when 5 answers are held for 5
     * questions.
     */
    override val continueVariant = combine(answersMutable, questionsMutable) { given, asked -> given.size == asked.size }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    override val explainedQuestion get() = currentQuestion
    override fun selectAnswer(answer: String) = submitAnswer(answer)
    override fun toggleExplanation() = toggleExpanded()
    override fun onContinue() = nextQuestion()

    init {
        // A quiz the repository already holds is resumed instead of creating a new one.
        val selectedQuiz = repository.selectedQuiz.value
        if (selectedQuiz != null) {
            loadQuiz(selectedQuiz)
        } else {
            createNewQuiz()
        }
    }

    /**
     * All per-question flags are reset before the screen is chosen, so a resumed quiz never shows
     * leftover selection or explanation state.
     */
    private fun loadQuiz(newQuiz: MedicationsMasteryQuiz) {
        masteryQuizMutable.value = newQuiz.isMasteryQuiz()
        currentQuestionMutable.value = null
        answerMutable.value = ""
        expandedMutable.value = false
        answerCorrectMutable.value = null
        answersMutable.value = listOf()
        quizNameMutable.value = newQuiz.quizTemplate.name
        questionsMutable.value = newQuiz.quizTemplate.questions
        submittingMutable.value = false

        if (newQuiz.answers.isNotEmpty()) {
            // Resumes at the first unanswered question. For example, 3 answers to a 10-question
            // quiz give index 3 and the questions screen, while 10 answers give the results
            // screen.
            questionIndexMutable.value = newQuiz.answers.size

            val correctList = mutableListOf<Boolean>()
            for (answer in newQuiz.answers) {
                correctList.add(answer.isCorrect)
            }

            answersMutable.value = correctList

            if (answersMutable.value.size == questionsMutable.value.size) {
                screenMutable.value = QuizState.RESULTS
            } else {
                screenMutable.value = QuizState.QUESTIONS
            }
        } else {
            // A quiz with no answers starts from its first question on the start screen.
            questionIndexMutable.value = 0
            screenMutable.value = QuizState.START
        }
    }

    /**
     * Throws if questionIndex is outside the question list. The fromFinished flag is stored as the
     * question's correctness state rather than a server result.
     */
    fun selectQuestion(questionIndex: Int, fromFinished: Boolean) {
        submittingMutable.value = true
        currentQuestionMutable.value = questionsMutable.value[questionIndex]
        questionIndexMutable.value = questionIndex
        answerCorrectMutable.value = fromFinished
        screenMutable.value = QuizState.QUESTIONS
    }

    fun toggleExpanded() {
        expandedMutable.value = !expandedMutable.value
    }

    fun showQuestions() {
        screenMutable.value = QuizState.QUESTIONS
    }

    fun submitAnswer(answer: String) {
        // The selection is set before the request so the screen reflects it at once, and
        // answerSubmitted turns true.
        answerMutable.value = answer
        viewModelScope.launch(dispatcher) {
            // With index 2, for example, the repository receives question number 3.
            val question = AnswerMedicationsQuizQuestion(questionIndex.value + 1, answer)
            repository.answerQuizQuestion(question).collect { result ->
                when (result.status) {
                    Resource.Status.ERROR -> {
                        loadingMutable.value = false
                        // Clearing the answer after an error lets the same question be answered
                        // again.
                        answerMutable.value = ""
                        appTriggers.showErrorToast(result.message)
                    }
                    Resource.Status.LOADING -> {
                        loadingMutable.value = true
                    }
                    Resource.Status.SUCCESS -> {
                        loadingMutable.value = false
                        answerCorrectMutable.value = result.data?.isCorrect
                        val answers = answersMutable.value.toMutableList()
                        // A success with no data counts as a wrong answer, which keeps the list's
                        // size equal to the number of questions answered.
                        answers.add(result.data?.isCorrect ?: false)
                        answersMutable.value = answers

                        // The answered question is reloaded one second later, unless the index has
                        // moved on in the meantime.
                        val answeredIndex = questionIndexMutable.value
                        viewModelScope.launch(dispatcher) {
                            delay(1000)
                            if (questionIndexMutable.value == answeredIndex) {
                                currentQuestionMutable.value = questionsMutable.value[answeredIndex]
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When every question has an answer this only switches to results. Otherwise it clears the
     * selection and moves the index forward at once, and it waits 500 ms before collapsing the
     * explanation and clearing the correctness state.
     */
    fun nextQuestion() {
        viewModelScope.launch(dispatcher) {
            if (answersMutable.value.size == questions.value.size) {
                screenMutable.value = QuizState.RESULTS
            } else {
                currentQuestionMutable.value = null
                questionIndexMutable.value += 1
                answerMutable.value = ""
                delay(500)
                expandedMutable.value = false
                answerCorrectMutable.value = null
            }
        }
    }

    fun createNewQuiz() {
        viewModelScope.launch(dispatcher) {
            repository.createNewQuiz().collect { result ->
                when (result.status) {
                    Resource.Status.ERROR -> {
                        // For errors other than an authorization failure, a popup offers a retry
                        // or a way back to the start screen.
                        if (!result.unAuthorized) {
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    result.message,
                                    { createNewQuiz() },
                                    { navigator.navigateToStart() },
                                    false
                                )
                            )
                        } else {
                            // An authorization failure schedules a retry for after the token has
                            // been refreshed.
                            setOnTokenRefreshed {
                                createNewQuiz()
                            }
                        }
                    }
                    Resource.Status.LOADING -> {
                        screenMutable.value = QuizState.LOADING
                    }
                    Resource.Status.SUCCESS -> {
                        // A successful result is assumed to carry a quiz, and the non-null
                        // assertion throws if it does not.
                        loadQuiz(result.data!!)
                    }
                }
            }
        }
    }

    /**
     * These values are the four screen stages in the order a quiz normally moves through them.
     */
    enum class QuizState {
        LOADING, START, QUESTIONS, RESULTS
    }
}
