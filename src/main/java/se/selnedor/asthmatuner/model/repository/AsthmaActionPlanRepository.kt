package se.selnedor.asthmatuner.model.repository

import Y9.f_2
import se.selnedor.asthmatuner.model.models.AAPSymptomAnswers

interface AsthmaActionPlanRepository {
    suspend fun postSymptoms(symptoms: AAPSymptomAnswers): f_2?
}
