/*
 * Handles sign-in, token refresh, terms-of-use, BankID and logout requests for the app, using two
 * generations of network wrappers: LiveData-based OldNetworkResource and NetworkOnlyEventResource
 * over Api, and suspend NetworkResource over NewApiImpl. Successful logins and refreshes store the
 * token in memoryCache, which also answers who is logged in and for how long. Each old-style call
 * reads its result from one of the private MutableLiveData fields through loadFromDb and fills it
 * in saveCallResult. Rejected requests either log the user out or go through
 * triggerUnAuthorizedRequestMade, which throttles and broadcasts on both a LiveData and a
 * SharedFlow. The loggingOut flag links expiry checks with later logins.
 */
package se.selnedor.asthmatuner.model.repository

import com.google.firebase.messaging.FirebaseMessaging
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.GetAuthenticationUrlModel
import se.selnedor.asthmatuner.model.models.Login
import se.selnedor.asthmatuner.model.models.LoginWithSignicatCode
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.LogoutModel
import se.selnedor.asthmatuner.model.models.PhoneNumber
import se.selnedor.asthmatuner.model.models.RefreshToken
import se.selnedor.asthmatuner.model.models.RegisterWithCode
import se.selnedor.asthmatuner.model.models.TermsAndConditions
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.UserApprovesTerms
import se.selnedor.asthmatuner.model.models.bankid.BankIdModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdOtherModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdRequestModel
import se.selnedor.asthmatuner.model.models.bankid.BankIdResponseOtherDevice
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiResponse
import se.selnedor.asthmatuner.network.NetworkOnlyEventResource
import se.selnedor.asthmatuner.network.NetworkResource
import se.selnedor.asthmatuner.network.NewApiImpl
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.OldResource
import io.ktor.client.statement.HttpResponse as c_2
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

class AuthenticationRepositoryImpl(
    private val oldWebService: Api,
    private val webService: NewApiImpl,
    private val memoryCache: MemoryCache,
    private val localStorage: LocalStorage,
    private val firebaseMessaging: FirebaseMessaging,
    private val appExecutors: AppExecutors
) : AuthenticationRepository {
    /**
     * Set to true by shouldRefreshToken just before it logs out, and back to false in the
     * saveCallResult of every login path. An expired session therefore causes one logout per
     * login. Logouts from logout() or refreshToken do not touch it.
     */
    private var loggingOut = false
    /**
     * Each of these LiveData fields is the loadFromDb source of exactly one old-style wrapper and
     * is written only by that wrapper's saveCallResult. Calls for the same kind of request
     * therefore share one holder.
     */
    private val emptyResponse = MutableLiveData<Unit>()
    private val approveTerms = MutableLiveData<Unit>()
    private val terms = MutableLiveData<TermsAndConditions>()
    private val verificationCode = MutableLiveData<Unit>()
    private val refreshToken = MutableLiveData<Token>()
    private val unAuthorizedRequestMade = MutableLiveData<Event<Unit>>()
    private val authenticationUrl = MutableLiveData<String>()
    private val token = MutableLiveData<Token>()

    @Deprecated("Use isAuthorizedUser()")
    override fun oldIsAuthorizedUser(): LiveData<Boolean> = memoryCache.oldIsAuthorizedUser()

    override fun isAuthorizedUser() = memoryCache.isAuthorizedUser

    @Deprecated("Use unAuthorizedRequestMade()")
    override fun oldUnAuthorizedRequestMade() = unAuthorizedRequestMade

    override fun unAuthorizedRequestMade(): SharedFlow<Event<Unit>> = _unAuthorizedRequestMade

    /**
     * A replay of 0 with one extra buffer slot lets tryEmit return without suspending while a
     * collector is busy. An event emitted with no subscriber is dropped, not kept for later
     * collectors.
     */
    private val _unAuthorizedRequestMade = MutableSharedFlow<Event<Unit>>(extraBufferCapacity = 1)

    override fun getUserName(): String? = memoryCache.userName

    override fun getUserId(): String? = memoryCache.userId

    /**
     * Always goes to the network and never reads a local value. It sends the refresh token held in
     * memoryCache and stores the returned token back there. A 401 here ends the session through
     * logout() instead of the broadcast the other calls use.
     */
    override suspend fun refreshToken() = object : NetworkResource<Token>() {
        override fun onUnauthorized() {
            super.onUnauthorized()
            logout()
        }
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): Token? = null
        override suspend fun createCall() = webService.refreshToken(RefreshToken(memoryCache.refreshToken))
        override fun saveCallResult(result: Token) {
            memoryCache.storeToken(result)
        }
    }.fetch()

    @Deprecated("Use refreshToken()")
    override fun oldRefreshToken(): LiveData<OldResource<Token>> {
        // Same flow as refreshToken, but the new token is also written to the refreshToken
        // LiveData, which is this wrapper's loadFromDb source.
        return object : OldNetworkResource<Token, Token>(appExecutors) {
            override fun createCall() = oldWebService.refreshToken(RefreshToken(memoryCache.refreshToken))
            override fun shouldFetch(data: Token?) = true
            override fun loadFromDb() = refreshToken
            override fun saveCallResult(item: Token) {
                refreshToken.value = item
                memoryCache.storeToken(item)
            }
            override fun onUnauthorized() {
                super.onUnauthorized()
                logout()
            }
        }.asLiveData()
    }

    override fun logout() {
        // Send the current user token, refresh token and Firebase messaging token, if any,
        // to the backend on logout
        val userToken = memoryCache.tokenString
        // Both values are read now because the listener below runs asynchronously, possibly after
        // memoryCache.logout() at the end of this method has run.
        val refreshToken = memoryCache.refreshToken

        firebaseMessaging.token.addOnCompleteListener {
            // If the messaging token cannot be obtained, no backend logout request is sent at all.
            // The local logout below still happens.
            if (!it.isSuccessful) return@addOnCompleteListener
            val token = it.result ?: return@addOnCompleteListener
            // The same callback object is enqueued again on retry, so this captured flag limits
            // the request to two attempts. onResponse ignores the status, so HTTP error replies
            // are never retried; only transport failures are.
            var retry = true //retry once on failed call

            oldWebService.logout(userToken, LogoutModel(refreshToken, token))
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        if (retry) {
                            retry = false
                            // A Retrofit Call can run only once, so the retry enqueues a clone.
                            call.clone().enqueue(this)
                        }
                    }
                })

        }

        // Runs at once and does not wait for the messaging token or the backend reply.
        memoryCache.logout()
    }

    override fun oldGetLatestTerms(): LiveData<OldResource<TermsAndConditions>> {
        return object : OldNetworkResource<TermsAndConditions, TermsAndConditions>(appExecutors) {
            /**
             * Authenticates with oldGetTokenString. A 401 raises the throttled broadcast instead
             * of logging out.
             */
            override fun createCall() = oldWebService.getTermsAndConditions(memoryCache.oldGetTokenString())
            override fun shouldFetch(data: TermsAndConditions?) = true
            override fun loadFromDb() = terms
            override fun saveCallResult(item: TermsAndConditions) {
                terms.value = item
            }
            override fun onUnauthorized() {
                super.onUnauthorized()
                triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * Fetches only the current terms version from the new API and keeps nothing locally; callers
     * use the returned result directly.
     */
    override suspend fun getLatestTerms() = object : NetworkResource<TermsAndConditions>() {
        override fun onUnauthorized() {
            super.onUnauthorized()
            triggerUnAuthorizedRequestMade()
        }
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): TermsAndConditions? = null
        override suspend fun createCall() = webService.getTermsAndConditionsVersion()
        override fun saveCallResult(result: TermsAndConditions) { }
    }.fetch()

    override suspend fun acceptTermsAndConditions(terms: UserApprovesTerms) = object : NetworkResource<Unit>() {
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): Unit? = null
        override suspend fun createCall() {
            // Sends the token, primaryPatientId and approval. The old approveTermsAndConditions
            // sends currentPatientId instead.
            webService.acceptTermsAndConditions(memoryCache.tokenString, memoryCache.primaryPatientId, terms)
        }
        override fun onUnauthorized() {
            super.onUnauthorized()
            triggerUnAuthorizedRequestMade()
        }
        override fun saveCallResult(result: Unit) { }
    }.fetch()

    override fun approveTermsAndConditions(terms: UserApprovesTerms): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            /**
             * The response body is discarded; saveCallResult only posts Unit to show that approval
             * succeeded.
             */
            override fun createCall() = oldWebService.acceptTermsAndConditions(memoryCache.oldGetTokenString(), memoryCache.currentPatientId, terms)
            override fun shouldFetch(data: Unit?) = true
            override fun loadFromDb() = approveTerms
            override fun saveCallResult(item: ResponseBody) {
                approveTerms.value = Unit
            }
            override fun onUnauthorized() {
                super.onUnauthorized()
                triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * Neither BankID start call handles 401 or saves its result; the caller gets the model
     * straight from fetch().
     */
    override suspend fun getBankIdInfoOtherDevice() = object : NetworkResource<BankIdOtherModel>() {
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): BankIdOtherModel? = null
        override suspend fun createCall() = webService.getUserRefCodeOtherDevice()
        override fun saveCallResult(result: BankIdOtherModel) { }
    }.fetch()

    override suspend fun getBankIdInfoSameDevice() = object : NetworkResource<BankIdModel>() {
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): BankIdModel? = null
        override suspend fun createCall() = webService.getUserRefCodeSameDevice()
        override fun saveCallResult(result: BankIdModel) { }
    }.fetch()

    override suspend fun loginBankIdSameDevice(body: BankIdRequestModel) = object : NetworkResource<Token>() {
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): Token? = null
        override suspend fun createCall() = webService.loginBankIdSameDevice(body)
        // loggingOut is cleared for any successful reply, even one that carries no usable access
        // token. A token is stored only when accessToken is neither null nor empty.
        override fun saveCallResult(result: Token) {
            loggingOut = false
            if(result.accessToken.isNullOrEmpty()) return
            memoryCache.storeToken(result)
        }
    }.fetch()

    override suspend fun loginBankIdOtherDevice(body: BankIdRequestModel) = object : NetworkResource<BankIdResponseOtherDevice>() {
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): BankIdResponseOtherDevice? = null
        override suspend fun createCall() = webService.loginBankIdOtherDevice(body)
        // userToken may be null. The token is stored only when both userToken and its accessToken
        // are present and non-empty.
        override fun saveCallResult(result: BankIdResponseOtherDevice) {
            loggingOut = false
            if (result.userToken?.accessToken.isNullOrEmpty()) return
            result.userToken?.let {
                memoryCache.storeToken(it)
            }
        }
    }.fetch()

    /**
     * Returns the raw HTTP response (imported as c_2) and saves nothing.
     */
    override suspend fun cancelBankIdRequest(body: Map<String, String>) = object : NetworkResource<c_2>() {
        override fun shouldFetchFromNetwork() = true
        override suspend fun loadLocal(): c_2? = null
        override suspend fun createCall() = webService.cancelBankIdRequest(body)
        override fun saveCallResult(result: c_2) { }
    }.fetch()


    /**
     * Returns the URL wrapped in an Event and has no 401 handling, unlike the other old-style
     * calls.
     */
    override fun getSignicatAuthenticationUrl(getAuthenticationUrlModel: GetAuthenticationUrlModel): LiveData<Event<OldResource<String>>> {
        return object : NetworkOnlyEventResource<String, String>(appExecutors) {
            override fun createCall() = oldWebService.getSignicatAuthenticationUrl(state = getAuthenticationUrlModel.state, nationalId = getAuthenticationUrlModel.nationalId)
            override fun shouldFetch(data: String?) = true
            override fun loadFromDb() = authenticationUrl
            override fun saveCallResult(item: String) {
                authenticationUrl.value = item
            }
        }.asEventLiveData()
    }

    /**
     * Without keep-logged-in, an expired token logs the user out and returns false. Otherwise it
     * returns true when expiry is less than one day away. For example, with keep-logged-in set, a
     * token expiring in 12 hours gives true and one expiring in 2 days gives false. An already
     * expired token with keep-logged-in also gives true.
     */
    override fun shouldRefreshToken(): Boolean {
        // Checking first if expiration check should be skipped.
        if (!localStorage.getKeepLoggedIn() && memoryCache.tokenExpires < Clock.System.now()) {
            // Logout an unauthorized user
            if (!loggingOut) {
                // The flag is set before logout() so that repeated checks on an expired token do
                // not log out again until a login clears it.
                loggingOut = true
                logout()
            }
            return false
        }
        //Token will be refreshed if it expires within 1 day
        return (memoryCache.tokenExpires < Clock.System.now() + 1.days)
    }

    override fun isBankIdLogin(): Boolean = memoryCache.isBankIdLogin

    override fun login(login: Login): LiveData<OldResource<Token>> {
        return object : OldNetworkResource<Token, Token>(appExecutors) {
            /**
             * The when has no else branch, so these three cases must cover every Login subtype for
             * this to compile. A Signicat login sends only its code.
             */
            override fun createCall(): LiveData<ApiResponse<Token>> = when (login) {
                is LoginWithSmsVerification -> oldWebService.loginWithSmsVerification(login)
                is RegisterWithCode -> oldWebService.registerWithCode(login)
                is LoginWithSignicatCode -> oldWebService.loginWithSignicatCode(login.code)
            }
            override fun shouldFetch(data: Token?) = true
            override fun loadFromDb() = token
            override fun saveCallResult(item: Token) {
                loggingOut = false
                // The cache is updated before the LiveData, so an observer of token that reads
                // memoryCache finds the new token.
                memoryCache.storeToken(item)
                token.value = item
            }
        }.asLiveData()
    }

    override fun loginWithSms(login: LoginWithSms): LiveData<Event<OldResource<Unit>>> {
        return object : NetworkOnlyEventResource<Unit, ResponseBody>(appExecutors) {
            /**
             * The reply body is discarded. A success just posts Unit, wrapped by asEventLiveData
             * as an Event.
             */
            override fun createCall() = oldWebService.loginWithSms(login)
            override fun shouldFetch(data: Unit?) = true
            override fun loadFromDb() = emptyResponse
            override fun saveCallResult(item: ResponseBody) {
                emptyResponse.value = Unit
            }
        }.asEventLiveData()
    }

    override fun requestVerificationCode(phoneNumber: String): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            /**
             * The phone number goes in a PhoneNumber body, authenticated with oldGetTokenString. A
             * 401 raises the throttled broadcast.
             */
            override fun createCall() = oldWebService.requestVerificationCode(memoryCache.oldGetTokenString(), PhoneNumber(phoneNumber))
            override fun shouldFetch(data: Unit?) = true
            override fun loadFromDb() = verificationCode
            override fun saveCallResult(item: ResponseBody) {
                verificationCode.value = Unit
            }
            override fun onUnauthorized() {
                super.onUnauthorized()
                triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    override fun triggerUnAuthorizedRequestMade() {
        //Ignore repeated triggers within 10 min of the last one
        if (latestUnAuthRequestTimestamp?.let { it > Clock.System.now() - 10.minutes } == true) return
        latestUnAuthRequestTimestamp = Clock.System.now()
        // Both channels get a new Event, so old LiveData observers and new flow collectors each
        // learn of the same trigger. The Boolean from tryEmit is ignored.
        unAuthorizedRequestMade.value = Event(Unit)
        _unAuthorizedRequestMade.tryEmit(Event(Unit))
    }

    /**
     * Null until the first trigger, so the first unauthorized request always broadcasts.
     */
    private var latestUnAuthRequestTimestamp: Instant? = null

}
