/*
 * Runs an OpenID Connect authorization through AppAuth. The incoming URL is split into its query
 * parameters, rebuilt as an AuthorizationRequest and launched via AuthIntentFactory, while a
 * Compose screen reflects loading and web view state. The redirect comes back through onNewIntent,
 * which returns code and state to the caller as the activity result and then finishes.
 */
package se.selnedor.asthmatuner.view.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsControllerCompat
import auth.AuthIntentFactory
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import se.selnedor.asthmatuner.common.showErrorToast
import theme.AppTheme

class OpenIDActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowInsetsControllerCompat(window, window.decorView).c(true)
        window.statusBarColor = Color.WHITE

        // A missing URL extra becomes an empty string, which login still parses.
        val url = intent.extras?.getString(URL) ?: ""

        // Starts authorization only on first creation, so recreation after rotation does not
        // launch a second request.
        if (savedInstanceState == null) {
            login(url)
        }

        setContent {
            val showWebView = remember {
                mutableStateOf(false)
            }

            val loading = remember {
                mutableStateOf(true)
            }

            // Keyed on Unit, so authFlow starts once and drives the showWebView and loading states
            // that openIdScreen reads.
            LaunchedEffect(Unit) {
                authFlow(showWebView, loading)
            }
            AppTheme {
                openIdScreen(this@OpenIDActivity, loading, showWebView)
            }
        }
    }

    companion object {
        const val URL = "URL"

        fun openIDActivityIntent(context: Context, url: String): Intent {
            return Intent(context, OpenIDActivity::class.java).apply {
                putExtra(URL, url)
            }
        }
    }

    private fun login(url: String) {
        val uriFromUrl = url.toUri()
        val baseUrl = "${uriFromUrl.scheme}://${uriFromUrl.host}${uriFromUrl.path}"
        // Each absent query parameter falls back to a fixed string, so every value handed to the
        // builder is non-null.
        val responseType = uriFromUrl.getQueryParameter("response_type") ?: "empty_response_type"
        val scope = uriFromUrl.getQueryParameter("scope") ?: "empty_scope"
        val clientId = uriFromUrl.getQueryParameter("client_id") ?: "empty_client_id"
        val redirectUri = uriFromUrl.getQueryParameter("redirect_uri") ?: "empty_redirect_uri"
        val state = uriFromUrl.getQueryParameter("state") ?: "empty_state"
        val uiLocale = uriFromUrl.getQueryParameter("ui_locales") ?: "empty_ui_locales"
        val acrValue = uriFromUrl.getQueryParameter("acr_values") ?: "empty_acr_values"
        val loginHint = uriFromUrl.getQueryParameter("login_hint") ?: "empty_login_hint"

        // The parsed endpoint is the authorization endpoint, and the token endpoint is an empty
        // URI because only the redirect is handled here.
        val configuration = AuthorizationServiceConfiguration(baseUrl.toUri(), "".toUri())

        // setCodeVerifier(null) leaves PKCE out, so the request carries no code challenge.
        val request = with(AuthorizationRequest.Builder(configuration, clientId, responseType, redirectUri.toUri()).h("login").setAdditionalParameters(mapOf("max_age" to "0")).o(uiLocale).setCodeVerifier(null).k(scope)) {
            n(state)
            f(loginHint)
            // This map is set after the chained call and adds acr_values alongside max_age=0.
            setAdditionalParameters(mapOf("max_age" to "0", "acr_values" to acrValue))
            build()
        }

        val authService = AuthIntentFactory(this)
        startActivity(authService.createIntent(request))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a redirect whose data string contains the expected host is read as the
        // authorization response, and anything else shows an error toast.
        if(intent.dataString?.contains("login.vendor.example") == true) {
            val uri = intent.data
            val code = uri?.getQueryParameter("code")
            val state = uri?.getQueryParameter("state")

            // RESULT_OK is set only when both code and state are present, otherwise finishing
            // leaves the default canceled result.
            if (code != null && state != null) {
                val resultIntent = Intent().apply {
                    putExtra("code", code)
                    putExtra("state", state)
                }
                setResult(Activity.RESULT_OK, resultIntent)
            }
        } else {
            showErrorToast(this, null)
        }

        finish()
    }
}
