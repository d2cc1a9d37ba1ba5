/*
 * Base class for screen view models: it pulls its collaborators from Koin and, unless observeAuth
 * is false, follows the user's session from construction on. Two coroutines on viewModelScope
 * watch the authentication repository. An authorized state checks for a token refresh, and an
 * unauthorized one returns to the start screen. Each unauthorized-request event also checks for a
 * refresh. A refresh offers retry or logout on errors and runs the one-shot onTokenRefreshed block
 * on success, while permission calls pass straight to the permissions repository.
 */
package se.selnedor.asthmatuner.view.newview

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import navigation.NavDestinations
import navigation.NavigationHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import se.selnedor.asthmatuner.common.ActivityInterface
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.model.models.ErrorPopup
import se.selnedor.asthmatuner.model.models.MultiplePermissions
import se.selnedor.asthmatuner.model.models.NavAnimation
import se.selnedor.asthmatuner.model.models.NavTarget
import se.selnedor.asthmatuner.model.models.Permission
import se.selnedor.asthmatuner.model.repository.AnalyticsRepository
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.model.repository.DeepLinkRepository
import se.selnedor.asthmatuner.model.repository.PermissionsRepository
import se.selnedor.asthmatuner.network.Resource

/**
 * With observeAuth = false neither observer starts, so that view model never redirects to start or
 * refreshes the token by itself.
 */
abstract class BaseViewModel(observeAuth: Boolean = true) : ViewModel(), KoinComponent {

    protected val permissionsRepo: PermissionsRepository by inject()
    val appTriggers: AppTriggers by inject()
    val activityInterface: ActivityInterface by inject()
    val authRepo: AuthenticationRepository by inject()
    val navigator: NavigationHelper by inject()
    protected val deepLinkRepo: DeepLinkRepository by inject()
    protected val analytics: AnalyticsRepository by inject()
    /**
     * Every coroutine launched here runs on this injected dispatcher instead of viewModelScope's
     * default main dispatcher.
     */
    private val dispatcher: CoroutineDispatcher by inject()

    // Runs once after the next successful token refresh, then is reset
    protected var onTokenRefreshed: () -> Unit = { }

    /** Sets what runs once after the next successful token refresh, as the view models call it. */
    @JvmName("setOnTokenRefreshedBlock")
    protected fun setOnTokenRefreshed(block: () -> Unit) {
        // Only one block is held; a later call replaces an earlier block that has not run yet.
        onTokenRefreshed = block
    }

    /**
     * Runs in the base constructor, so both observers start before any subclass property is
     * initialized.
     */
    init {
        if (observeAuth) {
            startAuthObserver()
            startUnauthorizedObserver()
        }
    }

    fun askForPermission(permission: Permission) {
        permissionsRepo.askForPermission(permission)
    }

    fun askForPermission(multiplePermissions: MultiplePermissions) {
        permissionsRepo.askForPermission(multiplePermissions)
    }

    private fun startAuthObserver() {
        viewModelScope.launch(dispatcher) {
            authRepo.isAuthorizedUser().collect {
                if (it)
                    refreshTokenIfNeeded()
                else
                    navigateToStart()
            }
        }
    }

    private fun startUnauthorizedObserver() {
        viewModelScope.launch(dispatcher) {
            authRepo.unAuthorizedRequestMade().collect {
                // Only events whose content comes back non-null here lead to a refresh check.
                it.getContentIfNotHandled()?.let {
                    refreshTokenIfNeeded()
                }
            }
        }
    }

    private fun navigateToStart() {
        navigator.navigate(
            NavTarget(
                NavDestinations.start(),
                null,
                clearBackStack = true,
                animation = NavAnimation.FADE
            )
        )
    }

    private fun refreshTokenIfNeeded() {
        // Without this guard, every authorized emission or unauthorized event would start a new
        // refresh.
        if (!authRepo.shouldRefreshToken())
            return

        viewModelScope.launch(dispatcher) {
            authRepo.refreshToken().collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                    }
                    Resource.Status.ERROR -> {
                        // Unauthorized failures show no popup; the retry button re-enters this
                        // method, so shouldRefreshToken is checked again.
                        if (!it.unAuthorized)
                            appTriggers.showErrorPopup(
                                ErrorPopup(
                                    onPrimaryButtonClick = { refreshTokenIfNeeded() },
                                    onSecondaryButtonClick = { logout() },
                                    text = it.message
                                )
                            )
                    }
                    Resource.Status.SUCCESS -> {
                        // The block runs before the reset, so it fires once; later successes run
                        // the empty block until a new one is set.
                        onTokenRefreshed.invoke()
                        onTokenRefreshed = { }
                    }
                }
            }
        }
    }

    fun logout() {
        authRepo.logout()
    }

    fun permissionDenied(permission: Permission) {
        permissionsRepo.permissionDenied(permission)
    }
}
