package navigation

/** The treatment plan screens' routes, as the medications overview opens them. */
object TreatmentDirections {
    fun toTreatment(): String = "treatment_route"
}

/** The COPD treatment plan's route. */
object CopdTreatmentDirections {
    fun toCopdTreatment(): String = "copd_treatment_route"
}
