/*
 * Lists the fixed set of video kinds the app distinguishes.
 */
package se.selnedor.asthmatuner.model.models

enum class VideoTypes {
    ZALSAREN_INTRO,
    TREATMENT_CHECK,
    ACTION_PLAN,
    INHALATION_SPIROMETER_SETUP,
    COPD_TREATMENT_CHECK,
    ZALSAREN_REV_INTRO
}
