/*
 * Exposes parts of the cached user's patient record and three flags that open the recommendation's
 * sheets. The user-derived flows all come from one helper that follows memoryCache.user. The flags
 * start false: the click handlers set them true and the matching dismiss functions set them false.
 */
package app.copd.contact

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.ClinicInfo
import se.selnedor.asthmatuner.model.models.CopdRedirectType
import se.selnedor.asthmatuner.model.models.CopdTreatmentLevel
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation
import se.selnedor.asthmatuner.model.models.MelneNexResult
import se.selnedor.asthmatuner.model.models.TreatmentList
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * The patient's latest COPD treatment recommendation (the cached user's), and the sheets its
 * redirect cards open: the clinic's contact details, the CAT result and the COPD treatment plan.
 */
class CopdTreatmentRecommendationViewModel(private val memoryCache: MemoryCache) : BaseViewModel() {

    /**
     * The flow is shared eagerly for the view model's lifetime. Its initial value is read from the
     * current user, so a screen never sees a placeholder before the first emission.
     */
    private fun <T> fromUser(read: (User?) -> T): StateFlow<T> =
        memoryCache.user.map(read).stateIn(viewModelScope, SharingStarted.Eagerly, read(memoryCache.user.value))

    /**
     * Every read is a null-safe chain: a null user or patient gives null rather than an error.
     */
    val recommendation: StateFlow<CopdTreatmentRecommendation?> = fromUser { it?.patient?.currentCopdTreatmentRecommendation }
    val clinicInfo: StateFlow<ClinicInfo?> = fromUser { it?.patient?.clinicInfo }
    val patientNationality: StateFlow<PatientNationality?> = fromUser { it?.patient?.currentProfile?.country }
    /**
     * This is the CAT result stored on the current recommendation, so it is null whenever there is
     * no recommendation.
     */
    val melneNexResult: StateFlow<MelneNexResult?> = fromUser { it?.patient?.currentCopdTreatmentRecommendation?.catResult }
    /**
     * The chain goes through the COPD part of the current treatment plan.
     */
    val treatmentList: StateFlow<TreatmentList?> = fromUser { it?.patient?.currentTreatmentPlan?.copdPlan?.treatmentList }

    /** After a check that calls for healthcare contact, the arrow leads on to the clinic. */
    val showBackButton: StateFlow<Boolean> =
        fromUser { it?.patient?.currentCopdTreatmentRecommendation?.copdTreatmentLevel == CopdTreatmentLevel.NOT_CONTROLLED_CONTACT_HEALTHCARE }

    /**
     * Each sheet flag is mutable only inside this class. Screens receive the read-only view on the
     * next line.
     */
    private val showClinicInfoState = MutableStateFlow(false)
    val showClinicInfo = showClinicInfoState.asStateFlow()
    private val showMelneNexState = MutableStateFlow(false)
    val showMelneNex = showMelneNexState.asStateFlow()
    private val showTreatmentListState = MutableStateFlow(false)
    val showTreatmentList = showTreatmentListState.asStateFlow()

    /** The call-clinic button. */
    fun onPrimaryAction() {
        // Setting true while the flag is already true emits nothing, because a StateFlow skips
        // equal values.
        showClinicInfoState.value = true
    }

    /**
     * The arrow opens the same clinic sheet as the primary action.
     */
    fun onArrowClicked() {
        showClinicInfoState.value = true
    }

    /** FILL_CAT opens nothing: the CAT form is not in this program. */
    fun onRedirectSectionClicked(type: CopdRedirectType) {
        // Each redirect type sets only its own flag, and nothing clears the others. As a result,
        // two sheets' flags can be true at the same time.
        when (type) {
            CopdRedirectType.TREATMENT_PLAN -> showTreatmentListState.value = true
            CopdRedirectType.CLINIC -> showClinicInfoState.value = true
            CopdRedirectType.CAT_COMPLETED -> showMelneNexState.value = true
            // FILL_CAT changes no state.
            CopdRedirectType.FILL_CAT -> {}
        }
    }

    /**
     * Each dismiss clears only its own sheet's flag.
     */
    fun dismissClinicInfo() {
        showClinicInfoState.value = false
    }

    fun dismissMelneNex() {
        showMelneNexState.value = false
    }

    fun dismissTreatmentList() {
        showTreatmentListState.value = false
    }
}
