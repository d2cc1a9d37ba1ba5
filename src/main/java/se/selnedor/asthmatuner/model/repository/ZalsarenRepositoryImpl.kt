/*
 * Implements ZalsarenRepository by sending zalsaren test data to two web services and keeping the
 * latest results in memory. postFullZalsaren, replaceZalsarenTest and updateZalsarenSession each
 * build an OldNetworkResource that always fetches. Each writes its response into its own
 * MutableLiveData field and reads that field back as its local source.
 * pushZalsarenSessionToPartner uses the coroutine NetworkResource and caches nothing. Each of
 * these four resources reads its token from memoryCache when its call is created and reports
 * unauthorized responses to authRepo. The class also keeps a one-shot test-saved flag and an Event
 * channel for a session after medication, and schedules an alarm-clock broadcast to
 * RevTestAlarmReceiver.
 */
package se.selnedor.asthmatuner.model.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ha.*
import ha.g_2
import ha.i_2
import ha.j_2

import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.reminders.RevTestAlarmReceiver
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.AddFullZalsaren
import se.selnedor.asthmatuner.model.models.PartnerPushZalsarenSession
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSession
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiResponse
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.paging.PaginatedFullSpirometries

/**
 * Holds zalsaren uploads, edits and the follow-up alarm. Results of the old-style calls live
 * only in the in-memory LiveData fields below, not in a database.
 */
class ZalsarenRepositoryImpl(
    private val app: Context,
    private val webService: Api,
    private val newWebService: NewApi,
    private val memoryCache: MemoryCache,
    private val appExecutors: AppExecutors,
    private val authRepo: AuthenticationRepository,
    private val alarmManager: AlarmManager,
    private val remindersRepo: RemindersRepository
) : ZalsarenRepository {


    /**
     * A plain var, not LiveData. setShouldShowTestSaved raises it, and the first
     * getShouldShowTestSaved call after that lowers it again.
     */
    private var _shouldShowTestSaved = false

    /**
     * Each field serves one network method as both save target and loadFromDb source. A later call
     * of the same method overwrites the earlier value, and nothing survives this instance.
     */
    private val _postFullSpirometries = MutableLiveData<ZalsarenTestsContainer>()
    private val _replaceZalsarenTest = MutableLiveData<ZalsarenTestsContainer>()
    private val _updateZalsarenSession = MutableLiveData<ZalsarenTestsContainer>()

    /**
     * Unlike the three containers above, values here are wrapped in Event. It is written by
     * triggerRevAfterMedicationSession and read through getRevAfterMedicationSession.
     */
    private val _revSession = MutableLiveData<Event<ZalsarenTestsContainer>>()


    override fun postFullZalsaren(fullSpirometries: AddFullZalsaren) =
        object : OldNetworkResource<ZalsarenTestsContainer, ZalsarenTestsContainer>(appExecutors) {
            // Always true, so the in-memory value never replaces a request and every call posts
            // again.
            override fun shouldFetch(data: ZalsarenTestsContainer?): Boolean {
                return true
            }

            override fun saveCallResult(item: ZalsarenTestsContainer) {
                // Uses value rather than postValue, which LiveData permits only on the main
                // thread.
                _postFullSpirometries.value = item
            }

            // The token is read when createCall runs, not when postFullZalsaren was invoked.
            override fun createCall(): LiveData<ApiResponse<ZalsarenTestsContainer>> =
                webService.postFullZalsaren(
                    memoryCache.oldGetTokenString(),
                    fullSpirometries
                )

            // Returns the shared field rather than a fresh LiveData, so whatever an earlier post
            // stored is what the resource treats as local data.
            override fun loadFromDb(): LiveData<ZalsarenTestsContainer> = _postFullSpirometries


            // The base handling runs first, then authRepo is told that an unauthorized request was
            // made. Every resource in this class repeats this order.
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()

    override suspend fun pushZalsarenSessionToPartner(partnerPushZalsarenSession: PartnerPushZalsarenSession) =
        object : NetworkResource<Unit>() {
            // Goes to newWebService with memoryCache.tokenString, whereas the other calls use
            // webService with oldGetTokenString.
            override suspend fun createCall() =
                newWebService.pushPartnerZalsarenData(
                    memoryCache.tokenString,
                    partnerPushZalsarenSession
                )

            // Partner pushes keep no local copy, so the local value is always null.
            override suspend fun loadLocal(): Unit? = null
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

            // Always fetches, and the Unit response is discarded on save.
            override fun shouldFetchFromNetwork(): Boolean  = true
            override fun saveCallResult(result: Unit) = Unit
        }.fetch()

    /**
     * The getter builds a new pager on every access. It captures the token and currentPatientId at
     * that moment, so a later patient switch affects only pagers created afterwards.
     */
    override val fullSpirometries: PaginatedFullSpirometries
        get() = PaginatedFullSpirometries(
            webService,
            memoryCache.oldGetTokenString(),
            memoryCache.currentPatientId
        )


    /**
     * replaceId names the test being replaced and is passed to the service together with the new
     * zalsarenTest.
     */
    override fun replaceZalsarenTest(zalsarenTest: ZalsarenTest, replaceId: String) =
        object : OldNetworkResource<ZalsarenTestsContainer, ZalsarenTestsContainer>(appExecutors) {
            override fun shouldFetch(data: ZalsarenTestsContainer?): Boolean {
                return true
            }

            override fun saveCallResult(item: ZalsarenTestsContainer) {
                _replaceZalsarenTest.value = item
            }

            override fun createCall(): LiveData<ApiResponse<ZalsarenTestsContainer>> =
                webService.replaceFullZalsaren(
                    memoryCache.oldGetTokenString(),
                    replaceId,
                    zalsarenTest
                )

            // Shares _replaceZalsarenTest with saveCallResult, so a second replace overwrites the
            // first result.
            override fun loadFromDb(): LiveData<ZalsarenTestsContainer> = _replaceZalsarenTest


            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()

    /**
     * Schedules a single alarm-clock broadcast to RevTestAlarmReceiver, derived from startTime.
     */
    override fun scheduleAfterSessionAlarm(startTime: i_2) {
        val intent = Intent(app, RevTestAlarmReceiver::class.java)
        // Because the request code is fixed at 567 and FLAG_UPDATE_CURRENT is set, repeated calls
        // reuse one PendingIntent. setAlarmClock then replaces the earlier alarm instead of adding
        // another.
        val pendingIntent =
            PendingIntent.getBroadcast(app, 567, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Without exact-alarm permission the method returns silently, with nothing scheduled and
        // no error reported.
        if (remindersRepo.checkExactAlarmPermission()) {
            // The trigger time comes from startTime and 15L through j_2.d(..., g_2.d()).n(), and
            // AlarmClockInfo reads it as wall-clock milliseconds. The null second argument
            // attaches no show intent.
            val alarmClock = AlarmManager.AlarmClockInfo(
                j_2.d(startTime, 15L, g_2.d()).n(),
                null
            )

            alarmManager.setAlarmClock(alarmClock, pendingIntent)
        }
    }


    // Reports the flag once and clears it.
    override fun getShouldShowTestSaved(): Boolean =
        (_shouldShowTestSaved)
            .also { _shouldShowTestSaved = false }

    /**
     * Only raises the flag; the next getShouldShowTestSaved call consumes it.
     */
    override fun setShouldShowTestSaved() {
        _shouldShowTestSaved = true
    }

    /**
     * Returns the same LiveData instance each time, so new observers receive the last Event set,
     * if any.
     */
    override fun getRevAfterMedicationSession(): LiveData<Event<ZalsarenTestsContainer>> {
        return _revSession

    }
    override fun triggerRevAfterMedicationSession(revSession: ZalsarenTestsContainer) {
        // Each call wraps the container in a new Event and sets it with value, which LiveData
        // allows only on the main thread.
        _revSession.value = Event(revSession)
    }

    /**
     * sessionId selects the session to change, and updateZalsarenSession carries the changes sent
     * through patchFullZalsarenSession.
     */
    override fun updateZalsarenSession(
        updateZalsarenSession: UpdateZalsarenSession,
        sessionId: String
    ) = object :
        OldNetworkResource<ZalsarenTestsContainer, ZalsarenTestsContainer>(appExecutors) {

        // Always true, so every update reaches the service.
        override fun shouldFetch(data: ZalsarenTestsContainer?): Boolean = true

        override fun saveCallResult(item: ZalsarenTestsContainer) {
            _updateZalsarenSession.value = item
        }

        override fun createCall(): LiveData<ApiResponse<ZalsarenTestsContainer>> =
            webService.patchFullZalsarenSession(
                memoryCache.oldGetTokenString(),
                sessionId, updateZalsarenSession
            )


        // Reads back the field written by saveCallResult, so an earlier update's result is what
        // the resource sees as local data.
        override fun loadFromDb(): LiveData<ZalsarenTestsContainer> = _updateZalsarenSession

        // As in the other resources, base handling runs first, then authRepo is notified.
        override fun onUnauthorized() {
            super.onUnauthorized()
            authRepo.triggerUnAuthorizedRequestMade()
        }

    }.asLiveData()

}
