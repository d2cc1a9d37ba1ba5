package medications.mastery

/** The mastery activities screen's route, as the medications overview opens it. */
object MedicationsMasteryDirections {
    const val ROUTE = "master_medications_activities_route"

    fun toMedicationsMastery(): String = ROUTE
}
