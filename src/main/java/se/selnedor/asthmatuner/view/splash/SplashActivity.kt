/*
 * Shows the splash screen and works out which deep link value to pass to DeepLinkViewModel. On
 * first composition, one of three cases applies. If the referral has not yet been checked and the
 * launch intent has no data, the Play install referrer is queried. If the intent's flags match the
 * new-task-from-history pair, null is passed. Otherwise the intent's data string is passed. The
 * referrer client is kept in a field so that onDestroy can close the connection it opened.
 */
package se.selnedor.asthmatuner.view.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import app.compose.components.AppTheme
import app.deeplink.DeepLinkViewModel
import app.deeplink.collectFlows
import app.deeplink.splashView
import db.SystemToolsKt
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.common.AppTriggers

class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * The true extra set here is read back in onCreate as viewModel.onboardingPending, but
         * only in the two branches that skip the install referrer query.
         */
        fun createIntent(context: Context) =
            Intent(context, SplashActivity::class.java).putExtra("create_relative_account", true)
    }

    /**
     * Stays null unless the referrer branch runs, so the endConnection call in onDestroy does
     * nothing in the other cases.
     */
    private var referrerClient: InstallReferrerClient? = null

    private val appTriggers by inject<AppTriggers>()
    private val viewModel by viewModel<DeepLinkViewModel>()
    /**
     * Compares the whole flags value for equality, so any extra flag on the intent makes this
     * false even when both of these bits are set.
     */
    private fun hasNewTaskFlags() = intent.flags == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                collectFlows(viewModel, this@SplashActivity)
                SystemToolsKt.DefaultScreen(0L, currentComposer, 0, 1)
                splashView(appTriggers)
            }

            // The constant key makes this block run once when it enters composition, not again on
            // each recomposition.
            LaunchedEffect(key1 = true) {
                if (!viewModel.referralCheckedFlow.value && intent?.data == null) {
                    referrerClient = InstallReferrerClient.newBuilder(this@SplashActivity).build()
                    referrerClient?.startConnection(object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            when (responseCode) {
                                InstallReferrerClient.InstallReferrerResponse.OK -> {
                                    // The referrer string is prefixed with "://", and becomes
                                    // "://" alone when the referrer details or their string are
                                    // null.
                                    viewModel.handleDeepLink("://${referrerClient?.installReferrer?.installReferrer.orEmpty()}")
                                }
                                else -> viewModel.handleDeepLink(intent?.data.toString())
                            }
                        }

                        override fun onInstallReferrerServiceDisconnected() {}
                    })
                } else if (hasNewTaskFlags()) {
                    viewModel.onboardingPending = intent.getBooleanExtra("create_relative_account", false)
                    // Passes null instead of the intent data, so whatever link the intent carries
                    // is not handled when the activity is relaunched from history.
                    viewModel.handleDeepLink(null)
                } else {
                    viewModel.onboardingPending = intent.getBooleanExtra("create_relative_account", false)
                    viewModel.handleDeepLink(intent?.data.toString())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        referrerClient?.endConnection()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadUserIfInvitesShown()
    }

}
