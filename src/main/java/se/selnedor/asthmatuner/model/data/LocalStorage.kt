/*
 * Declares the storage contract for device info, the login token, allergies, reminder parameters
 * and many one-time flags. Most members pair a setter that records that something happened with a
 * Boolean query that reads it back. Several are keyed by an id, drug id or permission string, so
 * each key is tracked separately. MemoryCacheImpl reads the token through getToken when it is
 * built, writes new tokens through storeToken, calls clear on logout and takes its user id from
 * loadUserName.
 */
package se.selnedor.asthmatuner.model.data

import androidx.lifecycle.LiveData

import org.threeten.bp.LocalDate

import se.selnedor.asthmatuner.model.models.AlarmParams
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.AutoReminderParams
import se.selnedor.asthmatuner.model.models.CopdAutoReminderParams
import se.selnedor.asthmatuner.model.models.CopdContactHealthcareReminderParams
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.MonthlyReportTip
import se.selnedor.asthmatuner.model.models.Token

interface LocalStorage {

    // Local Device info
    fun insertDeviceInfo(device: LocalDeviceInfo)
    fun loadDeviceInfo(): LocalDeviceInfo?

    // Clear login session
    fun clear()

    // Remember user
    fun setKeepLoggedIn(keepLoggedIn: Boolean)
    fun getKeepLoggedIn(): Boolean

    fun getDoesNotWantNotifications(): Boolean
    /**
     * Takes no value, so through this method the flag can only be turned on.
     */
    fun setDoesNotWantNotifications()

    fun setLastMonthReportShown()
    fun checkLastMonthReportShown(): Boolean

    fun hasUsedLocalReminders()

    fun setExertionOnBoardingShown()
    fun didShowExertionOnBoarding(): Boolean

    fun setFev1OnBoardingShown()
    fun didShowFev1OnBoarding(): Boolean

    fun setPEFOnBoardingShown()
    fun didShowPEFOnBoarding(): Boolean

    fun setFVCOnBoardingShown()
    fun shouldShowFVCOnBoarding(): Boolean

    fun setCopdTreatmentCheckOnboardingShown()
    fun copdTreatmentCheckOnboardingShown(): Boolean

    /**
     * Keyed by drug id, so each drug's onboarding is recorded separately.
     */
    fun setInhalationDrugOnboardingShown(drugId: String)
    fun getInhalationDrugOnboardingShown(drugId: String): Boolean

    fun evaluationTestDone()
    fun shouldShowEvaluationReminderTip(): Boolean
    fun evaluationReminderTipShown()

    fun treatmentTestDone7DaysSymptomReminder()
    fun shouldShow7DaysSymptomReminder(): Boolean

    fun actionPlanCheckDone()
    fun shouldShowActionPlanReminderTip(): Boolean
    fun actionPlanReminderTipShown()

    fun treatmentCheckDone()
    fun shouldShowTreatmentReminderTip(): Boolean
    fun treatmentReminderTipShown()

    /**
     * Each care instruction id keeps its own done and show state across these methods.
     */
    fun zalsarenTestDoneAfterCareInstruction(id: String)
    fun evaluationTestDoneAfterCareInstruction(id: String)
    fun treatmentTestDoneAfterCareInstruction(id: String)
    fun actionPlanTestDoneAfterCareInstruction(id: String)
    fun setDoNotShowCareInstruction(id: String)
    fun shouldShowCareInstruction(id: String): Boolean
    fun shouldShowTreatmentCareInstruction(id: String): Boolean
    fun shouldShowEvaluationCareInstruction(id: String): Boolean
    fun shouldShowZalsarenCareInstruction(id: String): Boolean
    fun shouldShowActionPlanCareInstruction(id: String): Boolean

    fun setLastFeedbackVersion(version: String)
    fun getLastFeedbackVersion(): String
    /**
     * The count is passed in whole, so callers read it with getFeedbackCount and write back the
     * new total.
     */
    fun setFeedbackCount(count: Int)
    fun getFeedbackCount(): Int

    fun setReferralChecked()
    fun getReferralChecked(): Boolean

    fun setClinicPopupShown()
    fun shouldShowClinicPopup(): Boolean

    fun setParentModePopupShown()
    fun shouldShowParentModePopup(): Boolean
    fun setBirthdayShown(wasShown: Boolean)
    fun getBirthdayShown(): Boolean

    /**
     * Both permission records are keyed by the permission string, so each permission is tracked on
     * its own.
     */
    fun setPermissionDeniedWithRationale(permission: String)
    fun hasPermissionBeenDeniedWithRationale(permission: String): Boolean

    fun setPermissionRepeatDenied(permission: String)
    fun hasPermissionBeenRepeatDenied(permission: String): Boolean

    fun setShouldUpdateSpirometerFirmware(shouldUpdate: Boolean)
    fun shouldUpdateSpirometerFirmware(): Boolean

    fun setTriggersHistoryArrowShown()
    fun didShowTriggersHistoryArrow(): Boolean

    /**
     * migrate performs the work and migrated reports whether it has been done.
     */
    fun migrate()
    fun migrated(): Boolean

    fun setCOPDHasDoneGreenCheck()
    fun getCOPDHasDoneGreenCheck(): Boolean

    /**
     * This is separate from clear, which MemoryCacheImpl.logout calls to end a session.
     */
    fun deleteEverything()
    fun printEverything()

    fun exampleRemindersHaveBeenInitialized(): Boolean
    fun setExampleRemindersInitialized()

    /**
     * Returns null when no tip exists for the given date.
     */
    fun getMonthlyReportTipForDate(localDate: LocalDate): MonthlyReportTip?
    fun setMonthlyReportTipLatestDate(localDate: LocalDate)

    fun setAapOnboardingShown()
    fun aapOnboardingShown(): Boolean

    /**
     * Declared as a query only; this interface has no matching setter.
     */
    fun raldeTiaHighlightShown(): Boolean

    //Token
    fun getToken(): Token?
    fun storeToken(token: Token)

    //Allergy
    fun insertAllergies(allergies: List<Allergy>)
    /**
     * Returned as LiveData, so observers get later changes rather than a single snapshot.
     */
    fun loadAllergies(): LiveData<List<Allergy>>

    // Reminders
    fun insertAlarmParams(params: AlarmParams?)
    /**
     * Like loadDeviceInfo, the reminder loaders return null when nothing is stored.
     */
    fun loadAlarmParams(): AlarmParams?
    fun insertAutoReminderParams(params: AutoReminderParams)
    fun loadAutoReminderParams(): AutoReminderParams?
    fun insertCopdAutoReminderParams(params: CopdAutoReminderParams)
    fun loadCopdAutoReminderParams(): CopdAutoReminderParams?
    fun insertCOPDContactHealthCareReminderParams(params: CopdContactHealthcareReminderParams?)
    fun loadCOPDContactHealthCareReminderParams(): CopdContactHealthcareReminderParams?
    fun setHasShownCOPDContactHealthcareQuestion(id: String)
    fun getHasShownCOPDContactHealthcareQuestion(id: String): Boolean
    /**
     * MemoryCacheImpl exposes this value as userId.
     */
    fun loadUserName(): String?
}
