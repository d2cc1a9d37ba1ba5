package se.selnedor.asthmatuner.view.login

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import net.openid.appauth.AuthorizationRequest
import se.selnedor.asthmatuner.R

// AppAuth's request builder and the insets controller, under the names OpenIDActivity calls them by.
internal fun AuthorizationRequest.Builder.h(prompt: String) = setPrompt(prompt)
internal fun AuthorizationRequest.Builder.o(uiLocales: String) = setUiLocales(uiLocales)
internal fun AuthorizationRequest.Builder.k(scope: String) = setScope(scope)
internal fun AuthorizationRequest.Builder.n(state: String) = setState(state)
internal fun AuthorizationRequest.Builder.f(loginHint: String) = setLoginHint(loginHint)
internal fun WindowInsetsControllerCompat.c(light: Boolean) { isAppearanceLightStatusBars = light }

/** The sign-in page is open in the browser (login() opened it): the screen stops loading and waits for the redirect. */
internal fun authFlow(showWebView: MutableState<Boolean>, loading: MutableState<Boolean>) {
    showWebView.value = true
    loading.value = false
}

/** What OpenIDActivity shows while the provider's page is open: a spinner, then a word and a way to cancel. */
@Composable
internal fun openIdScreen(activity: Activity, loading: MutableState<Boolean>, showWebView: MutableState<Boolean>) {
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        if (loading.value) CircularProgressIndicator()
        if (showWebView.value) Text(stringResource(R.string.open_id_continue_in_browser))
        TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.open_id_cancel)) }
    }
}

// The view model's live data, under the names BankIDLoginFragment reads (the properties are private).
internal val LoginViewModel.login get() = getLogin()
internal val LoginViewModel.nationality get() = getNationality()
internal val LoginViewModel.authenticationUrl get() = getAuthenticationUrl()
