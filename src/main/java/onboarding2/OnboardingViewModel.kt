/*
 * Drives a first-run onboarding flow through three steps. It starts from the cached user and
 * either leaves at once or prefills profile fields. It then combines the field values with the
 * terms checkbox into an enabled flag. Saving the profile runs a chain of calls: update the
 * profile, accept the latest terms version, then complete onboarding, which switches the step to
 * WELCOME. Terms answers that arrive as events are either acted on at once or only tick the
 * checkbox, depending on the current step.
 */
package onboarding2

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import navigation.Destinations
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.EditableProfile
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.NavTarget
import se.selnedor.asthmatuner.model.models.UpdateProfile
import se.selnedor.asthmatuner.model.models.UserApprovesTerms
import se.selnedor.asthmatuner.model.models.fields.EmailField
import se.selnedor.asthmatuner.model.models.fields.NameField
import se.selnedor.asthmatuner.model.models.fields.UsernameField
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/**
 * Every coroutine here is launched in viewModelScope on dispatcher, so all collection stops when
 * the view model is cleared.
 */
class OnboardingViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val memoryCache: MemoryCache,
    private val instructionsRepo: InstructionsRepository,
    private val userRepo: UserRepository
) : BaseViewModel() {
    /**
     * SKIP_PROFILE_INPUT is the starting value. It stays when the cached user is null or has a
     * password. WELCOME is set only after completeOnBoarding succeeds.
     */
    enum class OnboardingStep {
        SKIP_PROFILE_INPUT,
        PROFILE_INPUT,
        WELCOME
    }

    private val stepState = MutableStateFlow(OnboardingStep.SKIP_PROFILE_INPUT)
    val step = stepState.asStateFlow()

    private val enabledState = MutableStateFlow(false)
    val enabled = enabledState.asStateFlow()

    private val termsAcceptedState = MutableStateFlow(false)
    val termsAccepted = termsAcceptedState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /**
     * Read once from the cached profile name, which may be null. It is overwritten only with the
     * name returned by a successful profile update.
     */
    private val firstNameState = MutableStateFlow(getFirstName(memoryCache.user.value?.patient?.currentProfile?.name))
    val firstName = firstNameState.asStateFlow()

    val emailField = EmailField()
    val nameField = NameField()
    val userNameField = UsernameField()

    /**
     * With no cached user, nothing is prefilled and the step stays SKIP_PROFILE_INPUT. The
     * observers and the terms fetch below are launched in every case.
     */
    init {
        memoryCache.user.value?.let {
            if (it.hasPassword) {
                // The step is left at SKIP_PROFILE_INPUT here, so terms events that arrive later
                // are still acted on directly.
                navigateToNextScreen()
            } else {
                stepState.value = OnboardingStep.PROFILE_INPUT
                it.patient.let { patient ->
                    userNameField.setPatientNationality(patient.currentProfile.country)
                    userNameField.setValueAndValidate(patient.uniqueIdentifier)
                    nameField.setValueAndValidate(patient.currentProfile.name ?: "")
                    emailField.setValueAndValidate(patient.currentProfile.email ?: "")
                }
            }
        }

        // Enabled only while name and email are valid and the terms are accepted
        viewModelScope.launch(dispatcher) {
            // The lambda ignores the emitted values and reads isValid() again. combine emits only
            // after all three flows have emitted once, and termsAcceptedState starts false, so the
            // flag stays false until the terms are accepted.
            combine(nameField.fieldValue(), emailField.fieldValue(), termsAcceptedState) { _, _, accepted ->
                nameField.isValid()
                        && emailField.isValid()
                        && accepted
            }.collect {
                enabledState.value = it
            }
        }

        observeTermsAccepted()
        fetchLatestTerms()
    }

    /**
     * Events whose content comes back null are skipped. The current step is read when each event
     * arrives, not when collection starts.
     */
    private fun observeTermsAccepted() {
        viewModelScope.launch(dispatcher) {
            instructionsRepo.termsAccepted().asFlow().collect { event ->
                event.getContentIfNotHandled()?.let { accepted ->
                    // Without profile input the answer is acted on right away
                    if (step.value === OnboardingStep.SKIP_PROFILE_INPUT) {
                        if (accepted) {
                            acceptTerms()
                        } else {
                            logout()
                        }
                    } else {
                        termsAcceptedState.value = accepted
                    }
                }
            }
        }
    }

    /**
     * Null until a fetch succeeds. A successful fetch whose data or version is null sets it back
     * to null.
     */
    private var latestTermsVersion: Float? = null

    /** Set when the terms approval waits for the latest terms version. */
    private var acceptTermsPending = false

    /**
     * With no version known yet, the call is deferred: it marks itself pending and starts a fetch,
     * and fetchLatestTerms calls it again once a version arrives.
     */
    private fun acceptTerms() {
        val version = latestTermsVersion ?: run {
            acceptTermsPending = true
            fetchLatestTerms()
            return
        }
        viewModelScope.launch(dispatcher) {
            authRepo.acceptTermsAndConditions(UserApprovesTerms(version)).collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> Unit
                    // Only unauthorized errors skip the popup. For those, the same call is
                    // registered again through setOnTokenRefreshed. Other errors show a popup
                    // whose callbacks retry this call or log out.
                    Resource.Status.ERROR -> {
                        if (!resource.unAuthorized) {
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    resource.message,
                                    { acceptTerms() },
                                    { logout() },
                                    true
                                )
                            )
                        } else {
                            setOnTokenRefreshed { acceptTerms() }
                        }
                    }
                    Resource.Status.SUCCESS -> completeOnBoarding()
                }
            }
        }
    }

    /**
     * Runs only after the terms were accepted successfully. Its success is the only place the step
     * becomes WELCOME.
     */
    private fun completeOnBoarding() {
        viewModelScope.launch(dispatcher) {
            userRepo.completeOnBoarding().collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> Unit
                    Resource.Status.ERROR -> {
                        if (!resource.unAuthorized) {
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    resource.message,
                                    { completeOnBoarding() },
                                    { logout() },
                                    true
                                )
                            )
                        } else {
                            setOnTokenRefreshed { completeOnBoarding() }
                        }
                    }
                    Resource.Status.SUCCESS -> {
                        stepState.value = OnboardingStep.WELCOME
                    }
                }
            }
        }
    }

    /**
     * Called from init and again whenever acceptTerms finds no version, so two fetches can
     * overlap.
     */
    private fun fetchLatestTerms() {
        viewModelScope.launch(dispatcher) {
            authRepo.getLatestTerms().collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> Unit
                    Resource.Status.ERROR -> {
                        if (!resource.unAuthorized) {
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    resource.message,
                                    { fetchLatestTerms() },
                                    { logout() },
                                    true
                                )
                            )
                        } else {
                            setOnTokenRefreshed { fetchLatestTerms() }
                        }
                    }
                    // Example: terms are accepted before the init fetch returns, so
                    // acceptTermsPending becomes true and a second fetch starts. The first success
                    // that carries a version clears the flag and calls acceptTerms once. The later
                    // success only stores the version. If the version is null, the flag stays set
                    // for the next fetch.
                    Resource.Status.SUCCESS -> {
                        latestTermsVersion = resource.data?.latestVersion
                        if (acceptTermsPending && latestTermsVersion != null) {
                            acceptTermsPending = false
                            acceptTerms()
                        }
                    }
                }
            }
        }
    }

    fun navigateToNextScreen() {
        navigator.navigate(Destinations.King())
    }

    /**
     * Used for the checkbox in PROFILE_INPUT. A terms event there overwrites this value rather
     * than toggling it.
     */
    fun toggleTermsAccepted() {
        termsAcceptedState.value = !termsAcceptedState.value
    }

    /**
     * Requires a cached user, because of the non-null assertion. A retry from the error popup or a
     * token refresh reads the fields again, so edits made in between are sent.
     */
    fun updateProfile() {
        val stateProfile = memoryCache.user.value!!.patient.currentProfile
        val updateProfile = EditableProfile(stateProfile)
        // Only name and email are copied from the fields. The rest of the profile comes from the
        // cached one.
        updateProfile.name = nameField.fieldValue().value as String
        updateProfile.email = emailField.fieldValue().value as String

        viewModelScope.launch(dispatcher) {
            userRepo.updateProfile(UpdateProfile(updateProfile)).collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        // Set on LOADING, reset on ERROR and SUCCESS.
                        loadingState.value = true
                    }
                    Resource.Status.ERROR -> {
                        loadingState.value = false
                        if (!resource.unAuthorized) {
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    resource.message,
                                    { updateProfile() },
                                    { logout() },
                                    true
                                )
                            )
                        } else {
                            setOnTokenRefreshed { updateProfile() }
                        }
                    }
                    // Success continues the chain into acceptTerms, which may first wait for a
                    // terms fetch before completing onboarding.
                    Resource.Status.SUCCESS -> {
                        loadingState.value = false
                        firstNameState.value = getFirstName(resource.data?.name)
                        acceptTerms()
                    }
                }
            }
        }
    }

    /** Opens the terms; their answer comes back through the terms accepted events. */
    fun openTerms() {
        navigator.navigate(Destinations.King())
    }

    fun finish() {
        // Moves on to the overview once the WELCOME step is shown.
        navigator.navigate(NavTarget(Destinations.Overview(), null, true))
    }
}
