package copd.treatmentcheck.onboarding

/** The COPD check's onboarding (AppScreen.COPD_TREATMENT_CHECK_ONBOARDING); [expanded] as the screen's argument. */
class OnboardingRoute(val expanded: Boolean) {
    val routePath: String get() = "$ROUTE/$expanded"

    companion object {
        const val ROUTE = "copd_treatment_check_onboarding"
        const val PATTERN = "$ROUTE/{expanded}"
    }
}
