/*
 * ViewModel for a clinic invitation screen. At construction it takes the first clinic invite from
 * the cached user and exposes it, together with accept and reject loading flags and the section
 * being shown. Accepting or rejecting collects a Resource flow from the user repository: LOADING
 * raises the matching flag, ERROR lowers it and shows a toast, and SUCCESS logs an analytics event
 * and reloads the user. Once the user reloads successfully, it navigates to the start screen. The
 * public click handlers at the end map buttons onto these methods.
 */
package clinic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.navigateToStart
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.ClinicInvite
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Resource
import se.selnedor.asthmatuner.view.newview.BaseViewModel

class ClinicInviteViewModel(
    private val dispatcher: CoroutineDispatcher,
    memoryCache: MemoryCache,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Needs invite to be non-null, which init only guarantees when the cached user had an invite;
     * otherwise the non-null assertion throws inside the coroutine.
     */
    fun rejectInvite() {
        viewModelScope.launch(dispatcher) {
            userRepository.rejectClinicInvitation(invite.value!!.id).collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        // Only ERROR clears this flag, so after SUCCESS the button keeps loading
                        // until refreshUser navigates away.
                        rejectingState.value = true
                    }
                    Resource.Status.SUCCESS -> {
                        analytics.logEvent(AnalyticsEvent.REJECT_CLINIC_INVITE)
                        refreshUser()
                    }
                    Resource.Status.ERROR -> {
                        rejectingState.value = false
                        appTriggers.showErrorToast(resource.message)
                    }
                }
            }
        }
    }

    /**
     * Mirrors rejectInvite step for step, differing only in the repository call, the flag and the
     * analytics event.
     */
    fun acceptInvite() {
        viewModelScope.launch(dispatcher) {
            userRepository.acceptClinicInvitation(invite.value!!.id).collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        acceptingState.value = true
                    }
                    Resource.Status.SUCCESS -> {
                        analytics.logEvent(AnalyticsEvent.ACCEPT_CLINIC_INVITE)
                        refreshUser()
                    }
                    Resource.Status.ERROR -> {
                        acceptingState.value = false
                        appTriggers.showErrorToast(resource.message)
                    }
                }
            }
        }
    }

    /**
     * Reloads the user before leaving the screen. LOADING is ignored, and success goes to start.
     */
    private fun refreshUser() {
        viewModelScope.launch(dispatcher) {
            userRepository.getUser().collect { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> {
                    }
                    Resource.Status.SUCCESS -> {
                        navigator.navigateToStart()
                    }
                    Resource.Status.ERROR -> {
                        // Unauthorized errors show nothing here. Other errors show a
                        // non-cancelable-flagged popup whose first action retries by calling this
                        // method again and whose second goes to start anyway.
                        if (!resource.unAuthorized) {
                            appTriggers.showErrorPopup(ErrorPopup(resource.message, {
                                refreshUser()
                            }, {
                                navigator.navigateToStart()
                            }, false))
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until init copies the cached invite; accept and reject read its id.
     */
    private val inviteState = MutableStateFlow<ClinicInvite?>(null)
    val invite = inviteState.asStateFlow()

    private val acceptingState = MutableStateFlow(false)
    val acceptLoading = acceptingState.asStateFlow()

    private val rejectingState = MutableStateFlow(false)
    val rejectLoading = rejectingState.asStateFlow()

    private val screenState = MutableStateFlow(InviteSection.CLINIC_INVITE)
    val screen = screenState.asStateFlow()

    /**
     * Must stay below inviteState, since Kotlin runs property initializers and init blocks in
     * textual order, and inviteState would still be null above it.
     */
    init {
        // Only the first invite is used; a null user, null list or empty list all lead to the
        // start screen.
        val clinicInvite = memoryCache.user.value?.clinicInvites?.firstOrNull()
        if (clinicInvite != null) {
            inviteState.value = clinicInvite
        } else {
            navigator.navigateToStart()
        }
    }

    enum class InviteSection {
        CLINIC_INVITE, READ_MORE
    }

    fun showReadMore() {
        screenState.value = InviteSection.READ_MORE
    }

    fun showClinicInvite() {
        screenState.value = InviteSection.CLINIC_INVITE
    }

    // The names ClinicInvitationScreenKt reads: the section shown, the invite, and the loading
    // flags of the accept button (the bottom buttons' primaryLoading) and of the reject button.
    val section get() = screen
    val clinicInvite get() = invite
    val buttonsEnabled get() = acceptLoading
    val showMoreEnabled get() = rejectLoading

    // Both pages accept with the primary button; the invitation's secondary opens the read-more
    // page, whose secondary rejects and whose back returns to the invitation.
    fun onPrimaryButtonClick() = acceptInvite()

    /**
     * Switches sections locally without any repository call.
     */
    fun onInviteSecondaryButtonClick() = showReadMore()

    /**
     * Rejecting is only reachable from the read-more page.
     */
    fun onReadMoreSecondaryButtonClick() = rejectInvite()

    fun onReadMoreBack() = showClinicInvite()
}
