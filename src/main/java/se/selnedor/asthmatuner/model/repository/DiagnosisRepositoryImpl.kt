/*
 * Wraps the diagnosis-period network calls in resource objects, so callers get results as LiveData
 * or, for starting a period, from a suspending fetch. Each of the three older calls builds an
 * OldNetworkResource. Its createCall calls Api with the older token from MemoryCache, its
 * saveCallResult writes into a field-level MutableLiveData, and its loadFromDb returns that same
 * field. Starting a period goes through NewApiImpl with the newer token instead. Every resource
 * runs the base onUnauthorized handling first and then notifies the authentication repository.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import okhttp3.ResponseBody

import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.DiagnosisWeek
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.UpdateMeasurementComment
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.NewApiImpl
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.OldResource

class DiagnosisRepositoryImpl(
    private val webService: Api,
    private val api: NewApiImpl,
    private val memoryCache: MemoryCache,
    private val appExecutors: AppExecutors,
    private val authRepo: AuthenticationRepository
) : DiagnosisRepository {

    /**
     * These live as long as the repository and are shared by every call of the matching method.
     * Each call's loadFromDb returns the same instance and saveCallResult overwrites it, so a
     * later fetch changes the value seen by earlier callers' sources.
     */
    private val getMeasurements = MutableLiveData<List<DiagnosisWeek>>()
    private val postMeasurement = MutableLiveData<Unit>()
    private val updateComments = MutableLiveData<Unit>()

    /**
     * Nothing is cached or stored for this call. loadLocal gives null, shouldFetchFromNetwork is
     * always true and saveCallResult ignores the Unit result, so only the outcome of createCall
     * matters.
     */
    override suspend fun startNewDiagnosisPeriod(startDiagnosisPeriod: StartDiagnosisPeriod) =
        object : NetworkResource<Unit>() {
            override suspend fun createCall() {
                api.startNewDiagnosisPeriod(memoryCache.tokenString, startDiagnosisPeriod)
            }

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            override suspend fun loadLocal() = null

            override fun shouldFetchFromNetwork() = true

            override fun saveCallResult(result: Unit) { }
        }.fetch()

    override fun getMeasurements(): LiveData<OldResource<List<DiagnosisWeek>>> {
        return object : OldNetworkResource<List<DiagnosisWeek>, List<DiagnosisWeek>>(appExecutors) {

            override fun shouldFetch(data: List<DiagnosisWeek>?) = true

            override fun loadFromDb() = getMeasurements

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            /**
             * The patient id is read from MemoryCache when the call is created, so the list
             * belongs to whichever patient is current at request time.
             */
            override fun createCall() = webService.getDiagnosisMeasurements(memoryCache.oldGetTokenString(), memoryCache.currentPatientId)

            override fun saveCallResult(item: List<DiagnosisWeek>) = getMeasurements.setValue(item)
        }.asLiveData()
    }

    override fun postMeasurement(measurement: DiagnosisMeasurement): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {

            override fun shouldFetch(data: Unit?) = true

            override fun loadFromDb() = postMeasurement

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            override fun createCall() = webService.postDiagnosisMeasurement(memoryCache.oldGetTokenString(), measurement)

            /**
             * The response body is discarded, and success is recorded in the shared holder only as
             * Unit.
             */
            override fun saveCallResult(item: ResponseBody) = postMeasurement.setValue(Unit)
        }.asLiveData()
    }

    override fun updateComments(comments: List<UpdateMeasurementComment>): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {

            override fun shouldFetch(data: Unit?) = true

            override fun loadFromDb() = updateComments

            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            /**
             * All comments are sent in one request, and the list is passed through as given, even
             * when it is empty.
             */
            override fun createCall() = webService.updateDiagnosisComments(memoryCache.oldGetTokenString(), comments)

            override fun saveCallResult(item: ResponseBody) = updateComments.setValue(Unit)
        }.asLiveData()
    }

}
