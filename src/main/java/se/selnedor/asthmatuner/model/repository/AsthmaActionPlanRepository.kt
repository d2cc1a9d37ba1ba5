/*
 * Contract for posting action plan symptom answers, with the result delivered as a flow of
 * resource states or null.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.flow.Flow
import se.selnedor.asthmatuner.model.models.AAPSymptomAnswers
import se.selnedor.asthmatuner.model.models.AAPSymptoms
import se.selnedor.asthmatuner.network.Resource

interface AsthmaActionPlanRepository {
    suspend fun postSymptoms(symptoms: AAPSymptomAnswers): Flow<Resource<AAPSymptoms>>?
}
