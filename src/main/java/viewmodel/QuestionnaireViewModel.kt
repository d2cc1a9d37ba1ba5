package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.QuestionnaireAnswer
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.OldResource

/** The questionnaire's three screens, in the order they are shown. */
enum class Screen { Intro, Input, Result }

/**
 * The questionnaire screen (QuestionnaireActivity): the intro names the questionnaire and starts
 * it by opening its link; the answer typed on the input screen is sent with completeQuestionnaire.
 * A sent answer closes the screen; a failed one shows the result screen, from which the
 * questionnaire is restarted.
 */
class QuestionnaireViewModel(private val userRepo: UserRepository) : ViewModel() {

    private var url = ""
    private var id = ""

    val name = MutableStateFlow("")
    private val screen = MutableStateFlow(Screen.Intro)
    private val input = MutableStateFlow("")
    private val sentResource = MutableStateFlow<OldResource<Unit>?>(null)
    val screenFlow: StateFlow<Screen> = screen
    val inputFlow: StateFlow<String> = input
    val resourceFlow: StateFlow<OldResource<Unit>?> = sentResource

    private val openUrl = MutableLiveData<Event<String>>()
    private val close = MutableLiveData<Event<Unit>>()
    private val resource = MediatorLiveData<OldResource<Unit>>()
    private var sent: LiveData<OldResource<Unit>>? = null

    fun loadQuestionnaire(url: String, id: String, name: String) {
        this.url = url
        this.id = id
        this.name.value = name
    }

    fun openUrlEvent(): LiveData<Event<String>> = openUrl

    fun closeEvent(): LiveData<Event<Unit>> = close

    fun questionnaireResource(): LiveData<OldResource<Unit>> = resource

    fun updateInput(text: String) {
        input.value = text
    }

    fun start() {
        openUrl.value = Event(url)
        screen.value = Screen.Input
    }

    fun submit() {
        sent?.let { resource.removeSource(it) }
        val call = userRepo.completeQuestionnaire(id, QuestionnaireAnswer(input.value))
        sent = call
        resource.addSource(call) { result ->
            resource.value = result
            sentResource.value = result
            when (result.status) {
                OldResource.Status.SUCCESS -> close.value = Event(Unit)
                OldResource.Status.ERROR -> screen.value = Screen.Result
                OldResource.Status.LOADING -> Unit
            }
        }
    }

    fun restart() {
        input.value = ""
        sentResource.value = null
        screen.value = Screen.Intro
    }
}
