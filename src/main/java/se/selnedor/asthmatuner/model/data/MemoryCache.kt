package se.selnedor.asthmatuner.model.data

import androidx.lifecycle.LiveData

import annotations.SerializerAnnotation

import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Instant

import org.threeten.bp.LocalDateTime

import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.model.models.Profile
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.User

/**
 * An in memory cache of values like current user, current patient etc.
 */
interface MemoryCache {

    fun logout()

    // Older accessor variants
    @SerializerAnnotation
    fun oldGetRefreshTokenExpires(): LocalDateTime

    /**
     * These older accessors give LiveData and LocalDateTime forms of values that are also exposed
     * below as StateFlow and Instant.
     */
    @SerializerAnnotation
    fun oldGetTokenExpires(): LocalDateTime

    @SerializerAnnotation
    fun oldGetTokenString(): String

    @SerializerAnnotation
    fun oldGetUser(): LiveData<User>

    @SerializerAnnotation
    fun oldIsAuthorizedUser(): LiveData<Boolean>

    val tokenExpires: Instant

    val isAuthorizedUser: StateFlow<Boolean>

    val tokenString: String

    val user: StateFlow<User?>

    val userId: String?

    val userName: String?

    val isBankIdLogin: Boolean
    /**
     * Non-null. The implementation throws when no token is held.
     */
    val primaryPatientId: String

    /**
     * Falls back to primaryPatientId when no patient is selected.
     */
    val currentPatientId: String

    /**
     * The current selected patient. Can be primary logged in user or a linked patient.
     */
    val currentPatient: LiveData<Patient?>

    fun setCurrentPatient(item: Patient)

    fun setUser(item: User)

    val refreshToken: String

    val refreshTokenExpires: Instant

    fun storeToken(token: Token)

    fun updateProfile(profile: Profile)
}
