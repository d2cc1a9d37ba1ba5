/*
 * Lists the analytics events the app can name, each tied to the lowercase string in its event
 * property. The companion lookup maps such a string back to its constant by scanning every entry.
 * It throws the Android Resources.NotFoundException when nothing matches, rather than returning
 * null. Strings mostly echo the constant name in lowercase, but not in every case, so callers must
 * go by the event value and not the name.
 */
package se.selnedor.asthmatuner.model.models

import android.content.res.Resources

/**
 * The companion valueOf compares against this event string, not the constant name.
 */
enum class AnalyticsEvent(val event: String) {
    OPEN_MENU("open_menu"),
    SELECT_ACCOUNT_MAIN("select_account_main"),
    SELECT_ACCOUNT_SUB("select_account_sub"),
    SWIPE_LOGIN_SLIDESHOW("swipe_login_slideshow"),
    CLICK_CREATE_ACCOUNT("click_create_account"),
    LOGOUT("logout"),
    ON_BOARDING_COMPLETE("on_boarding_complete"),
    PROFILE_UPDATE_SAVED("profile_update_saved"),
    REMINDER_ENABLED("reminder_enabled"),
    REMINDER_DISABLED("reminder_disabled"),
    UPDATE_SPIROMETER_STARTED("update_spirometer_started"),
    REMINDER_POPUP_NO("reminder_popup_no"),
    REMINDER_POPUP_YES("reminder_popup_yes"),
    NOTICE_TWO_WEEKS("notice_two_week"),
    NOTICE_ONE_MONTH("notice_one_month"),
    NOTICE_THREE_MONTHS("notice_three_months"),
    ZALSAREN_SUCCESS("zalsaren_success"),
    ZALSAREN_FAIL("zalsaren_fail"),
    ZALSAREN_FAIL_ACCEPTED("zalsaren_fail_accepted"),
    OPEN_STREAK_VIEW("open_streak_view"),
    START_NEW_STREAK("start_new_streak"),
    GET_STREAK_REWARD("get_streak_reward"),
    SYMPTOM_FREE_TIP_HELPFUL_YES("symptom_free_tip_helpful_yes"),
    SYMPTOM_FREE_TIP_HELPFUL_NO("symptom_free_tip_helpful_no"),
    TREATMENT_PLAN_TIP_HELPFUL_YES("treatment_plan_tip_helpful_yes"),
    TREATMENT_PLAN_TIP_HELPFUL_NO("treatment_plan_tip_helpful_no"),
    TESTING_TIP_HELPFUL_YES("testing_tip_helpful_yes"),
    TESTING_TIP_HELPFUL_NO("testing_tip_helpful_no"),
    QUIZ_START("quiz_start"),
    QUIZ_EXIT("quiz_exit"),
    QUIZ_COMPLETE("quiz_complete"),
    QUIZ_CREATE_ACCOUNT("quiz_create_account"),
    FEV1_SAVED("fev1_saved"),
    FEV1_SYMPTOMS_SAVED("fev1_symptoms_answered"),
    FEV1_TRIGGERS_ADDED("fev1_triggers_added"),
    PEF_SAVED("pef_saved"),
    PEF_TRIGGERS_ADDED("pef_triggers_added"),
    PEF_COMMENT_ADDED("pef_comment_added"),
    ACCEPT_CLINIC_INVITE("accept_clinic_invite"),
    REJECT_CLINIC_INVITE("reject_clinic_invite"),
    ACCEPT_RELATIVE_INVITE("accept_relative_invite"),
    REJECT_RELATIVE_INVITE("reject_relative_invite"),
    UPDATE_PERSONAL_BEST_FEV1("update_personal_best_fev1"),
    DISCARD_PERSONAL_BEST_FEV1("discard_personal_best_fev1"),
    SPIROMETER_NOT_FOUND("spirometer_not_found"),
    SPIROMETER_CONNECTION_FAILED("spirometer_connection_failed"),
    GO_TO_CLINIC_SIGN_UP("go_to_clinic_sign_up"),
    SUGGEST_MY_CLINIC("suggest_my_clinic"),
    DASHBOARD_POLLEN_CLICK("dashboard_pollen_click"),
    ZALSAREN_TEST_EXPANDED("zalsaren_test_expanded"),
    REV_TEST_EXPANDED_NOT_COMPLETE("rev_test_expanded_not_complete"),
    REV_TEST_EXPANDED_COMPLETE("rev_test_expanded_complete"),
    ADVISOR_REACTION_SENT("advisor_reaction_sent"),
    FETCH_TREE_ANIM_FAIL("fetch_tree_anim_fail"),
    AAP_LUNG_FUNCTION_SAVED("aap_lung_function_saved"),
    AAP_SYMPTOMS_ANSWERED("aap_symptoms_answered"),
    AAP_RED_ZONE_SYMPTOMS_ANSWERED("aap_red_zone_symptoms_answered"),
    AAP_UPDATE_PERSONAL_BEST_FEV1("aap_update_personal_best_fev1"),
    AAP_DISCARD_PERSONAL_BEST_FEV1("discard_personal_best_fev1");

    companion object {
        /**
         * Takes an event string, not a constant name: valueOf("logout") returns LOGOUT, while
         * valueOf("LOGOUT") throws. Callers must be ready for the exception, since no null or
         * default is returned.
         */
        fun valueOf(event: String): AnalyticsEvent {
            // find returns the first match in declaration order, so where two entries share a
            // string, as AAP_DISCARD_PERSONAL_BEST_FEV1 does with DISCARD_PERSONAL_BEST_FEV1, the
            // earlier one is returned. values() also builds a fresh array on every call.
            return AnalyticsEvent.values().find { it.event == event } ?: throw Resources.NotFoundException("Could not find AnalyticsEvent with value: $event")
        }
    }
}
