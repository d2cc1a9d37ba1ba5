package app.fenreto

/** The route of the confidence survey, the screen of this package. */
object SurveyRoutes {
    const val confidenceLevel = "confidence_level_route"
}
