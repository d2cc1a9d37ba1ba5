package se.selnedor.asthmatuner.model.repository

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import se.selnedor.asthmatuner.model.models.CheckShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.model.models.CopdTreatmentCheck
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation
import se.selnedor.asthmatuner.model.models.ShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.network.Resource

/**
 * The COPD treatment check: whether to ask about healthcare contact, saving a check and its
 * recommendation, and the past checks by page.
 */
interface COPDRepository {
    /**
     * Whether the patient's reference values are set (the treatment check asks with false).
     */
    fun referenceValuesSet(value: Boolean): Boolean

    suspend fun shouldDisplayHealthcareModule(check: CheckShouldDisplayHealthcareModule): Flow<Resource<ShouldDisplayHealthcareModule>>

    suspend fun saveTreatmentCheck(treatmentCheck: CopdTreatmentCheck): Flow<Resource<CopdTreatmentRecommendation>>

    /**
     * Called once, when the first check comes out controlled.
     */
    fun triggerFirstGreenCheck()

    fun getPastTreatmentChecks(): PagingSource<Int, Any>
}
