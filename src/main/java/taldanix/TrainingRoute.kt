package taldanix

/** The route of the past inhalation results, the screen of this package. */
object TrainingRoute {
    const val routePath = "past_inhalation_results_route"
}
