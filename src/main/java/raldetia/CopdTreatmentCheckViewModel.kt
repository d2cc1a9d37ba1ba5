/*
 * Turns the cached user's patient into a list of toggleable dashboard sections and writes each
 * toggle back to the server. A step exists for each section whose feature permission the patient
 * holds, and its visibility mirrors the matching mode flag. Steps are derived again whenever the
 * cache's user changes. Only one update runs at a time, tracked by updatingSection. The evaluation
 * section first goes through sheets whose flags the screen reads; their confirms lead back into
 * setVisible.
 */
package raldetia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.FeaturePermissions
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.UserMode
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * The customise-home-view screen's view model (RaldeTiaScreenKt): one step per dashboard tool the
 * patient may use, visible while its mode is on. Toggling a step sends the patient's modes
 * (PUT tools) and reloads the user; the evaluation period asks first, through its three sheets.
 */
class CopdTreatmentCheckViewModel(
    private val memoryCache: MemoryCache,
    private val userRepository: UserRepository,
) : BaseViewModel(false) {

    /**
     * The list's order comes from stepsOf, not from this declaration.
     */
    enum class Section { ASTHMA_TREATMENT, ASTHMA_ACTION_PLAN, COPD_TREATMENT, ASTHMA_EVALUATION, ZALSAREN }

    data class TreatmentCheckStep(val section: Section, val isVisible: Boolean)

    /**
     * Eager sharing, with the cache's current user as the start value, so the list is filled
     * before anyone collects. A null user or patient gives an empty list.
     */
    val steps: StateFlow<List<TreatmentCheckStep>> = memoryCache.user
        .map { user -> user?.patient?.let(::stepsOf).orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, memoryCache.user.value?.patient?.let(::stepsOf).orEmpty())

    /**
     * The section whose update is running, or null. While it is non-null, every toggle is
     * rejected.
     */
    private val _updatingSection = MutableStateFlow<Section?>(null)
    val updatingSection = _updatingSection.asStateFlow()

    private val _showFirstTimeEvaluation = MutableStateFlow(false)
    val showFirstTimeEvaluation = _showFirstTimeEvaluation.asStateFlow()
    private val _showContinueEvaluation = MutableStateFlow(false)
    val showContinueEvaluation = _showContinueEvaluation.asStateFlow()
    private val _showPauseEvaluation = MutableStateFlow(false)
    val showPauseEvaluation = _showPauseEvaluation.asStateFlow()
    private val _continueSheetLoading = MutableStateFlow(false)
    val continueSheetLoading = _continueSheetLoading.asStateFlow()

    /**
     * Shows or hides the step's section. Turning the evaluation period off asks first (the pause
     * sheet, whose confirm calls this again); turning it on asks whether to continue the period
     * the patient has, or to start one.
     */
    fun toggleStep(step: TreatmentCheckStep) {
        // A toggle during a running update is ignored, not queued.
        if (_updatingSection.value != null) return
        if (step.section == Section.ASTHMA_EVALUATION) {
            // Turning evaluation off first shows the pause sheet. When the sheet's confirm calls
            // this again with the flag already true, the call falls through to setVisible(section,
            // false).
            if (step.isVisible && !_showPauseEvaluation.value) {
                _showPauseEvaluation.value = true
                return
            }
            if (!step.isVisible) {
                // A patient with a current diagnosis period gets the continue sheet, otherwise the
                // first-time sheet; neither path changes the mode here.
                if (memoryCache.user.value?.patient?.currentDiagnosisPeriod != null) _showContinueEvaluation.value = true
                else _showFirstTimeEvaluation.value = true
                return
            }
        }
        setVisible(step.section, !step.isVisible)
    }

    /**
     * Leaves the first-time sheet's flag as it is; only dismissFirstTimeEvaluation clears it.
     */
    fun confirmFirstTimeEvaluation() = setVisible(Section.ASTHMA_EVALUATION, true)

    fun dismissFirstTimeEvaluation() {
        _showFirstTimeEvaluation.value = false
    }

    fun continueEvaluationPeriod() {
        // The sheet shows loading until the update and any user reload finish; the done callback
        // then clears both of its flags.
        _continueSheetLoading.value = true
        setVisible(Section.ASTHMA_EVALUATION, true) {
            _continueSheetLoading.value = false
            _showContinueEvaluation.value = false
        }
    }

    /** Ends the period the patient had: the evaluation stays off and the sheet closes. */
    fun endEvaluationPeriod() {
        // No request is sent; only the sheet's flag clears, and the mode stays as it was.
        _showContinueEvaluation.value = false
    }

    fun dismissPauseEvaluation() {
        _showPauseEvaluation.value = false
    }

    private fun setVisible(section: Section, visible: Boolean, done: () -> Unit = {}) {
        // Set before the launch, so a second toggle arriving before the coroutine starts is
        // already rejected.
        _updatingSection.value = section
        viewModelScope.launch {
            // last() suspends until the update flow completes and takes its final emission.
            val result = userRepository.updateTools(modeOf(section, visible)).last()
            // The user is fetched again only on success, and the fetch is awaited; a failed update
            // skips it.
            if (result.status == Resource.Status.SUCCESS) userRepository.getUser().last()
            // Cleared after either outcome, and only then does done run.
            _updatingSection.value = null
            done()
        }
    }

    /**
     * Each UserMode sets only this section's flag; the other parameters keep UserMode's defaults.
     */
    private fun modeOf(section: Section, visible: Boolean) = when (section) {
        Section.ASTHMA_TREATMENT -> UserMode(treatmentModeActive = visible)
        Section.ASTHMA_ACTION_PLAN -> UserMode(actionPlanModeActive = visible)
        Section.COPD_TREATMENT -> UserMode(copdModeActive = visible)
        Section.ASTHMA_EVALUATION -> UserMode(diagnosisModeActive = visible)
        Section.ZALSAREN -> UserMode(fullZalsarenModeActive = visible)
    }

    /**
     * Fixed order. listOfNotNull drops sections without permission, so the list holds 0 to 5
     * steps.
     */
    private fun stepsOf(patient: Patient): List<TreatmentCheckStep> = listOfNotNull(
        step(patient, FeaturePermissions.TREATMENT, Section.ASTHMA_TREATMENT, patient.treatmentModeActive),
        step(patient, FeaturePermissions.ACTION_PLAN, Section.ASTHMA_ACTION_PLAN, patient.actionPlanModeActive),
        step(patient, FeaturePermissions.COPD, Section.COPD_TREATMENT, patient.copdModeActive),
        step(patient, FeaturePermissions.DIAGNOSIS, Section.ASTHMA_EVALUATION, patient.diagnosisModeActive),
        step(patient, FeaturePermissions.ZALSAREN, Section.ZALSAREN, patient.fullZalsarenModeActive),
    )

    /**
     * isVisible comes from the patient's mode flag; the permission only decides whether the step
     * exists.
     */
    private fun step(patient: Patient, permission: FeaturePermissions, section: Section, visible: Boolean) =
        if (permission in patient.featurePermissions) TreatmentCheckStep(section, visible) else null
}
