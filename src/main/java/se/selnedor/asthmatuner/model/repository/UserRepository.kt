/*
 * Declares the data contract for users, patients, relatives, clinic and relative invitations,
 * questionnaires, test streaks and patient notifications. Every network-style result comes wrapped
 * in Resource or OldResource. A few LiveData results are additionally wrapped in Event. A few
 * members are plain synchronous values or calls with no result at all.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import l8.e_2

import org.threeten.bp.LocalDateTime

import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.ChangePassword
import se.selnedor.asthmatuner.model.models.FollowingRelation
import se.selnedor.asthmatuner.model.models.Invite
import se.selnedor.asthmatuner.model.models.Password
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.PatientNotification
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.QuestionnaireAnswer
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.model.models.RelativeInvite
import se.selnedor.asthmatuner.model.models.RelativeProfile
import se.selnedor.asthmatuner.model.models.Reward
import se.selnedor.asthmatuner.model.models.StartDiagnosisPeriod
import se.selnedor.asthmatuner.model.models.TestStreak
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.UpdatePatientNotification
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.models.UserMode
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.network.paging.PaginatedPatientNotifications

/**
 * Covers user, patient, relative and notification data. Methods returning Flow are suspend calls;
 * the others return LiveData that callers observe.
 */
interface UserRepository {
    /**
     * The element type is nullable, so observers must handle the case where no patient is set.
     */
    val currentPatient: LiveData<Patient?>

    suspend fun acceptClinicInvitation(clinicInviteId: Int): Flow<Resource<Unit>>

    /**
     * One method covers both answers: the accept flag decides whether the same invite is accepted
     * or declined.
     */
    fun answerRelativeInvite(invite: Invite, accept: Boolean): LiveData<OldResource<Unit>>

    /**
     * A successful change yields a Token, so callers receive fresh credentials from the result
     * rather than keeping the old ones.
     */
    fun changePassword(changePassword: ChangePassword): LiveData<OldResource<Token>>

    suspend fun completeOnBoarding(): Flow<Resource<Unit>>

    fun completeQuestionnaire(
        questionnaireId: String,
        questionnaireAnswer: QuestionnaireAnswer
    ): LiveData<OldResource<Unit>>

    fun completeTestStreak(): LiveData<OldResource<Reward>>

    /**
     * The result is wrapped in Event, unlike most LiveData methods here. The same holds for
     * savePBEvent, savePatientProfile and startNewDiagnosisPeriod.
     */
    fun createRelativeProfile(relativeProfile: RelativeProfile): LiveData<Event<OldResource<Unit>>>

    suspend fun getFollowingRelations(): Flow<Resource<List<FollowingRelation>>>

    /**
     * Neither suspend nor observable: it hands back a paging object directly, and loading pages is
     * left to that object.
     */
    fun getNotificationsPage(): PaginatedPatientNotifications

    /**
     * Returned as MutableLiveData, so callers can also write to it. The same holds for
     * push and questionnaireCompleted.
     */
    fun getRelationChanges(): MutableLiveData<Unit>

    fun getStreakRewards(): LiveData<OldResource<List<Reward>>>

    suspend fun getUser(): Flow<Resource<User>>

    /**
     * Returned synchronously as a threeten LocalDateTime, with no Resource wrapper.
     */
    fun getUserUpdateTimestamp(): LocalDateTime

    /**
     * A plain synchronous Boolean, unlike the LiveData-based currentPatient.
     */
    val isPrimaryPatient: Boolean

    /**
     * patientId defaults to null, so callers may omit it. What a null id selects is decided by the
     * implementation.
     */
    fun loadPatient(patientId: String? = null): LiveData<OldResource<Patient>>

    /**
     * shouldFetch defaults to true, so a bare loadUser() call asks for a network fetch. Passing
     * false leaves the data source to the implementation.
     */
    @e_2
    fun loadUser(shouldFetch: Boolean = true): LiveData<OldResource<User>>

    /**
     * The result carries the updated PatientNotification, not just success or failure.
     */
    suspend fun markNotificationAsRead(notification: UpdatePatientNotification): Flow<Resource<PatientNotification>>

    fun push(): MutableLiveData<Event<Unit>>

    fun questionnaireCompleted(): MutableLiveData<Event<Unit>>

    suspend fun rejectClinicInvitation(clinicInviteId: Int): Flow<Resource<Unit>>

    suspend fun removeFollower(userId: String): Flow<Resource<Unit>>

    fun savePBEvent(profile: UpdateProfile): LiveData<Event<OldResource<Unit>>>

    @e_2
    fun savePatientProfile(profile: UpdateProfile): LiveData<Event<OldResource<Patient>>>

    /**
     * Returns nothing. The chosen relation is exposed only through selectedRelative as an Event.
     */
    fun selectRelative(relation: Relation)

    fun selectedRelative(): LiveData<Event<Relation>>

    fun sendInvite(invite: RelativeInvite): LiveData<OldResource<Unit>>

    fun setNewPassword(password: Password): LiveData<OldResource<Unit>>

    /**
     * Takes no argument and returns no result, so callers see its effect only through the
     * observable members.
     */
    fun setUserAsCurrentPatient()

    @e_2
    fun startNewDiagnosisPeriod(startDiagnosisPeriod: StartDiagnosisPeriod): LiveData<Event<OldResource<Unit>>>

    fun startTestStreak(): LiveData<OldResource<TestStreak>>

    suspend fun stopFollowing(patientId: String): Flow<Resource<Unit>>

    /**
     * Returns nothing. Any effect must be read through the other observable members.
     */
    fun triggerPush()

    suspend fun updateProfile(profile: UpdateProfile): Flow<Resource<Profile>>

    /**
     * Takes the same UserMode input as updateUserMode, but runs as a suspend Flow call instead of
     * returning LiveData.
     */
    suspend fun updateTools(userMode: UserMode): Flow<Resource<Unit>>

    @e_2
    fun updateUserMode(userMode: UserMode): LiveData<OldResource<Unit>>
}
