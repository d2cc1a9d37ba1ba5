/*
 * Hosts the login navigation graph and routes login outcomes. Launch extras (a login id for SMS
 * and a wrapped splash intent) are handed to LoginViewModel, and the view model's LiveData is then
 * observed to show error popups or to hand off to SplashActivity. creatingAccountForRelative is
 * public and decides which SplashActivity intent completeLogin starts, and back navigation clears
 * it.
 */
package se.selnedor.asthmatuner.view.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.splash.SplashActivity

class LoginActivity : AppCompatActivity() {
    private val viewModel: LoginViewModel by viewModel()

    /**
     * Id of the navigation destination currently shown, kept up to date by the listener below and
     * 0 until the first destination arrives.
     */
    private var currentDestId = 0

    var creatingAccountForRelative: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        window.statusBarColor = Color.WHITE

        val nav = Navigation.findNavController(this, R.id.login_nav_host)
        nav.addOnDestinationChangedListener { _, destination, _ ->
            currentDestId = destination.id
        }

        val directToSmsWithPnr = intent?.extras?.getString("DIRECT_TO_SMS_WITH_PNR")
        directToSmsWithPnr?.let { viewModel.directToSmsWithLoginId(it) }

        val splashIntent: Intent? = intent.getParcelableExtra("SPLASH_INTENT")
        splashIntent?.let{ viewModel.checkIntentForLink(it) }
        // Drops the activity's reference to the launching intent once its extras have been passed
        // to the view model.
        setIntent(null)

        viewModel.getCompleteLogin().observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                completeLogin()
            }
        }

        viewModel.getShowPostFirebaseTokenErrorPopup().observe(this) { event ->
            event?.getContentIfNotHandled()
                ?.let { message ->
                    showErrorPopup(this, layoutInflater, message).retryButton.setOnClickListener {
                        viewModel.postFirebaseToken()
                    }
                }
        }

        viewModel.getLogin().observe(this) {
            // Only ERROR results show a popup, and other statuses are ignored here.
            if (it.status == OldResource.Status.ERROR) {
                showErrorPopup(this, layoutInflater, it.message)
            }
        }
    }

    private fun completeLogin() {
        // A relative's account goes through SplashActivity.createIntent, otherwise through a plain
        // explicit intent, and both paths finish this activity afterwards.
        if (creatingAccountForRelative) {
            startActivity(SplashActivity.createIntent(this))
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Resets the relative flag after back navigation, so a later login takes the normal
        // SplashActivity path.
        creatingAccountForRelative = false
    }
}
