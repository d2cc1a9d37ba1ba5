/*
 * Keeps the session in memory on top of LocalStorage. When constructed, checkToken loads the
 * stored token and sets the login flow to true only if the refresh token has not expired.
 * storeToken later persists a token and sets it to true, and logout clears storage and resets the
 * flows. Most token getters use !! and throw when no token is loaded. The user is exposed both as
 * LiveData and as a StateFlow, kept in step by setUser, logout and updateProfile.
 */
package se.selnedor.asthmatuner.model.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import annotations.SerializerAnnotation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import org.threeten.bp.LocalDateTime

import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.utils.DateTimeUtils

class MemoryCacheImpl constructor(
    private val dispatcher: CoroutineDispatcher,
    private val localStorage: LocalStorage
) :
    MemoryCache {

    /**
     * Assigned only in checkToken, which the init block runs, so it is set before any caller can
     * read it.
     */
    private lateinit var _login: MutableStateFlow<Boolean>

    // A stored token counts as logged in until its refresh token expires
    private fun checkToken() {
        val token = localStorage.getToken()
        // The check uses >=, so a refresh token expiring exactly now still counts as logged in.
        if (token != null && token.refreshTokenExpires >= Clock.System.now()) {
            this.token = token
            _login = MutableStateFlow(true)
        } else {
            _login = MutableStateFlow(false)
        }
    }

    protected var token: Token? = null

    private val _oldUser = MutableLiveData<User>()
    private var _user = MutableStateFlow<User?>(null)
    private val _currentPatient = MutableLiveData<Patient?>()
    private val _currentSharedPatient = MutableStateFlow<Patient?>(null)

    /**
     * This block must stay below the token declaration. Otherwise token's null initializer would
     * run after checkToken and wipe out the loaded token.
     */
    init {
        checkToken()
    }


    @SerializerAnnotation
    override fun oldGetRefreshTokenExpires(): LocalDateTime {
        // Throws when no token is loaded. The Instant is converted to a UTC date-time and reparsed
        // from its string form.
        return LocalDateTime.parse(DateTimeUtils.toLocalDateTimeUTC(token?.refreshTokenExpires!!).toString())
    }

    @SerializerAnnotation
    override fun oldGetTokenExpires(): LocalDateTime {
        return LocalDateTime.parse(DateTimeUtils.toLocalDateTimeUTC(token?.expires!!).toString())
    }

    @SerializerAnnotation
    override fun oldGetTokenString(): String {
        return "Bearer ${token!!.accessToken}"
    }

    @SerializerAnnotation
    override fun oldGetUser(): LiveData<User> {
        return _oldUser
    }

    @SerializerAnnotation
    override fun oldIsAuthorizedUser(): LiveData<Boolean> {
        // Each call wraps the flow in a new LiveData that collects on the injected dispatcher.
        return isAuthorizedUser.asLiveData(dispatcher)
    }


    override val tokenExpires: Instant
        get() = token?.expires!!

    /**
     * Typed as MutableStateFlow, so holders of this concrete class can also write the login state.
     */
    override val isAuthorizedUser: MutableStateFlow<Boolean>
        get() = _login

    override val tokenString: String
        get() = "Bearer ${token?.accessToken}"

    override val user: StateFlow<User?>
        get() = _user.asStateFlow()

    override val userId: String?
        get() = localStorage.loadUserName()

    override val userName: String?
        get() = when (token!!.firstName) {
            null -> null
            else -> token!!.firstName + " " + token!!.lastName
        }

    override val isBankIdLogin: Boolean
        get() {
            // Only the exact, case-sensitive string "BankId" counts.
            return when (token!!.loginType) {
                "BankId" -> true
                else -> false
            }
        }

    override val primaryPatientId: String
        get() = token!!.patientId

    override val currentPatient: LiveData<Patient?>
        get() = _currentPatient

    /**
     * With no selected patient this falls back to primaryPatientId, which throws when no token is
     * loaded.
     */
    override val currentPatientId: String
        get() = _currentPatient.value?.id ?: primaryPatientId


    override val refreshToken: String
        get() = token?.refreshToken!!

    override val refreshTokenExpires: Instant
        get() = token?.refreshTokenExpires!!


    override fun logout() {
        localStorage.clear()
        _login.value = false
        // postValue is asynchronous, so LiveData observers may see null after the StateFlows have
        // already been cleared.
        _currentPatient.postValue(null)
        _oldUser.postValue(null)

        _user.value = null
    }


    override fun setUser(item: User) {
        // LiveData.value must be set on the main thread, so setUser and setCurrentPatient need
        // main-thread callers.
        _oldUser.value = item
        _user.value = item
    }

    override fun setCurrentPatient(item: Patient) {
        _currentPatient.value = item
        _currentSharedPatient.value = item
    }


    override fun storeToken(token: Token) {
        // Persists first and sets the login flag last, so anything reacting to true already finds
        // the token in memory.
        localStorage.storeToken(token)
        this.token = token
        _login.value = true
    }

    override fun updateProfile(profile: Profile) {
        // Does nothing for the patient when none is selected. The new patient is posted
        // asynchronously, while the user StateFlow is updated at once.
        val current = _currentPatient.value?.copy()
        current?.let {
            val updated = it.copy(currentProfile = profile)
            _currentPatient.postValue(updated)
        }
        _user.value?.let {
            _user.value = it.copy(patient = it.patient.copy(currentProfile = profile))
        }
    }

}
