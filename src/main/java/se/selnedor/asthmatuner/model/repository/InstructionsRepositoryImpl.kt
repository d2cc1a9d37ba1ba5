/*
 * Implements InstructionsRepository on top of LocalStorage. Most methods pass straight through to
 * a storage flag, and a few hold logic of their own. The one-shot prompts (terms accepted, history
 * arrow, diagnosis off-boarding) are in-memory LiveData events fired by the trigger methods and
 * are not persisted. Feedback prompting counts submissions per stored version string, the triggers
 * arrow marks itself shown when first queried, and tipsUpdated rebuilds the tip list from three
 * storage checks into a StateFlow. LiveData writes use .value, so those methods must run on the
 * main thread.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.MonthlyReportTip
import se.selnedor.asthmatuner.model.models.Tip

class InstructionsRepositoryImpl(private val localStorage: LocalStorage): InstructionsRepository {
    /**
     * The event holders live only in memory: a new instance starts empty and fires nothing until a
     * trigger method runs.
     */
    private val showHistoryArrow: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val showDiagnosisOffBoardingPopup: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val termsAccepted: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Recomputed from storage on every shouldShowFeedbackView call rather than kept in sync by
     * itself.
     */
    private val showFeedbackView: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts empty, so collectors see no tips until tipsUpdated runs.
     */
    private val _tips: MutableStateFlow<List<Tip>> = MutableStateFlow(listOf())

    /**
     * Returns the backing flow itself; through the interface it is typed as the read-only
     * StateFlow.
     */
    override val tips
        get() = _tips

    override fun termsAccepted(): LiveData<Event<Boolean>> {
        return termsAccepted
    }

    override fun showDiagnosisOffBoardingPopup(): LiveData<Event<Unit>> {
        return showDiagnosisOffBoardingPopup
    }

    override fun showHistoryArrow(): LiveData<Event<Unit>> {
        return showHistoryArrow
    }

    override fun triggerTermsAccepted(boolean: Boolean) {
        termsAccepted.value = Event(boolean)
    }

    override fun triggerShowDiagnosisOffBoardingPopup() {
        showDiagnosisOffBoardingPopup.value = Event(Unit)
    }

    override fun triggerShowHistoryArrow() {
        showHistoryArrow.value = Event(Unit)
    }

    override fun setFeedbackSent() {
        val lastFeedbackVersion = localStorage.getLastFeedbackVersion()
        val feedbackCount = localStorage.getFeedbackCount()
        if (lastFeedbackVersion == "5.4.13.20") {
            localStorage.setFeedbackCount(feedbackCount + 1)
        } else {
            localStorage.setLastFeedbackVersion("5.4.13.20")
            localStorage.setFeedbackCount(1)
        }
        shouldShowFeedbackView()
    }

    override fun shouldShowFeedbackView(): LiveData<Boolean> {
        val lastFeedbackVersion = localStorage.getLastFeedbackVersion()
        val feedbackCount = localStorage.getFeedbackCount()
        if (lastFeedbackVersion == "5.4.13.20") {
            // Trace: with nothing stored the else branch gives true; after one send the count is
            // 1, so true; after a second send the count is 2, so false.
            showFeedbackView.value = feedbackCount <= 1 // Show it two times for the current version
        } else {
            showFeedbackView.value = true
        }

        return showFeedbackView
    }

    /**
     * Reads and marks in one step. The first call returns true and persists the flag, and every
     * later call returns false, so calling it only to check uses up the arrow.
     */
    override fun shouldShowTriggersArrow(): Boolean {
        if (localStorage.didShowTriggersHistoryArrow()) return false
        localStorage.setTriggersHistoryArrowShown()
        return true
    }

    /**
     * The onboarding setters and getters below map one-to-one onto LocalStorage flags; FEV1 maps
     * to the Fev1-spelled storage methods.
     */
    override fun setFVCOnBoardingShown() {
        localStorage.setFVCOnBoardingShown()
    }

    override fun setPEFOnBoardingShown() {
        localStorage.setPEFOnBoardingShown()
    }

    override fun setFEV1OnBoardingShown() {
        localStorage.setFev1OnBoardingShown()
    }

    override fun setExertionOnBoardingShown() {
        localStorage.setExertionOnBoardingShown()
    }

    /**
     * The popup decision is only the storage flag for whether the spirometer firmware needs
     * updating.
     */
    override fun shouldShowUpdateSpirometerPopup(): Boolean {
        return localStorage.shouldUpdateSpirometerFirmware()
    }

    override fun shouldShowFVCOnBoarding(): Boolean {
        return localStorage.shouldShowFVCOnBoarding()
    }

    override fun hasShownFEV1OnBoarding(): Boolean {
        return localStorage.didShowFev1OnBoarding()
    }

    override fun hasShownPEFOnBoarding(): Boolean {
        return localStorage.didShowPEFOnBoarding()
    }

    override fun hasShownExertionOnBoarding(): Boolean {
        return localStorage.didShowExertionOnBoarding()
    }

    override fun shouldShowParentModePopup(): Boolean {
        return localStorage.shouldShowParentModePopup()
    }

    override fun setParentModePopupShown() {
        localStorage.setParentModePopupShown()
    }

    /**
     * Rebuilds the list from scratch each time, in the order TREATMENT, EVALUATION, ACTION_PLAN,
     * and publishes an empty list if no check passes. StateFlow compares values, so assigning an
     * equal list does not re-emit.
     */
    override fun tipsUpdated() {
        val tips = mutableListOf<Tip>()
        if (localStorage.shouldShowTreatmentReminderTip()) {
            tips.add(Tip.TREATMENT)
        }
        if (localStorage.shouldShowEvaluationReminderTip()) {
            tips.add(Tip.EVALUATION)
        }
        if (localStorage.shouldShowActionPlanReminderTip()) {
            tips.add(Tip.ACTION_PLAN)
        }
        _tips.value = tips
    }

    override fun treatmentTestDone7DaysSymptomReminder() {
        localStorage.treatmentTestDone7DaysSymptomReminder()
    }

    override fun shouldShow7DaysSymptomReminder(): Boolean {
        return localStorage.shouldShow7DaysSymptomReminder()
    }

    /**
     * Care-instruction state is keyed by id and kept entirely in LocalStorage; this class adds no
     * caching.
     */
    override fun shouldShowCareInstruction(id: String): Boolean {
        return localStorage.shouldShowCareInstruction(id)
    }

    override fun setDoNotShowCareInstruction(id: String) {
        localStorage.setDoNotShowCareInstruction(id)
    }

    override fun shouldShowZalsarenCareInstruction(id: String): Boolean {
        return localStorage.shouldShowZalsarenCareInstruction(id)
    }

    override fun shouldShowTreatmentCareInstruction(id: String): Boolean {
        return localStorage.shouldShowTreatmentCareInstruction(id)
    }

    override fun shouldShowEvaluationCareInstruction(id: String): Boolean {
        return localStorage.shouldShowEvaluationCareInstruction(id)
    }

    override fun zalsarenTestDoneAfterCareInstruction(id: String) {
        localStorage.zalsarenTestDoneAfterCareInstruction(id)
    }

    override fun treatmentTestDoneAfterCareInstruction(id: String) {
        localStorage.treatmentTestDoneAfterCareInstruction(id)
    }

    override fun evaluationTestDoneAfterCareInstruction(id: String) {
        localStorage.evaluationTestDoneAfterCareInstruction(id)
    }

    override fun shouldShowClinicPopup(): Boolean {
        return localStorage.shouldShowClinicPopup()
    }

    override fun setClinicPopupShown() {
        localStorage.setClinicPopupShown()
    }

    /**
     * The monthly-report methods pass dates and flags straight through, and the nullable tip comes
     * back from storage unchanged.
     */
    override fun setMonthlyReportTipLatestDate(localDate: LocalDate) {
        localStorage.setMonthlyReportTipLatestDate(localDate)
    }

    override fun setLastMonthReportShown() {
        localStorage.setLastMonthReportShown()
    }

    override fun checkLastMonthReportShown(): Boolean {
        return localStorage.checkLastMonthReportShown()
    }

    override fun getMonthlyReportTipForDate(localDate: LocalDate): MonthlyReportTip? {
        return localStorage.getMonthlyReportTipForDate(localDate)
    }
}
