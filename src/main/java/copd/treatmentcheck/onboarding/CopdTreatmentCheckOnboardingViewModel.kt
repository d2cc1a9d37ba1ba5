package copd.treatmentcheck.onboarding

import app.copd.CopdTreatmentCheckRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.navigateBack
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.NavTarget
import se.selnedor.asthmatuner.model.repository.COPDRepository
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * The COPD check's onboarding pages. The reference values page is shown only when the patient's
 * values are missing or more than a year old ([flaggedFlow]); finishing marks the onboarding done
 * and, opened by the check ([expandedFlow]), goes on to the check.
 */
class CopdTreatmentCheckOnboardingViewModel(
    private val localStorage: LocalStorage,
    memoryCache: MemoryCache,
    private val copdRepository: COPDRepository,
) : BaseViewModel() {

    enum class Step {
        WITH_TREATMENT_CHECK_AVOID_FLAIR_UP,
        JUST_FILL_IN_SYMPTOMS_AND_TEST_LUNGS,
        WE_LET_YOU_KNOW_WHEN_CONTACT_HEALTHCARE,
        REFERENCE_VALUES,
    }

    private val stepState = MutableStateFlow(Step.WITH_TREATMENT_CHECK_AVOID_FLAIR_UP)
    val stepFlow: StateFlow<Step> = stepState.asStateFlow()
    private val flaggedState =
        MutableStateFlow(memoryCache.user.value?.patient?.currentProfile?.referenceValuesOlderThanOneYear() ?: true)
    val flaggedFlow: StateFlow<Boolean> = flaggedState.asStateFlow()
    private val expandedState = MutableStateFlow(false)
    val expandedFlow: StateFlow<Boolean> = expandedState.asStateFlow()

    fun setExpanded(expanded: Boolean) {
        expandedState.value = expanded
    }

    fun proceed() {
        val last = if (flaggedState.value) Step.REFERENCE_VALUES else Step.WE_LET_YOU_KNOW_WHEN_CONTACT_HEALTHCARE
        if (stepState.value == last) finish() else stepState.value = Step.entries[stepState.value.ordinal + 1]
    }

    fun skip() {
        if (flaggedState.value) stepState.value = Step.REFERENCE_VALUES else finish()
    }

    /** Also the reference values' saved callback. */
    fun finish() {
        localStorage.setCopdTreatmentCheckOnboardingShown()
        if (stepState.value == Step.REFERENCE_VALUES) copdRepository.referenceValuesSet(true)
        if (expandedState.value) {
            navigator.navigate(NavTarget(CopdTreatmentCheckRoute.INSTANCE.route, null, clearBackStack = true))
        } else {
            navigator.navigateBack()
        }
    }
}
