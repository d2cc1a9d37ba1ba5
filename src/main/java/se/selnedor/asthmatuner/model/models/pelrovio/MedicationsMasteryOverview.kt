/*
 * Turns the serialized list of medication activities into a fixed-order list of overview entries
 * and computes progress figures from it, all once in init. Inhalation-preparation activities
 * collapse into one entry, then come the asthma and COPD basic quizzes, one merged
 * inhalation-technique entry, and the two master quizzes. Building the list changes the activity
 * objects themselves by setting their completion and unlock flags.
 */
package se.selnedor.asthmatuner.model.models.pelrovio

import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.model.models.Drug

@Serializable
data class MedicationsMasteryOverview(
    val id: Long,
    val drugs: List<Drug>?,
    val activities: List<MedicationsMasteryActivity>?
) {
    /**
     * These four values are set only by init and keep their defaults when activities is null.
     */
    var progress: Int = 0
        private set
    var level: Int = 0
        private set
    var finalLevel: Int = 0
        private set
    var sortedActivities: List<MedicationsMasteryActivity> = emptyList()
        private set

    init {
        val drugActivities = mutableListOf<MedicationsMasteryActivity?>()

        activities?.also {
            drugActivities.add(
                it.filter { a -> a.activityType == MedicationsMasteryActivityType.INHALATION_PREPARATION }
                    .mergeDrugActivities(),
            )

            drugActivities.add(it.firstOrNull { a -> a.activityType == MedicationsMasteryActivityType.ASTHMA_BASIC_QUIZ })
            drugActivities.add(it.firstOrNull { a -> a.activityType == MedicationsMasteryActivityType.COPD_BASIC_QUIZ })

            drugActivities.add(
                it.filter { a -> a.activityType == MedicationsMasteryActivityType.INHALATION_TECHNIQUE }
                    .mergeDrugActivities(),
            )

            // Master quizzes unlock once every non-master activity is completed
            drugActivities.add(
                it.firstOrNull { a -> a.activityType == MedicationsMasteryActivityType.ASTHMA_MASTER_QUIZ }
                    ?.apply {
                        val nonMastersCompleted = it.filter { a -> !a.isMasterQuiz() }.all { a -> a.isCompleted }
                        this.isUnlocked = nonMastersCompleted
                    },
            )

            drugActivities.add(
                it.firstOrNull { a -> a.activityType == MedicationsMasteryActivityType.COPD_MASTER_QUIZ }
                    ?.apply {
                        val nonMastersCompleted = it.filter { a -> !a.isMasterQuiz() }.all { a -> a.isCompleted }
                        this.isUnlocked = nonMastersCompleted
                    },
            )

            // Missing quizzes and empty groups give null, and those are dropped here, so
            // finalLevel counts only the entries that exist.
            sortedActivities = drugActivities.filterNotNull()

            val completedActivities = sortedActivities.filter { activity -> activity.isCompleted }
            // Integer division truncates, so 4 completed out of 6 entries gives 400 / 6 = 66.
            progress = if (sortedActivities.isEmpty()) 0 else (completedActivities.size * 100) / sortedActivities.size
            level = completedActivities.count()
            finalLevel = sortedActivities.size
        }
    }

    private fun List<MedicationsMasteryActivity>.mergeDrugActivities(): MedicationsMasteryActivity? {
        var completed = true
        this.forEach { activity ->
            if (activity.isCompleted) {
                // Each completed member also flags its drug's info as completed, even when the
                // group as a whole is not.
                activity.drug?.taldaNixDrugInfo?.isCompleted = true
            } else {
                completed = false
            }
        }

        return this.firstOrNull()?.apply {
            this.isCompleted = completed
        }
    }
}
