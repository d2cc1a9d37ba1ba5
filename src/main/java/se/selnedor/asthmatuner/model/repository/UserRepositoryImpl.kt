/*
 * Implements the user repository by wrapping each server operation in an anonymous resource
 * object. Each object supplies the request, where a successful result is stored and what local
 * value to offer. Methods returning LiveData build OldNetworkResource or NetworkOnlyEventResource
 * subclasses over webService, using memoryCache.oldGetTokenString(). Suspend methods build
 * NetworkResource subclasses over api, mostly with memoryCache.tokenString, and return whatever
 * fetch() yields. Shared state lives in memoryCache (token, user, current and primary patient ids,
 * current patient, profile) and in private MutableLiveData fields that double as the local source
 * each resource reads back.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import l8.e_2


import okhttp3.ResponseBody

import org.threeten.bp.LocalDateTime

import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.data.MemoryCache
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
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiResponse
import se.selnedor.asthmatuner.network.NetworkOnlyEventResource
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.NewApiImpl
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.paging.PaginatedPatientNotifications

/**
 * webService serves the LiveData-returning operations and api the suspend ones. Every createCall
 * reads the token and patient ids from memoryCache when it runs, not when the public method is
 * invoked, so memoryCache must hold them by then.
 */
class UserRepositoryImpl(
    private val webService: Api,
    private val api: NewApiImpl,
    private val memoryCache: MemoryCache,
    private val appExecutors: AppExecutors,
    private val authRepo: AuthenticationRepository
) : UserRepository {

    /**
     * Each field from here to sendInvite is written in a resource's saveCallResult and returned
     * from the same resource's loadFromDb, tying the stored value to that resource's output. A
     * value written once stays in the field for the repository's lifetime, so a later resource
     * over the same field finds the earlier value still set.
     */
    private val newDiagnosisPeriod = MutableLiveData<Unit>()
    private val startTestStreak = MutableLiveData<TestStreak>()
    private val completeTestStreak = MutableLiveData<Reward>()
    private val rewards = MutableLiveData<List<Reward>>()
    private val _userMode = MutableLiveData<Unit>()
    private val relativeInvite = MutableLiveData<Unit>()
    private val newPB = MutableLiveData<Unit>()
    private val relChanges = MutableLiveData<Unit>()
    private val newPassword = MutableLiveData<Unit>()
    private val sendInvite = MutableLiveData<Unit>()
    /**
     * replay = 1 keeps only the most recently emitted list, which getFollowingRelations reads
     * synchronously through replayCache; until the first emission the cache is empty.
     */
    private val followingRelationsFlow =  MutableSharedFlow<List<FollowingRelation>>(replay = 1)
    /**
     * Written only by triggerPush, which updateProfile and savePatientProfile call after caching a
     * returned profile; push() hands out this same instance.
     */
    private val push = MutableLiveData<Event<Unit>>()
    private val selectedRelation = MutableLiveData<Event<Relation>>()
    /**
     * Initialised at construction, so getUserUpdateTimestamp returns the repository's creation
     * time until loadUser or getUser saves a user; both set it to the time of the save.
     */
    private var userLastUpdateTimestamp: LocalDateTime = LocalDateTime.now()
    private val _completeQuestionnaire = MutableLiveData<Unit>()
    /**
     * Set together with _completeQuestionnaire in completeQuestionnaire and exposed through
     * questionnaireCompleted(); each completion stores a fresh Event object even though the
     * payload is always Unit.
     */
    private val _questionnaireCompleted = MutableLiveData<Event<Unit>>()
    /**
     * Receives the Token returned by changePassword, after memoryCache.storeToken has been called
     * with it.
     */
    private val token = MutableLiveData<Token>()

    /**
     * Returns the resource state wrapped in Event through asEventLiveData. The response body is
     * ignored; success is marked only by writing Unit to newDiagnosisPeriod.
     */
    @e_2
    override fun startNewDiagnosisPeriod(startDiagnosisPeriod: StartDiagnosisPeriod): LiveData<Event<OldResource<Unit>>> {
        return object : NetworkOnlyEventResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                // Assigning value is LiveData.setValue, which must run on the main thread, so
                // every saveCallResult in this class that writes a field depends on being invoked
                // there.
                newDiagnosisPeriod.value = Unit
            }

            override fun createCall() = webService
                .newDiagnosisPeriod(memoryCache.oldGetTokenString(), startDiagnosisPeriod)

            override fun loadFromDb() = newDiagnosisPeriod

            /**
             * Always true, so this resource never skips the request because of what loadFromDb
             * holds; the same holds for every resource here except loadUser.
             */
            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                // super runs first to keep the base class's unauthorized handling, then authRepo
                // is notified; every resource in this class repeats this pair.
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asEventLiveData()
    }


    /**
     * TestStreak is both the network and the stored type, so the server's object is kept unchanged
     * in the startTestStreak field that loadFromDb returns.
     */
    override fun startTestStreak(): LiveData<OldResource<TestStreak>> {
        return object : OldNetworkResource<TestStreak, TestStreak>(appExecutors) {
            override fun saveCallResult(item: TestStreak) {
                startTestStreak.value = item

            }

            override fun createCall(): LiveData<ApiResponse<TestStreak>> {
                return webService.startTestStreak(memoryCache.oldGetTokenString())
            }

            override fun loadFromDb(): LiveData<TestStreak> {
                return startTestStreak
            }

            override fun shouldFetch(data: TestStreak?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }


    /**
     * Same shape as startTestStreak: the Reward returned by the server is kept in
     * completeTestStreak and served back through loadFromDb.
     */
    override fun completeTestStreak(): LiveData<OldResource<Reward>> {
        return object : OldNetworkResource<Reward, Reward>(appExecutors) {
            override fun saveCallResult(item: Reward) {
                completeTestStreak.value = item

            }

            override fun createCall(): LiveData<ApiResponse<Reward>> {
                return webService.completeTestStreak(memoryCache.oldGetTokenString())
            }

            override fun loadFromDb(): LiveData<Reward> {
                return completeTestStreak
            }

            override fun shouldFetch(data: Reward?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }



    /**
     * Each response replaces the previous list wholesale; an empty list from the server is stored
     * as empty.
     */
    override fun getStreakRewards(): LiveData<OldResource<List<Reward>>> {
        return object : OldNetworkResource<List<Reward>, List<Reward>>(appExecutors) {
            override fun saveCallResult(item: List<Reward>) {
                rewards.value = item
            }

            override fun createCall(): LiveData<ApiResponse<List<Reward>>> {
                return webService.getStreakRewards(memoryCache.oldGetTokenString())
            }

            override fun loadFromDb(): LiveData<List<Reward>> {
                return rewards
            }

            override fun shouldFetch(data: List<Reward>?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * A null patientId means the patient already selected in memoryCache. For example,
     * loadPatient(null) with currentPatientId "p7" requests p7, while loadPatient("p9") requests
     * p9. In either case the result becomes the current patient, so loading another id switches
     * the selection.
     */
    override fun loadPatient(patientId: String?): LiveData<OldResource<Patient>> {
        return object : OldNetworkResource<Patient, Patient>(appExecutors) {
            override fun saveCallResult(item: Patient) {
                memoryCache.setCurrentPatient(item)
            }

            override fun createCall(): LiveData<ApiResponse<Patient>> {
                return if (patientId == null) {
                    webService.getPatient(
                        memoryCache.oldGetTokenString(),
                        memoryCache.currentPatientId
                    )
                } else {
                    webService.getPatient(memoryCache.oldGetTokenString(), patientId)
                }
            }

            override fun loadFromDb(): LiveData<Patient> {
                // currentPatient has a nullable element type; the cast lines it up with the
                // resource's Patient parameter.
                return memoryCache.currentPatient as LiveData<Patient>
            }

            override fun shouldFetch(data: Patient?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * shouldFetch returns the caller's flag regardless of what is cached. With false, the resource
     * relies on whatever memoryCache.oldGetUser() already holds; with true, the server is asked.
     */
    @e_2
    override fun loadUser(shouldFetch: Boolean): LiveData<OldResource<User>> {
        return object : OldNetworkResource<User, User>(appExecutors) {
            override fun saveCallResult(item: User) {
                // The timestamp is taken before the user is stored. The user's own patient is then
                // made current, replacing any patient selected earlier.
                userLastUpdateTimestamp = LocalDateTime.now()
                memoryCache.setUser(item)
                item.let {
                    memoryCache.setCurrentPatient(it.patient)
                }
            }

            override fun createCall(): LiveData<ApiResponse<User>> {
                return webService.getUser(memoryCache.oldGetTokenString())
            }

            override fun loadFromDb(): LiveData<User> {
                return memoryCache.oldGetUser()
            }

            override fun shouldFetch(data: User?) = shouldFetch
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.asLiveData()
    }


    /**
     * Suspend counterpart of loadUser over api. loadLocal peeks at memoryCache.user.value without
     * observing it, and the save step repeats loadUser's three updates, so both paths leave
     * memoryCache and the timestamp in the same state.
     */
    override suspend fun getUser() = object : NetworkResource<User>() {
            override suspend fun loadLocal(): User? {
                return memoryCache.user.value
            }

            override suspend fun createCall(): User {
                return api.getUser(memoryCache.tokenString)
            }

            override fun saveCallResult(result: User) {
                userLastUpdateTimestamp = LocalDateTime.now()
                memoryCache.setUser(result)
                result.let {
                    memoryCache.setCurrentPatient(it.patient)
                }
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.fetch()

    /**
     * A successful completion writes two fields. _completeQuestionnaire feeds this resource's own
     * loadFromDb. _questionnaireCompleted reaches observers of questionnaireCompleted() who did
     * not start this call.
     */
    override fun completeQuestionnaire(
        questionnaireId: String,
        questionnaireAnswer: QuestionnaireAnswer
    ): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                _completeQuestionnaire.value = Unit
                _questionnaireCompleted.value = Event(Unit)
            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                return webService.completeQuestionnaire(
                    memoryCache.oldGetTokenString(),
                    questionnaireId,
                    questionnaireAnswer
                )
            }

            override fun loadFromDb(): LiveData<Unit> {
                return _completeQuestionnaire
            }

            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.asLiveData()
    }

    /**
     * Nothing is cached: loadLocal gives null, the response is dropped and saveCallResult does
     * nothing. followingRelationsFlow therefore keeps its previous list until
     * getFollowingRelations saves a new one.
     */
    override suspend fun stopFollowing(patientId: String) = object : NetworkResource<Unit>() {
            override suspend fun loadLocal(): Unit? {
                return null
            }

            override suspend fun createCall(): Unit {
                api.stopFollowingFlow(memoryCache.tokenString, patientId)
                return Unit
            }

            override fun saveCallResult(result: Unit) {
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.fetch()

    /**
     * Builds a new pager on every call. The token and currentPatientId are read once here, so a
     * pager already handed out keeps the patient that was current when it was built.
     */
    override fun getNotificationsPage(): PaginatedPatientNotifications {
        return PaginatedPatientNotifications(api, memoryCache.oldGetTokenString(), memoryCache.currentPatientId)
    }

    /**
     * The server answers with a new Token. saveCallResult first passes it to
     * memoryCache.storeToken, then publishes it through token for this resource's loadFromDb.
     */
    override fun changePassword(changePassword: ChangePassword): LiveData<OldResource<Token>> {
        return object : OldNetworkResource<Token, Token>(appExecutors) {
            override fun saveCallResult(item: Token) {
                memoryCache.storeToken(item)
                token.value = item
            }

            override fun createCall(): LiveData<ApiResponse<Token>> {
                return webService.changePassword(memoryCache.oldGetTokenString(), changePassword)
            }

            override fun loadFromDb(): LiveData<Token> {
                return token
            }

            override fun shouldFetch(data: Token?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.asLiveData()
    }

    /**
     * Same shape as stopFollowing but keyed by the follower's user id; no local list or field is
     * updated.
     */
    override suspend fun removeFollower(userId: String) = object : NetworkResource<Unit>() {
            override suspend fun loadLocal(): Unit? {
                return null
            }

            override suspend fun createCall(): Unit {
                api.removeFollowerFlow(memoryCache.tokenString, userId)
                return Unit
            }

            override fun saveCallResult(result: Unit) {
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    /**
     * Returns the same relChanges instance that createRelativeProfile writes, so observers learn
     * when a relative profile is created; because it is exposed mutable, callers can also post to
     * it.
     */
    override fun getRelationChanges(): MutableLiveData<Unit> = relChanges

    /**
     * Makes the signed-in user's own patient current again. If no user is loaded, or the user has
     * no patient, the current patient stays as it was.
     */
    override fun setUserAsCurrentPatient() {

        memoryCache.oldGetUser().value?.let {
            it.patient?.let { patient ->
                memoryCache.setCurrentPatient(patient)
            }
        }
    }

    /**
     * Live view into memoryCache; in this class it changes through loadPatient, loadUser, getUser,
     * setUserAsCurrentPatient and the setUser calls.
     */
    override val currentPatient: LiveData<Patient?>
        get() = memoryCache.currentPatient

    /**
     * Sends the mode for primaryPatientId whatever patient is current, whereas updateTools sends
     * for currentPatientId. Success is recorded only as a Unit write to _userMode.
     */
    @e_2
    override fun updateUserMode(userMode: UserMode): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                _userMode.value = Unit
            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                return webService.updateUserMode(
                    memoryCache.oldGetTokenString(),
                    memoryCache.primaryPatientId,
                    userMode
                )
            }

            override fun loadFromDb(): LiveData<Unit> {
                return _userMode
            }

            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * Targets currentPatientId, so when a relative is selected the request is made for that
     * relative rather than the primary patient; nothing is stored on success.
     */
    override suspend fun updateTools(userMode: UserMode) = object : NetworkResource<Unit>() {
            override suspend fun loadLocal(): Unit? {
                return null
            }

            override suspend fun createCall(): Unit {
                api.updateTools(
                    memoryCache.tokenString,
                    memoryCache.currentPatientId,
                    userMode
                )
                return Unit
            }

            override fun saveCallResult(result: Unit) {
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    /**
     * accept picks the endpoint: true calls acceptFollowerInvite, false calls
     * rejectFollowerInvite. Both send the invite id as text, so id 42 becomes "42". Either outcome
     * writes the same Unit to relativeInvite, so the stored value does not tell accept from
     * reject.
     */
    override fun answerRelativeInvite(
        invite: Invite,
        accept: Boolean
    ): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                relativeInvite.value = Unit
            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                return when (accept) {
                    true -> webService.acceptFollowerInvite(
                        memoryCache.oldGetTokenString(),
                        invite.id.toString()
                    )
                    false -> webService.rejectFollowerInvite(
                        memoryCache.oldGetTokenString(),
                        invite.id.toString()
                    )
                }
            }

            override fun loadFromDb(): LiveData<Unit> {
                return relativeInvite
            }

            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * Event-wrapped like startNewDiagnosisPeriod. Success writes relChanges, the field returned by
     * getRelationChanges(), so its observers are notified of the new relative profile.
     */
    override fun createRelativeProfile(relativeProfile: RelativeProfile): LiveData<Event<OldResource<Unit>>> {
        return object : NetworkOnlyEventResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                relChanges.value = Unit
            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                return webService.registerRelative(
                    memoryCache.oldGetTokenString(),
                    relativeProfile
                )
            }

            override fun loadFromDb(): LiveData<Unit> {
                return relChanges
            }

            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asEventLiveData()
    }

    /**
     * Unlike changePassword, the response body is discarded and no token is stored; only
     * newPassword receives Unit.
     */
    override fun setNewPassword(password: Password): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                newPassword.value = Unit

            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                return webService.setPassword(memoryCache.oldGetTokenString(), password)
            }

            override fun loadFromDb(): LiveData<Unit> {
                return newPassword
            }

            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.asLiveData()
    }


    /**
     * The invite is sent for currentPatientId. Inside the object, sendInvite used as a value
     * refers to the property, not to this method.
     */
    override fun sendInvite(invite: RelativeInvite): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {

            override fun saveCallResult(item: ResponseBody) {
                sendInvite.value = Unit

            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                return webService.sendFollowerInvite(
                    memoryCache.oldGetTokenString(),
                    memoryCache.currentPatientId,
                    invite
                )
            }

            override fun loadFromDb(): LiveData<Unit> {
                return sendInvite
            }

            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.asLiveData()
    }

    /**
     * Updates the current patient's profile, caches the returned Profile through
     * memoryCache.updateProfile and writes newPB. It does not call triggerPush, unlike
     * updateProfile and savePatientProfile.
     */
    override fun savePBEvent(profile: UpdateProfile): LiveData<Event<OldResource<Unit>>> {
        return object : NetworkOnlyEventResource<Unit, Profile>(appExecutors) {
            override fun saveCallResult(item: Profile) {
                memoryCache.updateProfile(item)
                newPB.value = Unit

            }

            override fun createCall(): LiveData<ApiResponse<Profile>> {
                return webService.updateProfile(
                    memoryCache.oldGetTokenString(),
                    memoryCache.currentPatientId, profile
                )
            }

            override fun loadFromDb(): LiveData<Unit> {
                return newPB
            }

            override fun shouldFetch(data: Unit?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.asEventLiveData()
    }

    /**
     * Suspend variant that targets primaryPatientId rather than currentPatientId. After caching
     * the profile, it calls triggerPush, which assigns LiveData.value and so must happen on the
     * main thread.
     */
    override suspend fun updateProfile(profile: UpdateProfile) = object : NetworkResource<Profile>() {
            override suspend fun loadLocal(): Profile? {
                return null
            }

            override suspend fun createCall(): Profile {
                return api.updateProfile(
                    memoryCache.tokenString,
                    memoryCache.primaryPatientId,
                    profile
                )
            }

            override fun saveCallResult(result: Profile) {
                memoryCache.updateProfile(result)
                triggerPush()
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.fetch()

    /**
     * Sends the profile update for currentPatientId but exposes Patient-typed state. loadFromDb
     * returns memoryCache.currentPatient, so observers receive the current patient rather than the
     * raw Profile response.
     */
    override fun savePatientProfile(profile: UpdateProfile): LiveData<Event<OldResource<Patient>>> {
        return object : NetworkOnlyEventResource<Patient, Profile>(appExecutors) {
            override fun saveCallResult(item: Profile) {
                memoryCache.updateProfile(item)
                triggerPush()
            }

            override fun createCall(): LiveData<ApiResponse<Profile>> {
                return webService.updateProfile(
                    memoryCache.oldGetTokenString(),
                    memoryCache.currentPatientId,
                    profile
                )
            }

            override fun loadFromDb(): LiveData<Patient> {
                return memoryCache.currentPatient as LiveData<Patient>
            }

            override fun shouldFetch(data: Patient?) = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.asEventLiveData()
    }

    /**
     * loadLocal gives the last list saved into followingRelationsFlow, or null before any has been
     * saved; a network result always replaces it.
     */
    override suspend fun getFollowingRelations() = object : NetworkResource<List<FollowingRelation>>() {
            override suspend fun loadLocal(): List<FollowingRelation>? {
                // Read from the flow's replay cache without suspending
                return followingRelationsFlow.asSharedFlow().replayCache.firstOrNull()
            }

            override suspend fun createCall(): List<FollowingRelation> {
                return api.getRelativesFollowedFlow(memoryCache.tokenString)
            }

            override fun saveCallResult(result: List<FollowingRelation>) {
                // With replay = 1, each emission overwrites the single cached element that
                // loadLocal reads.
                followingRelationsFlow.tryEmit(result)
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }

        }.fetch()

    /**
     * Returns the backing MutableLiveData itself, so callers may post to it as well as observe it.
     */
    override fun push(): MutableLiveData<Event<Unit>> {
        return push
    }

    override fun triggerPush() {
        push.value = Event(Unit)
    }

    /**
     * Recomputed on each read. For example, currentPatientId "p1" with primaryPatientId "p1" gives
     * true, while a selected relative "p2" gives false.
     */
    override val isPrimaryPatient: Boolean get() {
        return memoryCache.currentPatientId == memoryCache.primaryPatientId
    }

    /**
     * Wraps the relation in a new Event, so selecting the same relation twice still stores a
     * distinct value, read through selectedRelative(). memoryCache's current patient is not
     * changed here.
     */
    override fun selectRelative(relation: Relation) {
        selectedRelation.value = Event(relation)
    }

    override fun selectedRelative(): LiveData<Event<Relation>> {
        return selectedRelation
    }

    override fun getUserUpdateTimestamp(): LocalDateTime {
        return userLastUpdateTimestamp
    }

    override fun questionnaireCompleted(): MutableLiveData<Event<Unit>> {
        return _questionnaireCompleted
    }

    /**
     * Answers for primaryPatientId even when a relative is selected. The response is discarded and
     * nothing is cached. rejectClinicInvitation below has the same shape with the reject endpoint.
     */
    override suspend fun acceptClinicInvitation(clinicInviteId: Int) = object : NetworkResource<Unit>() {
            override suspend fun loadLocal() = null
            override suspend fun createCall(): Unit {
                api.acceptClinicInvitation(memoryCache.tokenString, memoryCache.primaryPatientId, clinicInviteId)
                return Unit
            }

            override fun saveCallResult(result: Unit) {
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    override suspend fun rejectClinicInvitation(clinicInviteId: Int) = object : NetworkResource<Unit>() {
            override suspend fun loadLocal() = null
            override suspend fun createCall(): Unit {
                api.rejectClinicInvitation(memoryCache.tokenString, memoryCache.primaryPatientId, clinicInviteId)
                return Unit
            }

            override fun saveCallResult(result: Unit) {
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    /**
     * Needs only the token; the response is dropped and no local state here records that
     * onboarding finished.
     */
    override suspend fun completeOnBoarding() = object : NetworkResource<Unit>() {
            override suspend fun loadLocal() = null
            override suspend fun createCall(): Unit {
                api.completeOnboarding(memoryCache.tokenString)
                return Unit
            }

            override fun saveCallResult(result: Unit) {
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()

    /**
     * Passes oldGetTokenString to the suspend api, unlike the other api calls here, and targets
     * currentPatientId. The returned PatientNotification is not stored anywhere in this class.
     */
    override suspend fun markNotificationAsRead(notification: UpdatePatientNotification) = object : NetworkResource<PatientNotification>() {
            override suspend fun loadLocal() = null
            override suspend fun createCall(): PatientNotification {
                return api.updateNotification(memoryCache.oldGetTokenString(), memoryCache.currentPatientId, notification)
            }

            override fun saveCallResult(result: PatientNotification) {
            }

            override fun shouldFetchFromNetwork() = true
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.fetch()
}
