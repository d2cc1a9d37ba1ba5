/*
 * Keeps the app's settings, one-time flags, usage counters and saved objects in one
 * SharedPreferences instance. Each getter reads a key with a default that applies before the key
 * has ever been written. Each setter writes through apply, so the new value is visible to later
 * reads right away and is saved to disk in the background. Objects are stored as JSON text, some
 * through Gson and some through kotlinx Json, and the loaders treat an empty string as nothing
 * stored. Per-item state uses a key prefix followed by an id, and several "should show" checks
 * combine a counter with a shown-flag.
 */
package se.selnedor.asthmatuner.model.data

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.threeten.bp.LocalDate
import se.selnedor.asthmatuner.model.models.AlarmParams
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.model.models.AutoReminderParams
import se.selnedor.asthmatuner.model.models.CopdAutoReminderParams
import se.selnedor.asthmatuner.model.models.CopdContactHealthcareReminderParams
import se.selnedor.asthmatuner.model.models.LocalDeviceInfo
import se.selnedor.asthmatuner.model.models.MonthlyReportTip
import se.selnedor.asthmatuner.model.models.Token

/**
 * The Gson and Json instances are chosen per key, and each object loader below uses the same
 * library as its matching insert method. The one exception is the token, which storeToken writes
 * with Json and getToken reads with Gson.
 */
class LocalStorageImpl(private val preferences: SharedPreferences, private val gson: Gson, private val json: Json) :
    LocalStorage {

    /**
     * These strings are the preference keys. Renaming one leaves data already saved under the old
     * name unread, so values should stay stable once in use.
     */
    companion object {
        const val EMPTY_VALUE = ""

        const val AAP_ONBOARDING = "aap_onboarding"
        const val FEV1_ON_BOARDING = "fev1_on_boarding"
        const val FVC_ON_BOARDING = "fvc_on_boarding_2"
        const val PEF_ON_BOARDING = "pef_on_boarding"
        const val EXERTION_ON_BOARDING = "exertion_on_boarding"
        const val USER = "user"
        const val TOKEN = "access_token"
        const val USERNAME = "user_name"
        const val MIGRATED = "migrated"
        const val EVALUATION_TESTS_DONE = "evaluation_reminder_popup"
        const val EVALUATION_REMINDER_TIP_SHOWN = "evaluation_reminder_tip_shown"
        const val TREATMENT_CHECKS_DONE = "treatment_reminder_popup"
        const val TREATMENT_7_DAY_SYMPTOMS = "treatment_7_day_symptoms"
        const val TREATMENT_REMINDER_TIP_SHOWN = "treatment_reminder_tip_shown"
        const val DOES_NOT_WANT_NOTIFICATIONS = "does_not_want_notifications"
        const val EXAMPLE_REMINDERS_INITIALIZED = "example_reminders_initialized"
        const val HAS_USED_LOCAL_REMINDERS = "has_used_local_reminders"
        const val LAST_MONTH_REPORT_SHOWN = "last_month_report_shown"
        const val CLINIC_POPUP = "clinic_popup"
        const val PARENT_MODE_POPUP = "parent_mode_popup"
        const val CUSTOMIZE_HOME_VIEW_HIGHLIGHT_SHOWN = "customize_home_view_highlight_shown"
        const val DEVICE = "device"
        const val ACTION_PLAN_CHECKS_DONE = "action_plan_checks_done"
        const val ACTION_PLAN_REMINDER_TIP_SHOWN = "action_plan_reminder_tip_shown"
        const val BIRTHDAY_WAS_SHOWN: String = "birthday_was_shown"
        const val TRIGGERS_HISTORY_ARROW: String = "triggers_history_arrow"
        /**
         * Keys ending in an underscore are prefixes. Each caller appends a permission name or an
         * id, which gives one separate flag or counter per item.
         */
        const val PERMISSION_DENIED_WITH_RATIONALE = "permission_denied_with_rationale_"
        const val PERMISSION_REPEAT_DENIED = "permission_repeat_denied_"
        const val REFERRAL_LINK_CHECKED = "referral_link_checked"
        const val COPD_ONBOARDING = "copd_onboarding"
        const val COPD_GREEN_CHECK = "copd_green_check"
        const val COPD_CONTACT_HEALTHCARE = "copd_contact_healthcare_"

        const val UPDATE_SPIROMETER = "update_spirometer"

        private const val INHALATION_DRUG_ONBOARDING_WITH_ID = "inhalation_drug_onboarding_"

        const val CARE_INSTRUCTION = "care_instruction"
        const val CARE_INSTRUCTION_TREATMENT = "care_instruction_treatment"
        const val CARE_INSTRUCTION_ZALSAREN = "care_instruction_zalsaren"
        const val CARE_INSTRUCTION_EVALUATION = "care_instruction_evaluation"
        const val CARE_INSTRUCTION_ACTION_PLAN = "care_instruction_action_plan"

        const val AUTO_REMINDER_PARAMS = "auto_reminder_params"
        const val COPD_AUTO_REMINDER_PARAMS = "copd_auto_reminder_params"
        const val ALARM_PARAMS = "alarm_params"
        const val COPD_CONTACT_HEALTHCARE_REMINDER_PARAMS = "copd_contact_healthcare_reminder_params"
        const val KEEP_LOGGED_IN = "keep_logged_in"
        const val MONTHLY_REPORT_TIP_AMOUNT_SHOWN = "monthly_report_tip_amount_shown"
        const val MONTHLY_REPORT_TIP_LATEST_DATE = "monthly_report_tip_latest_date"
        const val ALLERGIES = "allergies"

        const val FEEDBACK_COUNT = "feedback_count"
        const val FEEDBACK_VERSION = "feedback_version"
    }

    /**
     * This defaults to true, so a user who has never made a choice counts as staying logged in.
     */
    override fun getKeepLoggedIn(): Boolean = preferences.getBoolean(KEEP_LOGGED_IN, true)
    override fun setKeepLoggedIn(keepLoggedIn: Boolean) {
            preferences.edit().putBoolean(KEEP_LOGGED_IN, keepLoggedIn).apply()
        }

    override fun getFeedbackCount(): Int = preferences.getInt(FEEDBACK_COUNT, 0)
    override fun setFeedbackCount(count: Int) {
            preferences.edit().putInt(FEEDBACK_COUNT, count).apply()
        }

    override fun getLastFeedbackVersion(): String = preferences.getString(FEEDBACK_VERSION, EMPTY_VALUE) ?: EMPTY_VALUE
    override fun setLastFeedbackVersion(version: String) {
            preferences.edit().putString(FEEDBACK_VERSION, version).apply()
        }

    /**
     * The stored count says how many tips have already been given, and the result is the entry at
     * index count + 1. While the count is 0, entry 1 is returned at once without checking dates.
     * After that, a tip is returned only if the last tip's month began before the second day of
     * the month two months before localDate. For example, with localDate in mid-May the cut-off is
     * March 2: a last tip in March qualifies because March 1 is before it, but a last tip in April
     * does not.
     */
    override fun getMonthlyReportTipForDate(localDate: LocalDate): MonthlyReportTip {
        val amountShown = preferences.getInt(MONTHLY_REPORT_TIP_AMOUNT_SHOWN, 0)

        // This bound keeps index amountShown + 1 within the enum. With four entries, counts 0 to 2
        // are allowed, giving indices 1 to 3, and a count of 3 or more always returns NONE.
        val amountShownBelowMaximum = amountShown < (MonthlyReportTip.values().size - 1)
        if (amountShownBelowMaximum) {
            // The date is read back with LocalDate.parse, which accepts the ISO text that
            // setMonthlyReportTipLatestDate writes.
            val latestTipDate = preferences.getString(MONTHLY_REPORT_TIP_LATEST_DATE, null)?.let { LocalDate.parse(it) }
            if (amountShown == 0) return MonthlyReportTip.values()[1]

            if (latestTipDate == null) {
                return MonthlyReportTip.NONE
            }

            // Using day 1 of the last tip's month makes the comparison depend only on the month
            // and year, not on the day the tip was shown.
            val currentMonth = latestTipDate.withDayOfMonth(1)
            return if (currentMonth != null && currentMonth.isBefore(localDate.withDayOfMonth(2).minusMonths(2))) {
                MonthlyReportTip.values()[amountShown + 1]
            } else {
                MonthlyReportTip.NONE
            }
        }

        return MonthlyReportTip.NONE
    }

    /**
     * This must be called once for each tip shown. It raises the count that picks the next tip and
     * records the date used for the two-month gap, in a single edit.
     */
    override fun setMonthlyReportTipLatestDate(localDate: LocalDate) {
        val amountShown = preferences.getInt(MONTHLY_REPORT_TIP_AMOUNT_SHOWN, 0)

        preferences.edit {
            putInt(MONTHLY_REPORT_TIP_AMOUNT_SHOWN, amountShown + 1)
            putString(MONTHLY_REPORT_TIP_LATEST_DATE, localDate.toString())
        }
    }

    override fun getReferralChecked(): Boolean =
        preferences.getBoolean(REFERRAL_LINK_CHECKED, false)

    override fun setReferralChecked() {
        preferences.edit().putBoolean(REFERRAL_LINK_CHECKED, true).apply()
    }

    override fun getBirthdayShown(): Boolean = preferences.getBoolean(BIRTHDAY_WAS_SHOWN, false)
    override fun setBirthdayShown(wasShown: Boolean) {
            preferences.edit().putBoolean(BIRTHDAY_WAS_SHOWN, wasShown).apply()
        }

    /**
     * Both null and empty text count as having no token. clear() removes this key, so it reads as
     * null afterwards.
     */
    override fun getToken(): Token? {
            val token = preferences.getString(TOKEN, null)
            return if (token.isNullOrEmpty()) {
                null
            } else {
                gson.fromJson<Token>(token, Token::class.java)
            }
        }

    /**
     * The flag is read and then set to true, so the first call ever returns false and every later
     * call returns true.
     */
    override fun raldeTiaHighlightShown(): Boolean {
        val shown = preferences.getBoolean(CUSTOMIZE_HOME_VIEW_HIGHLIGHT_SHOWN, false)
        preferences.edit().putBoolean(CUSTOMIZE_HOME_VIEW_HIGHLIGHT_SHOWN, true).apply()
        return shown
    }

    /**
     * The key is the prefix plus the permission string, so each permission keeps its own flag, and
     * a permission that was never recorded reads false.
     */
    override fun hasPermissionBeenDeniedWithRationale(permission: String): Boolean {
        return preferences.getBoolean(PERMISSION_DENIED_WITH_RATIONALE + permission, false)
    }

    override fun setPermissionDeniedWithRationale(permission: String) {
        preferences.edit().putBoolean(PERMISSION_DENIED_WITH_RATIONALE + permission, true).apply()
    }

    override fun hasPermissionBeenRepeatDenied(permission: String): Boolean {
        return preferences.getBoolean(PERMISSION_REPEAT_DENIED + permission, false)
    }

    override fun setPermissionRepeatDenied(permission: String) {
        preferences.edit().putBoolean(PERMISSION_REPEAT_DENIED + permission, true).apply()
    }

    override fun insertAutoReminderParams(params: AutoReminderParams) {
        preferences.edit().putString(AUTO_REMINDER_PARAMS, gson.toJson(params)).apply()
    }

    override fun insertCopdAutoReminderParams(params: CopdAutoReminderParams) {
        preferences.edit().putString(COPD_AUTO_REMINDER_PARAMS, json.encodeToString(params)).apply()
    }

    /**
     * A null value is stored as empty text. loadAlarmParams turns that back into null, which drops
     * the saved alarm without removing the key.
     */
    override fun insertAlarmParams(params: AlarmParams?) {
        if (params != null) {
            preferences.edit().putString(ALARM_PARAMS, gson.toJson(params)).apply()
        } else {
            preferences.edit().putString(ALARM_PARAMS, EMPTY_VALUE).apply()
        }
    }

    /**
     * This works like insertAlarmParams, but encodes with kotlinx Json.
     * loadCOPDContactHealthCareReminderParams maps the empty text back to null.
     */
    override fun insertCOPDContactHealthCareReminderParams(params: CopdContactHealthcareReminderParams?) {
        if (params != null) {
            preferences.edit()
                .putString(COPD_CONTACT_HEALTHCARE_REMINDER_PARAMS, json.encodeToString(params)).apply()
        } else {
            preferences.edit().putString(COPD_CONTACT_HEALTHCARE_REMINDER_PARAMS, EMPTY_VALUE).apply()
        }
    }

    /**
     * The popup flag starts true and only ever moves to false, so the popup shows until
     * setClinicPopupShown is called. The parent mode popup below works the same way.
     */
    override fun shouldShowClinicPopup(): Boolean {
        return preferences.getBoolean(CLINIC_POPUP, true)
    }

    override fun setClinicPopupShown() {
        preferences.edit().putBoolean(CLINIC_POPUP, false).apply()
    }

    override fun shouldShowParentModePopup(): Boolean {
        return preferences.getBoolean(PARENT_MODE_POPUP, true)
    }

    override fun setParentModePopupShown() {
        preferences.edit().putBoolean(PARENT_MODE_POPUP, false).apply()
    }

    override fun insertAllergies(allergies: List<Allergy>) {
        preferences.edit().putString(ALLERGIES, gson.toJson(allergies)).apply()
    }

    override fun insertDeviceInfo(device: LocalDeviceInfo) {
        preferences.edit().putString(DEVICE, json.encodeToString(device)).apply()
    }

    /**
     * The FVC onboarding uses an inverted flag that starts true, unlike the FEV1 and PEF flags,
     * which start false and mean "already shown".
     */
    override fun shouldShowFVCOnBoarding(): Boolean {
        return preferences.getBoolean(FVC_ON_BOARDING, true)
    }

    override fun setFVCOnBoardingShown() {
        preferences.edit().putBoolean(FVC_ON_BOARDING, false).apply()
    }

    /**
     * This reads the counter that treatmentCheckDone increases. The tip appears only after at
     * least two checks, while it has not been shown yet, and only if hasUsedLocalReminders has
     * never been called.
     */
    override fun shouldShowTreatmentReminderTip(): Boolean {
        val evaluationTestsDone = preferences.getInt(TREATMENT_CHECKS_DONE, 0)
        val tipShown = preferences.getBoolean(TREATMENT_REMINDER_TIP_SHOWN, false)
        val hasUsedLocalReminders = preferences.getBoolean(HAS_USED_LOCAL_REMINDERS, false)
        return evaluationTestsDone > 1 && !tipShown && !hasUsedLocalReminders
    }

    override fun treatmentTestDoneAfterCareInstruction(id: String) {
        // There is one counter per id under CARE_INSTRUCTION_TREATMENT plus id. It is increased
        // here and compared in shouldShowTreatmentCareInstruction.
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_TREATMENT$id", 0)
        preferences.edit().putInt("$CARE_INSTRUCTION_TREATMENT$id", amountOfTests + 1).apply()
    }

    /**
     * The instruction shows for counts 0, 1 and 2, which covers the first three recorded tests for
     * this id, and stops from the third increment on.
     */
    override fun shouldShowTreatmentCareInstruction(id: String): Boolean {
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_TREATMENT$id", 0)
        return amountOfTests < 3
    }

    /**
     * This is a single global counter, not one per id. The reminder shows until
     * treatmentTestDone7DaysSymptomReminder has been called twice.
     */
    override fun shouldShow7DaysSymptomReminder(): Boolean {
        val amountOfTests = preferences.getInt(TREATMENT_7_DAY_SYMPTOMS, 0)
        return amountOfTests < 2
    }

    override fun treatmentTestDone7DaysSymptomReminder() {
        val amountOfTests = preferences.getInt(TREATMENT_7_DAY_SYMPTOMS, 0)
        preferences.edit().putInt(TREATMENT_7_DAY_SYMPTOMS, amountOfTests + 1).apply()
    }

    /**
     * This increases the counter that shouldShowZalsarenCareInstruction checks. After one call,
     * that instruction stops showing for this id.
     */
    override fun zalsarenTestDoneAfterCareInstruction(id: String) {
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_ZALSAREN$id", 0)
        preferences.edit().putInt("$CARE_INSTRUCTION_ZALSAREN$id", amountOfTests + 1).apply()
    }

    /**
     * Shown only until the first zalsaren test for this id is recorded.
     */
    override fun shouldShowZalsarenCareInstruction(id: String): Boolean {
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_ZALSAREN$id", 0)
        return amountOfTests < 1
    }

    /**
     * This feeds shouldShowTreatmentReminderTip. Values 0 and 1 keep the tip hidden, and 2 or more
     * allow it.
     */
    override fun treatmentCheckDone() {
        val amountOfTests = preferences.getInt(TREATMENT_CHECKS_DONE, 0)
        preferences.edit().putInt(TREATMENT_CHECKS_DONE, amountOfTests + 1).apply()
    }

    override fun treatmentReminderTipShown() {
        preferences.edit().putBoolean(TREATMENT_REMINDER_TIP_SHOWN, true).apply()
    }

    /**
     * This follows the same rule as the treatment tip, using the count from evaluationTestDone and
     * its own shown-flag. Any use of local reminders turns off all three reminder tips.
     */
    override fun shouldShowEvaluationReminderTip(): Boolean {
        val evaluationTestsDone = preferences.getInt(EVALUATION_TESTS_DONE, 0)
        val tipShown = preferences.getBoolean(EVALUATION_REMINDER_TIP_SHOWN, false)
        val hasUsedLocalReminders = preferences.getBoolean(HAS_USED_LOCAL_REMINDERS, false)
        return evaluationTestsDone > 1 && !tipShown && !hasUsedLocalReminders
    }

    override fun evaluationTestDoneAfterCareInstruction(id: String) {
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_EVALUATION$id", 0)
        preferences.edit().putInt("$CARE_INSTRUCTION_EVALUATION$id", amountOfTests + 1).apply()
    }

    /**
     * This has the same limit of three as the treatment care instruction, counted separately per
     * id under the evaluation prefix.
     */
    override fun shouldShowEvaluationCareInstruction(id: String): Boolean {
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_EVALUATION$id", 0)
        return amountOfTests < 3
    }

    override fun evaluationTestDone() {
        val evaluationTestsDone = preferences.getInt(EVALUATION_TESTS_DONE, 0)
        preferences.edit().putInt(EVALUATION_TESTS_DONE, evaluationTestsDone + 1).apply()
    }

    override fun evaluationReminderTipShown() {
        preferences.edit().putBoolean(EVALUATION_REMINDER_TIP_SHOWN, true).apply()
    }

    /**
     * The action plan tip appears once actionPlanCheckDone has been called at least twice, as long
     * as neither its shown-flag nor the local-reminders flag is set.
     */
    override fun shouldShowActionPlanReminderTip(): Boolean {
        val checksDone = preferences.getInt(ACTION_PLAN_CHECKS_DONE, 0)
        val tipShown = preferences.getBoolean(ACTION_PLAN_REMINDER_TIP_SHOWN, false)
        val hasUsedLocalReminders = preferences.getBoolean(HAS_USED_LOCAL_REMINDERS, false)
        return checksDone > 1 && !tipShown && !hasUsedLocalReminders
    }

    override fun actionPlanTestDoneAfterCareInstruction(id: String) {
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_ACTION_PLAN$id", 0)
        preferences.edit().putInt("$CARE_INSTRUCTION_ACTION_PLAN$id", amountOfTests + 1).apply()
    }

    /**
     * This counter is separate per id, and the instruction shows while it is below three.
     */
    override fun shouldShowActionPlanCareInstruction(id: String): Boolean {
        val amountOfTests = preferences.getInt("$CARE_INSTRUCTION_ACTION_PLAN$id", 0)
        return amountOfTests < 3
    }

    override fun actionPlanCheckDone() {
        val checksDone = preferences.getInt(ACTION_PLAN_CHECKS_DONE, 0)
        preferences.edit().putInt(ACTION_PLAN_CHECKS_DONE, checksDone + 1).apply()
    }

    override fun actionPlanReminderTipShown() {
        preferences.edit().putBoolean(ACTION_PLAN_REMINDER_TIP_SHOWN, true).apply()
    }

    override fun aapOnboardingShown(): Boolean {
        return preferences.getBoolean(AAP_ONBOARDING, false)
    }

    override fun setAapOnboardingShown() {
        preferences.edit().putBoolean(AAP_ONBOARDING, true).apply()
    }

    override fun exampleRemindersHaveBeenInitialized(): Boolean {
        return preferences.getBoolean(EXAMPLE_REMINDERS_INITIALIZED, false)
    }

    override fun setExampleRemindersInitialized() {
        preferences.edit().putBoolean(EXAMPLE_REMINDERS_INITIALIZED, true).apply()
    }

    /**
     * Despite its name, this only writes. It sets the flag that permanently turns off the
     * treatment, evaluation and action plan reminder tips.
     */
    override fun hasUsedLocalReminders() {
        preferences.edit().putBoolean(HAS_USED_LOCAL_REMINDERS, true).apply()
    }

    /**
     * On first use the key is missing, so it is set to the previous month before the comparison,
     * and the first call therefore returns true. apply updates the in-memory values right away, so
     * the read below sees that write. Only the month number from 1 to 12 is compared, not the
     * year. For example, a call in March compares 2 with the stored value.
     */
    override fun checkLastMonthReportShown(): Boolean {
        if (!preferences.contains(LAST_MONTH_REPORT_SHOWN)) {
            setLastMonthReportShown()
        }

        val lastMonth = LocalDate.now().minusMonths(1).monthValue
        return lastMonth == preferences.getInt(LAST_MONTH_REPORT_SHOWN, lastMonth)
    }

    /**
     * This stores the month number of the month before today, so January stores 12.
     */
    override fun setLastMonthReportShown() {
        preferences.edit().putInt(LAST_MONTH_REPORT_SHOWN, LocalDate.now().minusMonths(1).monthValue).apply()
    }

    override fun didShowFev1OnBoarding(): Boolean {
        return preferences.getBoolean(FEV1_ON_BOARDING, false)
    }

    override fun setFev1OnBoardingShown() {
        preferences.edit().putBoolean(FEV1_ON_BOARDING, true).apply()
    }

    override fun didShowPEFOnBoarding(): Boolean {
        return preferences.getBoolean(PEF_ON_BOARDING, false)
    }

    override fun setPEFOnBoardingShown() {
        preferences.edit().putBoolean(PEF_ON_BOARDING, true).apply()
    }

    override fun didShowExertionOnBoarding(): Boolean {
        return preferences.getBoolean(EXERTION_ON_BOARDING, false)
    }

    override fun setExertionOnBoardingShown() {
        preferences.edit().putBoolean(EXERTION_ON_BOARDING, true).apply()
    }

    override fun didShowTriggersHistoryArrow(): Boolean {
        return preferences.getBoolean(TRIGGERS_HISTORY_ARROW, false)
    }

    override fun setTriggersHistoryArrowShown() {
        preferences.edit().putBoolean(TRIGGERS_HISTORY_ARROW, true).apply()
    }

    override fun copdTreatmentCheckOnboardingShown(): Boolean {
        return preferences.getBoolean(COPD_ONBOARDING, false)
    }

    override fun setCopdTreatmentCheckOnboardingShown() {
        preferences.edit().putBoolean(COPD_ONBOARDING, true).apply()
    }

    /**
     * This flag only moves from false to true. migrate() does not move any data itself.
     */
    override fun migrated(): Boolean {
        return preferences.getBoolean(MIGRATED, false)
    }

    override fun migrate() {
        preferences.edit().putBoolean(MIGRATED, true).apply()
    }

    override fun setShouldUpdateSpirometerFirmware(shouldUpdate: Boolean) {
        preferences.edit().putBoolean(UPDATE_SPIROMETER, shouldUpdate).apply()
    }

    override fun shouldUpdateSpirometerFirmware(): Boolean {
        return preferences.getBoolean(UPDATE_SPIROMETER, false)
    }

    /**
     * The key is the prefix plus drugId, so each drug's onboarding is tracked on its own.
     */
    override fun setInhalationDrugOnboardingShown(drugId: String) {
        preferences.edit().putBoolean(INHALATION_DRUG_ONBOARDING_WITH_ID + drugId, true).apply()
    }

    override fun getInhalationDrugOnboardingShown(drugId: String): Boolean {
        return preferences.getBoolean(INHALATION_DRUG_ONBOARDING_WITH_ID + drugId, false)
    }

    /**
     * This works like the inhalation drug flags: the prefix plus id gives one "question shown"
     * flag per id, and it defaults to false.
     */
    override fun setHasShownCOPDContactHealthcareQuestion(id: String) {
        preferences.edit().putBoolean(COPD_CONTACT_HEALTHCARE + id, true).apply()
    }

    override fun getHasShownCOPDContactHealthcareQuestion(id: String): Boolean {
        return preferences.getBoolean(COPD_CONTACT_HEALTHCARE + id, false)
    }

    /**
     * An empty stored value returns an empty string. Any other stored value is run through Gson as
     * a JSON string before it is returned.
     */
    override fun loadUserName(): String {
        val username = preferences.getString(USERNAME, EMPTY_VALUE)
        return if (username != "") {
            gson.fromJson<String>(username, String::class.java)
        } else ""
    }

    /**
     * The edit block from core-ktx applies the token and the user name together. The name is
     * stored under its own key so it can be read even after clear() has removed the token.
     */
    override fun storeToken(token: Token) {
        preferences.edit {
            putString(TOKEN, json.encodeToString(token))
            putString(USERNAME, token.userName)
        }
    }

    /**
     * Passing null to putString removes the token key. The user name, flags, counters and saved
     * objects are left in place; use deleteEverything to wipe them too.
     */
    override fun clear() {
        preferences.edit()
            .putString(USER, EMPTY_VALUE)
            .putString(TOKEN, null)
            .apply()
    }

    /**
     * This removes every key in this preferences file. After it, all onboarding, popup and tip
     * checks return their first-run defaults.
     */
    override fun deleteEverything() {
        preferences.edit().clear().apply()
    }

    override fun printEverything() {
    }

    override fun loadAutoReminderParams(): AutoReminderParams? {
        val params = preferences.getString(AUTO_REMINDER_PARAMS, EMPTY_VALUE)
        return if (params != "") {
            gson.fromJson<AutoReminderParams>(params, AutoReminderParams::class.java)
        } else null
    }

    /**
     * The key defaults to an empty string, so a missing value and an empty value both give null
     * without calling the decoder.
     */
    override fun loadCopdAutoReminderParams(): CopdAutoReminderParams? {
        return preferences.getString(COPD_AUTO_REMINDER_PARAMS, "")
            ?.takeIf { it.isNotEmpty() }
            ?.let { json.decodeFromString(CopdAutoReminderParams.serializer(), it) }
    }

    override fun loadAlarmParams(): AlarmParams? {
        val params = preferences.getString(ALARM_PARAMS, EMPTY_VALUE)
        return if (params != "") {
            gson.fromJson<AlarmParams>(params, AlarmParams::class.java)
        } else null
    }

    /**
     * The empty string written by insertCOPDContactHealthCareReminderParams(null) ends up here as
     * null.
     */
    override fun loadCOPDContactHealthCareReminderParams(): CopdContactHealthcareReminderParams? {
        return preferences.getString(COPD_CONTACT_HEALTHCARE_REMINDER_PARAMS, EMPTY_VALUE)
            ?.takeIf { it.isNotEmpty() }
            ?.let { json.decodeFromString(CopdContactHealthcareReminderParams.serializer(), it) }
    }

    /**
     * A new LiveData is built on each call and filled once from the saved JSON, so later
     * insertAllergies calls do not update it. Setting value directly requires the main thread.
     * When nothing is stored, Gson returns null for the empty string, so the LiveData holds null
     * rather than an empty list.
     */
    override fun loadAllergies(): LiveData<List<Allergy>> {
        val allergies = preferences.getString(ALLERGIES, EMPTY_VALUE)
        val data = MutableLiveData<List<Allergy>>()
        // An anonymous TypeToken subclass keeps the full List<Allergy> type at runtime, because
        // the element type is otherwise erased and Gson could not tell what each element should
        // become.
        val turnsType = object : TypeToken<List<Allergy>>() {

        }.type
        data.value = gson.fromJson<List<Allergy>>(allergies, turnsType)
        return data
    }

    /**
     * This is decoded with kotlinx Json to match insertDeviceInfo. A missing key or empty text
     * gives null.
     */
    override fun loadDeviceInfo(): LocalDeviceInfo? {
        return preferences.getString(DEVICE, EMPTY_VALUE)
            ?.takeIf { it.isNotEmpty() }
            ?.let { json.decodeFromString(LocalDeviceInfo.serializer(), it) }
    }

    /**
     * Only one id is remembered here. Dismissing a new id makes the instruction for any earlier
     * dismissed id show again.
     */
    override fun shouldShowCareInstruction(id: String): Boolean {
        return id != preferences.getString(CARE_INSTRUCTION, EMPTY_VALUE)
    }

    override fun setDoNotShowCareInstruction(id: String) {
        preferences.edit().putString(CARE_INSTRUCTION, id).apply()
    }

    override fun setDoesNotWantNotifications() {
        preferences.edit().putBoolean(DOES_NOT_WANT_NOTIFICATIONS, true).apply()
    }

    /**
     * This defaults to false, and setDoesNotWantNotifications only moves it to true, so nothing in
     * this class sets it back except deleteEverything.
     */
    override fun getDoesNotWantNotifications(): Boolean =
        preferences.getBoolean(DOES_NOT_WANT_NOTIFICATIONS, false)

    /**
     * This defaults to false and only becomes true through setCOPDHasDoneGreenCheck. It is cleared
     * only by deleteEverything.
     */
    override fun getCOPDHasDoneGreenCheck(): Boolean {
        return preferences.getBoolean(COPD_GREEN_CHECK, false)
    }

    override fun setCOPDHasDoneGreenCheck() {
        preferences.edit().putBoolean(COPD_GREEN_CHECK, true).apply()
    }
}
