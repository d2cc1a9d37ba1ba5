/*
 * Declares upload, replace and update calls that each answer with a ZalsarenTestsContainer, and a
 * partner push that answers with nothing. It also holds the paging source for past sessions.
 * Beside these sit a test-saved flag, an alarm scheduled from a session start, and an event
 * channel fed by triggerRevAfterMedicationSession.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.AddFullZalsaren
import se.selnedor.asthmatuner.model.models.PartnerPushZalsarenSession
import se.selnedor.asthmatuner.model.models.UpdateZalsarenSession
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.network.paging.PaginatedFullSpirometries

/**
 * Uploads and edits of zalsaren sessions, the past sessions by page, and the alarm after a session.
 */
interface ZalsarenRepository {
    fun postFullZalsaren(fullSpirometries: AddFullZalsaren): LiveData<OldResource<ZalsarenTestsContainer>>

    suspend fun pushZalsarenSessionToPartner(partnerPushZalsarenSession: PartnerPushZalsarenSession): Flow<Resource<Unit>>

    /**
     * A PagingSource is not reused once invalidated, so a refresh needs a new instance.
     */
    val fullSpirometries: PaginatedFullSpirometries

    fun replaceZalsarenTest(zalsarenTest: ZalsarenTest, replaceId: String): LiveData<OldResource<ZalsarenTestsContainer>>

    /**
     * The start is an Instant, so no time zone goes with it.
     */
    fun scheduleAfterSessionAlarm(startTime: Instant)

    fun getShouldShowTestSaved(): Boolean

    fun setShouldShowTestSaved()

    fun getRevAfterMedicationSession(): LiveData<Event<ZalsarenTestsContainer>>

    fun triggerRevAfterMedicationSession(revSession: ZalsarenTestsContainer)

    fun updateZalsarenSession(
        updateZalsarenSession: UpdateZalsarenSession,
        sessionId: String
    ): LiveData<OldResource<ZalsarenTestsContainer>>
}
