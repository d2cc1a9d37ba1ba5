package copd.contact

/** The COPD treatment recommendation screen (AppScreen.COPD_TREATMENT_RECOMMENDATION). */
class ContactRoute {
    val route: String get() = ROUTE
    val routePath: String get() = ROUTE

    companion object {
        const val ROUTE = "copd_treatment_recommendation"
        /** The nav argument: opened from the dashboard's card (true) or at the end of a check. */
        const val SETUP_FOR_TREATMENT_CHECK = "setup_for_treatment_check"
    }
}
