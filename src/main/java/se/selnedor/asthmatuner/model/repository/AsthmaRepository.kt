/*
 * Contract for asthma trend, symptom, ObtaRix and trigger data, all exposed as LiveData. Most
 * calls wrap their result in OldResource; getAnsweredSymptoms yields a possibly null Symptom, and
 * postObtaRix wraps its resource in an Event.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.ObtaRix
import se.selnedor.asthmatuner.model.models.ObtaRixResult
import se.selnedor.asthmatuner.model.models.Symptom
import se.selnedor.asthmatuner.model.models.SymptomAnswers
import se.selnedor.asthmatuner.model.models.Trend
import se.selnedor.asthmatuner.model.models.TrendRequest
import se.selnedor.asthmatuner.model.models.TrendWithIntervalRequest
import se.selnedor.asthmatuner.model.models.TriggersAnswer
import se.selnedor.asthmatuner.network.OldResource

interface AsthmaRepository {

    fun getTrend(trendRequest: TrendRequest): LiveData<OldResource<Trend>>
    fun getTrendWithInterval(trendRequest: TrendWithIntervalRequest): LiveData<OldResource<Trend>>
    fun getAnsweredSymptoms(): LiveData<Symptom?>
    fun postSymptom(symptom: SymptomAnswers): LiveData<OldResource<Symptom>>
    fun postObtaRix(obtaRix: ObtaRix): LiveData<Event<OldResource<ObtaRixResult>>>
    /**
     * The Unit result means callers learn only the request state, not any returned data.
     */
    fun postTriggers(triggersAnswer: TriggersAnswer): LiveData<OldResource<Unit>>
    /**
     * Takes the same TrendRequest and returns the same Trend type as getTrend.
     */
    fun getMonthlyReport(trendRequest: TrendRequest): LiveData<OldResource<Trend>>

}
