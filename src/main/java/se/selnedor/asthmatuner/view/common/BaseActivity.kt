/*
 * Base screen that ties each subclass to a shared auth view model and reacts to what it observes:
 * unauthorized-request events trigger a refresh, a null patient finishes the screen, and a failed
 * refresh shows an error popup. The popup offers refresh or logout, and a refresh also runs on
 * each resume unless the popup is up. A false login state sends the user to the splash screen, or
 * to a custom logout intent if one was set.
 */
package se.selnedor.asthmatuner.view.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.IntentUtils
import se.selnedor.asthmatuner.view.splash.SplashActivity

abstract class BaseActivity : AppCompatActivity() {

    private val viewModel by viewModel<AuthViewModel>()
    private val appTriggers by inject<AppTriggers>()

    /**
     * Set when a failed refresh shows the popup and cleared on the next successful one, so
     * resuming behind the popup does not start another refresh.
     */
    private var showingErrorPopup = false

    private var logoutIntent: Intent? = null

    /**
     * Subclasses can set this to false to stay open when the current patient becomes null.
     */
    protected var finishOnNullPatient = true

    private fun returnToSplash() {
        startActivity(
            logoutIntent
                ?: Intent(applicationContext, SplashActivity::class.java)
        )
        // Also closes the activities below this one in the task with the same affinity, so back
        // cannot return to signed-in screens.
        finishAffinity()
    }

    private fun handleErrorEvent(errorEvent: Event<Unit>?) {
        // Stops on a null event or when it yields no unhandled content, so each event requests at
        // most one refresh.
        val unhandledError = (errorEvent ?: return).getContentIfNotHandled() ?: return
        viewModel.requestRefresh()
    }

    private fun finishIfNoPatient(patient: Patient?) {
        if (patient == null && finishOnNullPatient)
            finish()
    }

    private fun handleResource(resource: OldResource<*>) {
        when (resource.status) {
            OldResource.Status.ERROR -> {
                showingErrorPopup = true
                layoutInflater.run {
                    showErrorPopup(this@BaseActivity, this, resource.message, false).run {
                        retryButton.run {
                            text = getString(R.string.refresh)
                            setOnClickListener(::retryLoad)
                        }
                        // The exit button may be absent, so the logout option is added only when
                        // it exists.
                        exitButton?.run {
                            text = getString(R.string.logout)
                            setOnClickListener(::logoutOnClick)
                        }
                    }
                }
            }

            OldResource.Status.SUCCESS -> showingErrorPopup = false

            else -> {
            }
        }
    }

    private fun retryLoad(v: View) {
        viewModel.requestRefresh()
    }

    private fun logoutOnClick(v: View) {
        logout()
    }

    private fun handleLoginState(successfulLogin: Boolean) {
        if (!successfulLogin)
            returnToSplash()
    }

    fun logout() {
        viewModel.logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.unauthorizedRequests.observe(this, ::handleErrorEvent)
        viewModel.currentPatient.observe(this, ::finishIfNoPatient)
        viewModel.refreshResult.observe(this, ::handleResource)

        // Collect all triggers that have something to do with the activity lifecycle
        lifecycleScope.launch {
            // Collection runs only between start and stop, so settings open only while the screen
            // is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launch system permission settings for the app
                appTriggers.launchPermissionSettings.collect {
                    IntentUtils.launchPermissionSettings(this@BaseActivity)
                }
            }
        }

        viewModel.login.observe(this, ::handleLoginState)
    }

    override fun onResume() {
        super.onResume()
        if (!showingErrorPopup)
            viewModel.refresh()
    }

    fun setLogoutIntent(intent: Intent) {
        this.logoutIntent = intent
    }
}
