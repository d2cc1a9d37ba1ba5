/*
 * Draws the splash screen and turns the deep-link view model's events into navigation.
 * collectFlows starts one collector per view model flow, and each collector opens an activity,
 * opens a URL or simply closes the splash activity. splashView shows two logos and a spinner. It
 * also shows an error popup whenever the triggers' showErrorPopup state holds a value. The two are
 * separate composables, so the host must call both to get both the screen and the navigation.
 */
package app.deeplink

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.AppTheme as OurTheme
import app.compose.components.Spinner
import app.compose.theme.Spinners
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.common.openUrl
import se.selnedor.asthmatuner.view.connectedaccounts.AddRelativeActivity
import se.selnedor.asthmatuner.model.models.DeepLinkFeature
import se.selnedor.asthmatuner.utils.ErrorUtils
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.view.login.LoginActivity
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenPreparationActivity

@Composable
private fun collectFlowsContent(viewModel: DeepLinkViewModel, activity: Activity) {
    // Each navigation event of the view model leads away from the splash screen
    LaunchedEffect(true) {
        // LaunchedEffect keyed on the constant true runs once while this composable stays in
        // composition. Each launchIn(this) starts a child coroutine in the effect's scope, so
        // every collector is cancelled together when the composable leaves composition.
        viewModel.navigateHome.onEach {
            val intent = Intent(activity, DashboardActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }.launchIn(this)

        // onboarding opens AddRelativeActivity with FROM_LOGIN_SCREEN set, while
        // onboardingRequired below opens the Compose ONBOARDING screen instead. Both finish the
        // splash activity.
        viewModel.onboarding.onEach {
            val intent = Intent(activity, AddRelativeActivity::class.java)
                .putExtra("FROM_LOGIN_SCREEN", true)
            activity.startActivity(intent)
            activity.finish()
        }.launchIn(this)

        viewModel.onboardingRequired.onEach {
            val intent = ComposeActivity.launcher.createIntent(activity, AppScreen.ONBOARDING)
            activity.startActivity(intent)
            activity.finish()
        }.launchIn(this)

        // This is the only navigation collector that does not call finish, so the splash activity
        // stays on the back stack and keeps collecting later events.
        viewModel.clinicInvites.onEach {
            val intent = ComposeActivity.launcher.createIntent(activity, AppScreen.CLINIC_INVITATION)
            activity.startActivity(intent)
        }.launchIn(this)

        viewModel.zalsaren.onEach {
            // The when has a branch only for ZALSAREN, so any other feature value in this event is
            // ignored.
            when (it.feature) {
                DeepLinkFeature.ZALSAREN -> {
                    val intent = Intent(activity, ZalsarenPreparationActivity::class.java)
                    intent.putExtra("PARTNER_SESSION_ID", it.partnerSessionId)
                    intent.putExtra("CALLBACK_URL", it.callbackUrl)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }.launchIn(this)

        viewModel.unauthorized.onEach {
            // onboardingPending is cleared before the redirect to login.
            viewModel.onboardingPending = false
            val intent = Intent(activity, LoginActivity::class.java)
            // The SMS extra is forwarded only when the launching intent carries it. A null intent
            // or a null extras bundle both give null here, so no extra is added.
            val sms = activity.intent?.extras?.getString("DIRECT_TO_SMS_WITH_PNR")
            if (sms != null) {
                intent.putExtra("DIRECT_TO_SMS_WITH_PNR", sms)
            }
            // The complete launching intent is attached under SPLASH_INTENT for the login screen
            // to read.
            intent.putExtra("SPLASH_INTENT", activity.intent)
            activity.startActivity(intent)
            activity.finish()
        }.launchIn(this)

        // Each callback value is a URL handed to openUrl, after which the splash activity closes.
        viewModel.callback.onEach {
            openUrl(activity, it)
            activity.finish()
        }.launchIn(this)

        // finish closes the splash activity without starting anything else.
        viewModel.finish.onEach {
            activity.finish()
        }.launchIn(this)
    }
}

@Composable
fun collectFlows(viewModel: DeepLinkViewModel, activity: Activity) {
    // The public entry simply delegates to the private content.
    collectFlowsContent(
        viewModel = viewModel,
        activity = activity
    )
}

@Composable
private fun splashViewContent(triggers: AppTriggers) {
    Box(modifier = Modifier.statusBarsPadding().navigationBarsPadding()
        .fillMaxSize()
        .background(OurTheme.colors.background)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = OurTheme.dimensions.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two weight(1f) spacers share the leftover height equally. This centres the top
            // logo and spinner in the space above the bottom logo.
            Spacer(Modifier.weight(1f))
            Image(painterResource(R.drawable.dojo_logo_new), null)
            Spacer(Modifier.height(OurTheme.dimensions.spacing))
            // The spinner implementation is called directly with the current composer, a 40.dp
            // size and the DEFAULT type.
            Spinners.getSpinnerImpl().spinner(Modifier, 40.dp, Spinner.SpinnerType.DEFAULT, currentComposer, 0, 0)
            Spacer(Modifier.weight(1f))
            Image(painterResource(R.drawable.selnedor_logo), null)
            Spacer(Modifier.height(OurTheme.dimensions.spacing))
        }

        // collectAsState recomposes on each new trigger value. A null value removes the popup.
        val showErrorPopupTrigger by triggers.showErrorPopup.collectAsState()
        showErrorPopupTrigger?.let {
            // The popup's secondary button always carries the retry label, whatever the trigger
            // supplies.
            ErrorUtils.ShowErrorPopup(
                it.text,
                it.onPrimaryButtonClick,
                onSecondaryButtonClick = it.onSecondaryButtonClick,
                secondaryButtonText = stringResource(R.string.ofline_error_popup_button_retry)
            )
        }
    }
}

@Composable
fun splashView(
    triggers: AppTriggers
) {
    splashViewContent(
        triggers = triggers
    )
}
