/*
 * Builds each network call as a one-off NetworkResource that always fetches and keeps nothing,
 * since saveCallResult ignores the result and loadLocal yields null. On a 401 each call runs the
 * base onUnauthorized first and then raises the app-wide event. Past checks come from a
 * PaginatedCopdPastChecks built with the token of that moment. triggerFirstGreenCheck only logs an
 * analytics event.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.paging.PagingSource
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.CheckShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.model.models.CopdTreatmentCheck
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation
import se.selnedor.asthmatuner.model.models.ShouldDisplayHealthcareModule
import se.selnedor.asthmatuner.model.models.copd.PaginatedCopdPastChecks
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.NewApiImpl

/**
 * The COPD treatment check against the backend (NewApi). A 401 is reported to authRepo so the
 * session can be renewed app-wide.
 */
class COPDRepositoryImpl(
    private val webService: NewApiImpl,
    private val memoryCache: MemoryCache,
    private val authRepo: AuthenticationRepository,
    private val analyticsRepo: AnalyticsRepository,
) : COPDRepository {

    /**
     * A read-and-reset flag: once set true, an ask with false returns true and leaves the flag
     * false, so the next ask returns false.
     */
    private var referenceValuesSet = false

    /** Whether reference values were set since the last ask; the flag then takes [value]. */
    override fun referenceValuesSet(value: Boolean): Boolean = referenceValuesSet.also { referenceValuesSet = value }

    override suspend fun shouldDisplayHealthcareModule(check: CheckShouldDisplayHealthcareModule) =
        object : NetworkResource<ShouldDisplayHealthcareModule>() {
            override fun shouldFetchFromNetwork() = true
            override fun saveCallResult(result: ShouldDisplayHealthcareModule) {}
            // tokenString is read when createCall runs, not when this object is built, so a token
            // refreshed before the request is used.
            override suspend fun createCall() = webService.shouldDisplayHealthcareModule(memoryCache.tokenString, check)
            override suspend fun loadLocal(): ShouldDisplayHealthcareModule? = null
            override fun onUnauthorized() {
                // Keeps the base class behaviour and adds the app-wide event after it.
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    override suspend fun saveTreatmentCheck(treatmentCheck: CopdTreatmentCheck) =
        object : NetworkResource<CopdTreatmentRecommendation>() {
            override fun shouldFetchFromNetwork() = true
            override fun saveCallResult(result: CopdTreatmentRecommendation) {}
            override suspend fun createCall() = webService.saveCopdTreatmentCheck(memoryCache.tokenString, treatmentCheck)
            override suspend fun loadLocal(): CopdTreatmentRecommendation? = null
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    override fun triggerFirstGreenCheck() {
        analyticsRepo.logEvent("copd_first_green_check")
    }

    /**
     * The token string is fixed when the source is made; a later token reaches only sources made
     * after it.
     */
    override fun getPastTreatmentChecks(): PagingSource<Int, Any> = PaginatedCopdPastChecks(webService, memoryCache.tokenString)
}
