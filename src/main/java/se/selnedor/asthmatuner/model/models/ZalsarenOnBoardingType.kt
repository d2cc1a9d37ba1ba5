package se.selnedor.asthmatuner.model.models

/**
 * SHORT also covers rev, separately from the REV type.
 */
enum class ZalsarenOnBoardingType {
    SHORT, // rev and short
    REV, // without help from the clinic
    NORMAL // regular onboarding
}
