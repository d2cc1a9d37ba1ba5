package se.selnedor.asthmatuner.model.repository

import Y9.f_2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import l8.e_2

import org.threeten.bp.LocalDateTime

import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.ChangePassword
import se.selnedor.asthmatuner.model.models.Invite
import se.selnedor.asthmatuner.model.models.Password
import se.selnedor.asthmatuner.model.models.Patient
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
import se.selnedor.asthmatuner.network.paging.PaginatedPatientNotifications

/**
 * Covers user, patient, relative and notification data. Methods returning f_2 are suspend calls;
 * the others return LiveData that callers observe.
 */
interface UserRepository {
    /**
     * Nullable, so observers must handle a missing patient.
     */
    val currentPatient: LiveData<Patient?>

    suspend fun acceptClinicInvitation(clinicInviteId: Int): f_2

    fun answerRelativeInvite(invite: Invite, accept: Boolean): LiveData<OldResource<Unit>>

    fun changePassword(changePassword: ChangePassword): LiveData<OldResource<Token>>

    suspend fun completeOnBoarding(): f_2

    fun completeQuestionnaire(
        questionnaireId: String,
        questionnaireAnswer: QuestionnaireAnswer
    ): LiveData<OldResource<Unit>>

    fun completeTestStreak(): LiveData<OldResource<Reward?>>

    /**
     * Its result arrives wrapped in Event, as with savePBEvent, savePatientProfile and
     * startNewDiagnosisPeriod, unlike the plain OldResource returns.
     */
    fun createRelativeProfile(relativeProfile: RelativeProfile): LiveData<Event<OldResource<Unit>>>

    suspend fun getFollowingRelations(): f_2

    fun getNotificationsPage(): PaginatedPatientNotifications

    /**
     * Returned as MutableLiveData typed Any, so callers can also write to it. The same holds for
     * push and questionnaireCompleted.
     */
    fun getRelationChanges(): MutableLiveData<Any>

    fun getStreakRewards(): LiveData<OldResource<List<Reward>>>

    suspend fun getUser(): f_2

    /**
     * LocalDateTime carries no time zone, so any comparison assumes both sides use the same zone.
     */
    fun getUserUpdateTimestamp(): LocalDateTime

    val isPrimaryPatient: Boolean

    fun loadPatient(patientId: String? = null): LiveData<OldResource<Patient>>

    @e_2
    fun loadUser(shouldFetch: Boolean = true): LiveData<OldResource<User>>

    suspend fun markNotificationAsRead(notification: UpdatePatientNotification): f_2

    fun push(): MutableLiveData<Any>

    fun questionnaireCompleted(): MutableLiveData<Any>

    suspend fun rejectClinicInvitation(clinicInviteId: Int): f_2

    suspend fun removeFollower(userId: String): f_2

    fun savePBEvent(profile: UpdateProfile): LiveData<Event<OldResource<Unit>>>

    @e_2
    fun savePatientProfile(profile: UpdateProfile): LiveData<Event<OldResource<Patient>>>

    /**
     * Pairs with selectedRelative, which exposes the chosen relation wrapped in an Event.
     */
    fun selectRelative(relation: Relation)

    fun selectedRelative(): LiveData<Event<Relation>>

    fun sendInvite(invite: RelativeInvite): LiveData<OldResource<Unit>>

    fun setNewPassword(password: Password): LiveData<OldResource<Unit>>

    fun setUserAsCurrentPatient()

    @e_2
    fun startNewDiagnosisPeriod(startDiagnosisPeriod: StartDiagnosisPeriod): LiveData<Event<OldResource<Unit>>>

    fun startTestStreak(): LiveData<OldResource<TestStreak?>>

    suspend fun stopFollowing(patientId: String): f_2

    /**
     * Declared alongside push, which returns a writable LiveData.
     */
    fun triggerPush()

    suspend fun updateProfile(profile: UpdateProfile): f_2

    suspend fun updateTools(userMode: UserMode): f_2

    @e_2
    fun updateUserMode(userMode: UserMode): LiveData<OldResource<Unit>>
}
