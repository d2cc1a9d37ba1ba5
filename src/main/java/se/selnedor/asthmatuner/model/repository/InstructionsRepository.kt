/*
 * Declares the contract for one-shot UI prompts, onboarding and popup flags, per-id
 * care-instruction state, monthly-report tips and reminder tips. These are exposed as LiveData
 * events, synchronous Boolean checks and a StateFlow of tips.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.MonthlyReportTip
import se.selnedor.asthmatuner.model.models.Tip

interface InstructionsRepository {
    /**
     * Event-wrapped streams; the matching trigger methods below post to them.
     */
    fun termsAccepted(): LiveData<Event<Boolean>>
    fun showDiagnosisOffBoardingPopup(): LiveData<Event<Unit>>
    fun showHistoryArrow(): LiveData<Event<Unit>>
    fun triggerTermsAccepted(boolean: Boolean)
    fun triggerShowHistoryArrow()
    fun triggerShowDiagnosisOffBoardingPopup()
    fun setFeedbackSent()
    fun setFVCOnBoardingShown()
    fun setPEFOnBoardingShown()
    fun setFEV1OnBoardingShown()
    fun setExertionOnBoardingShown()
    fun hasShownFEV1OnBoarding(): Boolean
    fun hasShownPEFOnBoarding(): Boolean
    fun hasShownExertionOnBoarding(): Boolean
    /**
     * Boolean checks are synchronous reads; in the shown implementation they come straight from
     * LocalStorage.
     */
    fun shouldShowUpdateSpirometerPopup(): Boolean
    fun shouldShowFVCOnBoarding(): Boolean
    fun shouldShowFeedbackView(): LiveData<Boolean>
    fun shouldShowParentModePopup(): Boolean
    fun setParentModePopupShown()
    fun tipsUpdated()
    fun treatmentTestDone7DaysSymptomReminder()
    /**
     * Care instructions are tracked per id; the matching TestDoneAfterCareInstruction methods
     * record progress for that same id.
     */
    fun shouldShowZalsarenCareInstruction(id: String): Boolean
    fun shouldShowTreatmentCareInstruction(id: String): Boolean
    fun shouldShowEvaluationCareInstruction(id: String): Boolean
    fun zalsarenTestDoneAfterCareInstruction(id: String)
    fun treatmentTestDoneAfterCareInstruction(id: String)
    fun evaluationTestDoneAfterCareInstruction(id: String)
    fun shouldShowClinicPopup(): Boolean
    fun setClinicPopupShown()
    fun setMonthlyReportTipLatestDate(localDate: LocalDate)
    fun setLastMonthReportShown()
    fun checkLastMonthReportShown(): Boolean
    /**
     * The result is nullable, so callers must handle a date with no tip.
     */
    fun getMonthlyReportTipForDate(localDate: LocalDate): MonthlyReportTip?
    fun shouldShowTriggersArrow(): Boolean
    fun shouldShow7DaysSymptomReminder(): Boolean
    fun shouldShowCareInstruction(id: String): Boolean
    fun setDoNotShowCareInstruction(id: String)
    /**
     * Holds the current tip list; in the shown implementation only tipsUpdated changes it.
     */
    val tips: StateFlow<List<Tip>>
}
