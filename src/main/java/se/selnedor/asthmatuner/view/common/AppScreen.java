/*
 * Lists the app's screens as enum constants and keeps a Kotlin EnumEntries view of them, built
 * once from values(), so the constants can be iterated in declaration order.
 */
package se.selnedor.asthmatuner.view.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppScreen {
    CUSTOMIZE_HOME_VIEW,
    MASTER_MEDICATIONS,
    CONNECT_SPIROMETER,
    MEDICATIONS_QUIZ,
    INHALATION_TEST,
    INHALATION_PREPARATION,
    VIDEO,
    INHALATION_TECHNIQUE_SURVEY,
    EDIT_MEDICATIONS,
    MASTER_MEDICATIONS_ACTIVITIES,
    PAST_INHALATION_RESULTS,
    PREPARE_INHALER,
    CONNECTED_ACCOUNTS,
    HELP,
    COPD_TREATMENT_CHECK,
    CAT_FORM,
    COPD_TREATMENT_RECOMMENDATION,
    COPD_TREATMENT_PLAN,
    COPD_TREATMENT_CHECK_ONBOARDING,
    COPD_PAST_CHECKS,
    ONBOARDING,
    COPD_SET_REMINDER,
    CLINIC_INVITATION;

    /**
     * Built from values(), so its order matches the order of the constants above; adding or
     * reordering a constant changes it too.
     */
    private static final EnumEntries<AppScreen> entries = EnumEntriesKt.enumEntries(values());
}
