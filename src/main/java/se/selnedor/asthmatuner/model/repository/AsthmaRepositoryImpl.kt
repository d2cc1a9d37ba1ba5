/*
 * Wraps each patient request in a network resource. Its createCall sends the stored token and,
 * except for triggers, the current patient id, and its shouldFetch returns true on every call. Its
 * saveCallResult writes the reply into a LiveData, which loadFromDb returns. The trend, interval
 * trend, report, answered symptoms, lung result and triggers each keep one holder across calls, so
 * a later load replaces what earlier observers see. After the base handling, every request reports
 * an unauthorized reply to the authentication repository.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.Filter
import se.selnedor.asthmatuner.model.models.ObtaRix
import se.selnedor.asthmatuner.model.models.ObtaRixResult
import se.selnedor.asthmatuner.model.models.PostSymptom
import se.selnedor.asthmatuner.model.models.Symptom
import se.selnedor.asthmatuner.model.models.SymptomAnswers
import se.selnedor.asthmatuner.model.models.Trend
import se.selnedor.asthmatuner.model.models.TrendRequest
import se.selnedor.asthmatuner.model.models.TrendWithIntervalRequest
import se.selnedor.asthmatuner.model.models.TriggersAnswer
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.NetworkOnlyEventResource
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.OldResource

/**
 * Trends, symptoms, lung function results and triggers of the current patient. Results live only
 * in the LiveData fields below.
 */
class AsthmaRepositoryImpl(
    private val webService: Api,
    private val memoryCache: MemoryCache,
    private val appExecutors: AppExecutors,
    private val authRepo: AuthenticationRepository,
    private val dateTime: DateTime
) : AsthmaRepository {

    /**
     * Shared by every getTrend call; each load overwrites the previous trend.
     */
    private val trend = MutableLiveData<Trend>()
    private val trendWithInterval = MutableLiveData<Trend>()
    private val monthlyReport = MutableLiveData<Trend>()
    private val answeredSymptoms = MutableLiveData<Symptom?>()
    private val obtaRixResult = MutableLiveData<ObtaRixResult>()
    /**
     * Only signals that a trigger post succeeded; the response body is not kept.
     */
    private val triggers = MutableLiveData<Unit>()

    /**
     * A single-date trend: empty from and to dates, and no calculations.
     */
    override fun getTrend(trendRequest: TrendRequest) =
        loadTrend(trend, trendRequest.filter, trendRequest.date, "", "", false)

    /**
     * Uses the interval filter with an empty single date; the request's start and end bound the
     * range.
     */
    override fun getTrendWithInterval(trendRequest: TrendWithIntervalRequest) =
        loadTrend(trendWithInterval, Filter.INTERVAL.filter, "", trendRequest.startDate, trendRequest.endDate, false)

    /**
     * The report is the trend of the period with the backend's calculations included.
     */
    override fun getMonthlyReport(trendRequest: TrendRequest) =
        loadTrend(monthlyReport, trendRequest.filter, trendRequest.date, "", "", true)

    /**
     * Shared body of the three trend loads; the holder decides which LiveData receives the reply.
     */
    private fun loadTrend(
        holder: MutableLiveData<Trend>,
        filter: String,
        date: String,
        fromDate: String,
        toDate: String,
        includeCalculation: Boolean
    ): LiveData<OldResource<Trend>> {
        return object : OldNetworkResource<Trend, Trend>(appExecutors) {
            override fun createCall() = webService.getTrend(
                memoryCache.oldGetTokenString(), memoryCache.currentPatientId,
                filter, date, fromDate, toDate, includeCalculation
            )
            /**
             * True for any held data, so a request goes out on every call and the holder only
             * carries the reply.
             */
            override fun shouldFetch(data: Trend?) = true
            override fun loadFromDb() = holder
            /**
             * Uses setValue, which LiveData allows only on the main thread.
             */
            override fun saveCallResult(item: Trend) {
                holder.value = item
            }
            override fun onUnauthorized() {
                // Base handling runs first, then the authentication repository is told a request
                // was unauthorized.
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * The symptoms last answered in this session, or null before any was posted.
     */
    override fun getAnsweredSymptoms(): LiveData<Symptom?> = answeredSymptoms

    override fun postSymptom(symptom: SymptomAnswers): LiveData<OldResource<Symptom>> {
        // A fresh holder per post, so each caller sees only its own reply; answeredSymptoms also
        // keeps the latest for getAnsweredSymptoms.
        val answeredSymptom = MutableLiveData<Symptom>()
        return object : OldNetworkResource<Symptom, Symptom>(appExecutors) {
            // The patient id is sent both as an argument and inside the body, stamped with the
            // local date and time at the moment the call is created.
            override fun createCall() = webService.postSymptoms(
                memoryCache.oldGetTokenString(), memoryCache.currentPatientId,
                PostSymptom(
                    memoryCache.currentPatientId, dateTime.currentLocalDateTime(),
                    symptom.extra, symptom.day, symptom.night, symptom.activity, symptom.location
                )
            )
            override fun shouldFetch(data: Symptom?) = true
            override fun loadFromDb() = answeredSymptom
            override fun saveCallResult(item: Symptom) {
                answeredSymptom.value = item
                answeredSymptoms.value = item
            }
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * A result is a new personal best when its FEV1 is above the current patient's stored one.
     */
    override fun postObtaRix(obtaRix: ObtaRix): LiveData<Event<OldResource<ObtaRixResult>>> {
        // Read once when the post starts. With no stored profile the best is 0, so any positive
        // FEV1 counts as a new best. Example: a best of 2.5 with a result of 2.7 gives true, while
        // a result of 2.5 gives false, because the check is strictly above.
        val personalBest = memoryCache.currentPatient.value?.currentProfile?.feV1_PB ?: 0f
        return object : NetworkOnlyEventResource<ObtaRixResult, ObtaRix>(appExecutors) {
            override fun createCall() = webService.postSpirometerResult(
                memoryCache.oldGetTokenString(), memoryCache.currentPatientId, obtaRix
            )
            override fun shouldFetch(data: ObtaRixResult?) = true
            /**
             * Shared by all lung test posts; the latest result replaces earlier ones.
             */
            override fun loadFromDb() = obtaRixResult
            override fun saveCallResult(item: ObtaRix) {
                // The reply is an ObtaRix, and the personal-best flag is computed here from its
                // FEV1.
                obtaRixResult.value = ObtaRixResult(item, item.feV1 > personalBest)
            }
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asEventLiveData()
    }

    override fun postTriggers(triggersAnswer: TriggersAnswer): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            /**
             * Sends the token and the answer, without the current patient id.
             */
            override fun createCall() = webService.postTriggers(memoryCache.oldGetTokenString(), triggersAnswer)
            override fun shouldFetch(data: Unit?) = true
            override fun loadFromDb() = triggers
            override fun saveCallResult(item: ResponseBody) {
                triggers.value = Unit
            }
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }
}
