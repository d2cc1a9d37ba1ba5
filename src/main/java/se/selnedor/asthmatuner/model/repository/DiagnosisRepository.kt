/*
 * Mixes one suspend call returning Flow of Resource, for starting a period, with three LiveData
 * calls of OldResource. Those three read measurements, post one and update comments.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.DiagnosisWeek
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.UpdateMeasurementComment
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource

/**
 * The diagnosis period of the current patient and its measurements.
 */
interface DiagnosisRepository {
    suspend fun startNewDiagnosisPeriod(startDiagnosisPeriod: StartDiagnosisPeriod): Flow<Resource<Unit>>

    /**
     * Measurements come back grouped into DiagnosisWeek items, not as a flat list.
     */
    fun getMeasurements(): LiveData<OldResource<List<DiagnosisWeek>>>

    fun postMeasurement(measurement: DiagnosisMeasurement): LiveData<OldResource<Unit>>

    /**
     * Takes a list, so several comments change in one call.
     */
    fun updateComments(comments: List<UpdateMeasurementComment>): LiveData<OldResource<Unit>>
}
