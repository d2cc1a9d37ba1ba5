/*
 * Holds the COPD dashboard state: it mirrors the user's current treatment recommendation from
 * memoryCache, decides whether to ask if the user has contacted healthcare, and collects the
 * answer and an optional comment. It then mails them as a survey through openDataRepo. From init,
 * listenForUser runs checkShouldShowContactHealthcareQuestion on each user update. The sheet's
 * buttons call hasContactedHealthcare or hasNotContactedHealthcare, which open the explanation,
 * and closing the explanation sends the survey. treatmentCheckId links both the "already shown"
 * flag in localStorage and the surveySent reset to one treatment check, and navigation requests go
 * out as route strings on navigateTo.
 */
package se.selnedor.asthmatuner.view.dashboard.copd

import androidx.lifecycle.viewModelScope
import ha.g_2
import ha.*
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.atTime
import app.copd.pastchecks.CopdPastChecksRoute
import app.copd.CopdTreatmentCheckRoute
import recommendation.ContactRoute
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.CopdTreatmentLevel
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation
import se.selnedor.asthmatuner.model.models.Email
import se.selnedor.asthmatuner.model.models.EmailType
import se.selnedor.asthmatuner.model.repository.DateTime
import se.selnedor.asthmatuner.model.repository.OpenDataRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class DashboardCopdViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val memoryCache: MemoryCache,
    private val localStorage: LocalStorage,
    private val openDataRepo: OpenDataRepository,
    private val dateTime: DateTime
): BaseViewModel() {

    /**
     * The one-slot buffer lets the non-suspending start functions hand a route to a collector with
     * tryEmit; if a route is still waiting in the buffer, a second tryEmit returns false and that
     * route is dropped.
     */
    private val _navigateTo = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val navigateTo = _navigateTo.asSharedFlow()

    /**
     * Stays null until one of the answer buttons is pressed; sendSurvey writes "No answer" in that
     * case.
     */
    private var hasContactedHealthcare: Boolean? = null

    internal val _copdTreatmentRecommendation = MutableStateFlow<CopdTreatmentRecommendation?>(null)
    val copdTreatmentRecommendation = _copdTreatmentRecommendation.asStateFlow()

    private val _showContactHealthcareQuestion = MutableStateFlow<Boolean>(false)
    val showContactHealthcareQuestion = _showContactHealthcareQuestion.asStateFlow()

    internal val _showContactHealthcareExplanation = MutableStateFlow<Boolean>(false)
    val showContactHealthcareExplanation = _showContactHealthcareExplanation.asStateFlow()

    internal val _surveySent = MutableStateFlow<Boolean>(false)
    val surveySent = _surveySent.asStateFlow()

    internal val _sendSurveyLoading = MutableStateFlow<Boolean>(false)
    val sendSurveyLoading = _sendSurveyLoading.asStateFlow()

    private val _contactHealthcareExplainText = MutableStateFlow("")

    val contactHealthcareExplainText = _contactHealthcareExplainText.asStateFlow()

    /**
     * Id of the check last seen on the user flow; it is empty until a recommendation arrives and
     * is the key used when marking the question as shown.
     */
    internal var treatmentCheckId = ""


    /**
     * Only raises the flag, never clears it: it needs a NOT_CONTROLLED_CONTACT_HEALTHCARE level,
     * no stored "shown" mark for this check id, a non-null local timestamp, and the current time
     * inside the window built below.
     */
    internal fun checkShouldShowContactHealthcareQuestion(treatmentRecommendation: CopdTreatmentRecommendation) {
        if(treatmentRecommendation.copdTreatmentLevel != CopdTreatmentLevel.NOT_CONTROLLED_CONTACT_HEALTHCARE) {
            return
        }
        if(localStorage.getHasShownCOPDContactHealthcareQuestion(treatmentRecommendation.copdTreatmentCheckId)) {
            return
        }

        treatmentRecommendation.timestampLocal?.let { date ->
            val contactHealthcareDate = DateTimeUtils.plus(date, 1L, g_2.a()).e()
            // The window opens at 10:00 on the first derived date and closes at 23:59:59 on the
            // second, so both ends are inclusive.
            val startDate = contactHealthcareDate.atTime(hour = 10, minute = 0)
            val endDate = DateTimeUtils.plus(date, 2L, g_2.a()).e().atTime(hour = 23, minute = 59, second = 59)

            val range = startDate..endDate

            range?.let { dateRange ->
               if(!dateRange.contains(dateTime.currentLocalDateTime())) {
                   // The labelled return leaves the whole function, so outside the window the flag
                   // keeps its previous value.
                   return@checkShouldShowContactHealthcareQuestion
               }

                _showContactHealthcareQuestion.value = true
            }
        }
    }

    private fun listenForUser() {
        viewModelScope.launch(dispatcher) {
            memoryCache.user.collect { user ->
                user?.patient?.currentCopdTreatmentRecommendation.let {
                    _copdTreatmentRecommendation.value = it
                }

                _copdTreatmentRecommendation.value?.let {
                    // A new check id resets surveySent so that a survey can be sent again for that
                    // check. The id is stored before the check runs, so
                    // hideContactHealthcareQuestion marks the right check.
                    if(it.copdTreatmentCheckId != treatmentCheckId) {
                        _surveySent.value = false
                    }
                    treatmentCheckId = it.copdTreatmentCheckId
                    checkShouldShowContactHealthcareQuestion(it)
                }
            }
        }
    }

    fun contactHealthcareTextChanged(text: String) {
        _contactHealthcareExplainText.value = text
    }

    /**
     * Both answer functions only store the answer and open the explanation; nothing is sent until
     * the explanation is closed.
     */
    fun hasContactedHealthcare() {
        hasContactedHealthcare = true
        _showContactHealthcareExplanation.value = true
    }

    fun hasNotContactedHealthcare() {
        hasContactedHealthcare = false
        _showContactHealthcareExplanation.value = true
    }

    /**
     * Closing the explanation sends the survey unless an earlier send succeeded or is still
     * loading, so a success is never resent.
     */
    fun hideContactHealthcareExplanation() {
        if(!surveySent.value && !sendSurveyLoading.value) {
            sendSurvey()
        }
        _showContactHealthcareExplanation.value = false
    }

    fun hideContactHealthcareQuestion() {
        // Storing the mark per check id makes checkShouldShowContactHealthcareQuestion return
        // early for this check on later user updates.
        localStorage.setHasShownCOPDContactHealthcareQuestion(treatmentCheckId)
        _showContactHealthcareQuestion.value = false
    }

    fun sendSurvey() {
        // Interpolated into the body as "true", "false" or "No answer".
        val answer = hasContactedHealthcare ?: "No answer"
        val text = contactHealthcareExplainText.value
        val date = dateTime.currentLocalDateTime()
        // Plain-text body with labelled sections separated by blank lines; the date is the current
        // local date-time as text.
        val content = "Contacted healthcare\n\n$answer\n\nComment\n\n$text\n\nDate\n\n$date"
        viewModelScope.launch(dispatcher) {
            openDataRepo.sendEmail(Email(
                to = "support@mailbox.example",
                subject = "Contact healthcare form",
                body = content,
                emailType = EmailType.COPD_CONTACT_HEALTHCARE
            )).collect {
                when(it.status) {
                    // An error clears loading and reopens the explanation while surveySent stays
                    // false, so closing the explanation again retries the send.
                    Resource.Status.ERROR -> {
                        appTriggers.showErrorToast(it.message)
                        _sendSurveyLoading.value = false
                        _showContactHealthcareExplanation.value = true
                    }

                    Resource.Status.LOADING ->  {
                        // While loading is true, hideContactHealthcareExplanation skips sending,
                        // which prevents a second request while one is in flight.
                        _sendSurveyLoading.value = true
                    }

                    Resource.Status.SUCCESS -> {
                        _sendSurveyLoading.value = false
                        _surveySent.value = true
                    }
                }
            }
        }
    }

    fun startCopdPastChecks() {
        // The Boolean returned by tryEmit is ignored, so a route dropped by a full buffer goes
        // unnoticed.
        _navigateTo.tryEmit(CopdPastChecksRoute.INSTANCE.route)
    }

    fun startCopdTreatmentCheck() {
        _navigateTo.tryEmit(CopdTreatmentCheckRoute.INSTANCE.route)
    }

    fun startCopdTreatmentRecommendation() {
        _navigateTo.tryEmit(ContactRoute().route)
    }

    /**
     * Placed after all property initializers, so the flows and fields exist before collection
     * starts writing to them.
     */
    init {
        listenForUser()
    }
}
