/*
 * Declares the sign-in and session contract in two generations. Older members return LiveData of
 * OldResource, and several are marked deprecated. Their replacements are suspend functions
 * returning Flow of Resource, or a StateFlow or SharedFlow. The sign-in routes are a password
 * login, an SMS code, BankID on this or another device, and an authentication URL. Session readers
 * such as isAuthorizedUser, getUserName and getUserId sit beside them.
 */
package se.selnedor.asthmatuner.model.repository

import androidx.lifecycle.LiveData
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.GetAuthenticationUrlModel
import se.selnedor.asthmatuner.model.models.Login
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.TermsAndConditions
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.UserApprovesTerms
import se.selnedor.asthmatuner.model.models.bankid.BankIdModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdOtherModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdRequestModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdResponseOtherDevice
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.Resource

/**
 * Logging in and out, the session token and its refresh, terms, and the event raised when the
 * backend rejects a request as unauthorized.
 */
interface AuthenticationRepository {
    @Deprecated("Use isAuthorizedUser()")
    fun oldIsAuthorizedUser(): LiveData<Boolean>

    /**
     * A StateFlow always holds a value, so a new collector gets the current state at once.
     */
    fun isAuthorizedUser(): StateFlow<Boolean>

    @Deprecated("Use unAuthorizedRequestMade()")
    fun oldUnAuthorizedRequestMade(): LiveData<Event<Unit>>

    /**
     * Emitted through triggerUnAuthorizedRequestMade, which COPDRepositoryImpl calls from
     * onUnauthorized after a 401.
     */
    fun unAuthorizedRequestMade(): SharedFlow<Event<Unit>>

    fun getUserName(): String?

    fun getUserId(): String?

    suspend fun refreshToken(): Flow<Resource<Token>>

    @Deprecated("Use refreshToken()")
    fun oldRefreshToken(): LiveData<OldResource<Token>>

    fun logout()

    fun oldGetLatestTerms(): LiveData<OldResource<TermsAndConditions>>

    suspend fun getLatestTerms(): Flow<Resource<TermsAndConditions>>

    /**
     * Takes no token or patient id, though the NewApiImpl endpoint for accepting terms needs both,
     * so the implementation supplies them.
     */
    suspend fun acceptTermsAndConditions(terms: UserApprovesTerms): Flow<Resource<Unit>>

    fun approveTermsAndConditions(terms: UserApprovesTerms): LiveData<OldResource<Unit>>

    suspend fun getBankIdInfoOtherDevice(): Flow<Resource<BankIdOtherModel>>

    suspend fun getBankIdInfoSameDevice(): Flow<Resource<BankIdModel>>

    suspend fun loginBankIdSameDevice(body: BankIdRequestModel): Flow<Resource<Token>>

    /**
     * Unlike loginBankIdSameDevice, this answers with a BankIdResponseOtherDevice, not a Token.
     */
    suspend fun loginBankIdOtherDevice(body: BankIdRequestModel): Flow<Resource<BankIdResponseOtherDevice>>

    /**
     * NewApiImpl posts this map as the JSON body and returns the raw HttpResponse unread.
     */
    suspend fun cancelBankIdRequest(body: Map<String, String>): Flow<Resource<HttpResponse>>

    fun getSignicatAuthenticationUrl(getAuthenticationUrlModel: GetAuthenticationUrlModel): LiveData<Event<OldResource<String>>>

    fun shouldRefreshToken(): Boolean

    fun isBankIdLogin(): Boolean

    fun login(login: Login): LiveData<OldResource<Token>>

    fun loginWithSms(login: LoginWithSms): LiveData<Event<OldResource<Unit>>>

    fun requestVerificationCode(phoneNumber: String): LiveData<OldResource<Unit>>

    /**
     * Raises the unauthorized event, at most once per 10 minutes.
     */
    fun triggerUnAuthorizedRequestMade()
}
