/*
 * Handles an incoming deep link by parsing its query, storing a ZALSAREN launch request in the
 * deep-link repository, then checking authorization, refreshing the token when needed and loading
 * the user. A successful user load emits one navigation event, chosen from the onboarding flag,
 * the patient's onboarding state, any clinic invites and the stored feature. Every outcome goes
 * out on its own shared flow, which the view must collect. Requests reported as unauthorized
 * anywhere trigger a token refresh, and load or refresh errors show a popup that offers retry or
 * logout. Only handleDeepLink starts the authorization chain; init just wires the background
 * observers.
 */
package app.deeplink

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.data.LocalStorage
import se.selnedor.asthmatuner.model.models.DeepLinkFeature
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.LaunchDeepLinkFeature
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.model.repository.DeepLinkRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.common.ObservableViewModel

/**
 * Every coroutine here is launched in viewModelScope on the injected dispatcher, so it is
 * cancelled when the view model is cleared.
 */
class DeepLinkViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val userRepo: UserRepository,
    private val authRepo: AuthenticationRepository,
    private val deepLinkRepo: DeepLinkRepository,
    private val appTriggers: AppTriggers,
    private val localStorage: LocalStorage
) : ObservableViewModel() {

    /**
     * The event flows have no replay and one extra buffer slot, so tryEmit never suspends, but an
     * event emitted while nothing collects is lost rather than kept for a later collector.
     */
    private val _unauthorized = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val unauthorized = _unauthorized.asSharedFlow()

    private val _navigateHome = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigateHome = _navigateHome.asSharedFlow()

    private val _zalsaren = MutableSharedFlow<LaunchDeepLinkFeature>(extraBufferCapacity = 1)
    val zalsaren = _zalsaren.asSharedFlow()

    private val _onboarding = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onboarding = _onboarding.asSharedFlow()

    private val _onboardingRequired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onboardingRequired = _onboardingRequired.asSharedFlow()

    private val _clinicInvites = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val clinicInvites = _clinicInvites.asSharedFlow()

    /**
     * A StateFlow, unlike the event flows, keeps its value, so a late collector still reads the
     * flag. It is seeded from local storage in init.
     */
    private val _referralChecked = MutableStateFlow(false)
    val referralCheckedFlow = _referralChecked.asStateFlow()

    /**
     * Emitted when a partner-session link carries no callback URL. It is exposed as finish.
     */
    private val _noCallback = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finish = _noCallback.asSharedFlow()

    private val _callback = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val callback = _callback.asSharedFlow()

    /**
     * The observer only marks each pushed event as consumed. observeForever has no lifecycle
     * owner, so the observer stays registered until onCleared removes it.
     */
    private val userLiveData = userRepo.push()
    private val userObserver: Observer<Event<Unit>> = Observer(::consume)

    /**
     * Makes clinic invites emit at most once per view model and gates reloadUserIfInvitesShown.
     */
    private var invitesShown = false
    /**
     * When set, a successful user load emits onboarding before any other check.
     */
    var onboardingPending = false

    init {
        observeUnauthorizedRequests()
        _referralChecked.value = localStorage.getReferralChecked()
        userLiveData.observeForever(userObserver)
    }

    /**
     * Discards the content so the event counts as handled.
     */
    private fun consume(event: Event<Unit>) {
        event.getContentIfNotHandled()
    }

    /**
     * A non-unauthorized error shows a popup whose primary button starts a new refresh and whose
     * secondary button logs out. A success loads the user. Unauthorized errors and LOADING do
     * nothing here.
     */
    private fun refreshToken(): Job = viewModelScope.launch(dispatcher) {
        authRepo.refreshToken()
            .collect(object : FlowCollector<Resource<Token>> {

                override suspend fun emit(value: Resource<Token>) = handleResult(value)

                private fun handleResult(resource: Resource<Token>) {
                    when (resource.status) {
                        Resource.Status.ERROR -> {
                            if (!resource.unAuthorized) {
                                val errorPopup = ErrorPopup(
                                    text = resource.message,
                                    onPrimaryButtonClick = {
                                        retryRefresh()
                                    },
                                    onSecondaryButtonClick = {
                                        logoutCallback()
                                    })
                                appTriggers.showErrorPopup(errorPopup)
                            }
                        }
                        Resource.Status.SUCCESS -> loadUser()
                        Resource.Status.LOADING -> {
                        }
                    }
                }

                private fun logoutCallback() {
                    logout()
                }

                private fun retryRefresh() {
                    refreshToken()
                }
            })
    }

    /**
     * Refreshes the token only when getContentIfNotHandled yields content, so an event already
     * handled elsewhere starts no extra refresh.
     */
    private fun observeUnauthorizedRequests() = viewModelScope.launch(dispatcher) {
        authRepo.unAuthorizedRequestMade()
            .collect(object : FlowCollector<Event<Unit>> {

                override suspend fun emit(value: Event<Unit>) {
                    handleEvent(value)
                }

                private fun handleEvent(event: Event<Unit>) {
                    if (event.getContentIfNotHandled() != null) {
                        refreshToken()
                    }
                }
            })
    }

    /**
     * Each call launches another collector, so every handleDeepLink call adds one. An authorized
     * user refreshes or loads directly, and anyone else gets an unauthorized event.
     */
    private fun observeAuthorization() = viewModelScope.launch(dispatcher) {
        authRepo.isAuthorizedUser()
            .collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    handleAuthorized(value)
                }

                private suspend fun handleAuthorized(authorized: Boolean) {
                    if (authorized) {
                        if (authRepo.shouldRefreshToken()) {
                            refreshToken()
                        } else {
                            loadUser()
                        }
                    } else {
                        _unauthorized.tryEmit(Unit)
                    }
                }
            })
    }

    /**
     * Mirrors refreshToken's error handling, with retry reloading the user instead of refreshing.
     */
    private fun loadUser(): Job = viewModelScope.launch(dispatcher) {
        userRepo.getUser()
            .collect(object : FlowCollector<Resource<User>> {
                override suspend fun emit(value: Resource<User>) {
                    handleUserResource(value)
                }

                private suspend fun handleUserResource(resource: Resource<User>) {
                    when (resource.status) {
                        Resource.Status.ERROR -> {
                            if (!resource.unAuthorized) {
                                val errorPopup = ErrorPopup(
                                    text = resource.message,
                                    onPrimaryButtonClick = {
                                        retryLoad()
                                    }, onSecondaryButtonClick = {
                                        logoutCallback()
                                    })
                                appTriggers.showErrorPopup(errorPopup)
                            }
                        }
                        Resource.Status.SUCCESS -> {
                            // SUCCESS is assumed to carry a User; null data would make this cast
                            // throw.
                            val user = resource.data as User
                            val patient = user.patient

                            // Checks in priority order: pending onboarding, then completed
                            // onboarding, then otherwise onboarding required.
                            if (onboardingPending) {
                                _onboarding.tryEmit(Unit)
                            } else if (patient.hasCompletedOnboarding) {
                                // The return leaves featureToLaunch in the repository, so a later
                                // reload after the invites can still launch it.
                                if (!user.clinicInvites.isNullOrEmpty() && !invitesShown) {
                                    invitesShown = true
                                    _clinicInvites.tryEmit(Unit)
                                    return
                                }
                                // The feature is read and cleared together so that it drives at
                                // most one navigation.
                                val feature = deepLinkRepo.featureToLaunch
                                deepLinkRepo.featureToLaunch = null
                                // Example: the link partnerSessionId=abc&callbackUrl=x for a
                                // patient with no clinicInfo emits "x" on callback, and without
                                // callbackUrl it emits finish. A feature stored with a partner
                                // session is never forwarded to zalsaren in this case.
                                if (patient.clinicInfo == null && feature?.partnerSessionId != null) {
                                    feature.callbackUrl?.let { callbackUrl ->
                                        _callback.tryEmit(callbackUrl)
                                    } ?: run {
                                        _noCallback.tryEmit(Unit)
                                    }
                                } else if (feature?.feature == DeepLinkFeature.ZALSAREN) {
                                    _zalsaren.tryEmit(feature)
                                } else {
                                    _navigateHome.tryEmit(Unit)
                                }
                            } else {
                                _onboardingRequired.tryEmit(Unit)
                            }
                        }
                        Resource.Status.LOADING -> {
                        }
                    }
                }

                private fun logoutCallback() {
                    logout()
                }

                private fun retryLoad() {
                    loadUser()
                }
            })
    }

    private fun logout() {
        authRepo.logout()
    }

    private fun parseQuery(queryStr: String): Map<String, String> {
        return queryStr
            .run { if ('?' in this) substringAfter("?") else substringAfter("://") }
            .split("&")
            .filter { q -> q.isNotEmpty() }
            .map { q ->
                q.split("=").run {
                    // The split is on every "=", so a value with a raw "=" keeps only the text
                    // before it. URLDecoder turns "+" into a space and throws
                    // IllegalArgumentException on a malformed % escape.
                    val key = URLDecoder.decode(get(0), StandardCharsets.UTF_8.toString())
                    // A parameter without "=" maps to an empty string.
                    val value = if (size > 1) {
                        URLDecoder.decode(get(1), StandardCharsets.UTF_8.toString())
                    } else {
                        ""
                    }
                    key to value
                }
            }
            .toMap()
    }

    /**
     * Lets the view continue the flow after the invites it was sent. The invite branch is now
     * skipped, so the reload reaches the stored feature or home.
     */
    fun reloadUserIfInvitesShown() {
        if (invitesShown) {
            loadUser()
        }
    }

    /**
     * The keys are matched exactly as written, since the map keys are only URL-decoded.
     */
    enum class LinkParam(val key: String) {
        FEATURE("feature"), PARTNER_SESSION_ID("partnerSessionId"), CALLBACK_URL("callbackUrl")
    }

    /**
     * A null link parses as empty. The feature name is compared case-insensitively with
     * Locale.ROOT, and any other feature leaves an earlier featureToLaunch in place.
     */
    fun handleDeepLink(deepLink: String?) {
        localStorage.setReferralChecked()

        val params = parseQuery(deepLink ?: "")
        val feature = params[LinkParam.FEATURE.key]
        val partnerSessionId = params[LinkParam.PARTNER_SESSION_ID.key]
        val callbackUrl = params[LinkParam.CALLBACK_URL.key]

        when (feature?.uppercase(Locale.ROOT)) {
            "ZALSAREN" -> {
                deepLinkRepo.featureToLaunch =
                    LaunchDeepLinkFeature(DeepLinkFeature.ZALSAREN, partnerSessionId, callbackUrl)
            }
            else -> { }
        }
        observeAuthorization()
    }

    /**
     * Removes the observeForever registration, which viewModelScope cancellation does not cover.
     */
    override fun onCleared() {
        super.onCleared()
        userLiveData.removeObserver(userObserver)
    }
}
