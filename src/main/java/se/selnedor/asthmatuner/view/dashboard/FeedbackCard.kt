/*
 * Shows a feedback card with a description, a Lottie animation and a button that opens a feedback
 * form in a custom tab. FeedbackCardScreen reads visibility from LiveData and nationality from a
 * flow in DashboardViewModel, picks the form URL and builds the click action. The stateless
 * FeedbackCard only renders what it is given. Clicking opens the tab, changes the description
 * through local state and tells the view model.
 */
package se.selnedor.asthmatuner.view.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.compose.components.AppTheme as OurTheme
import app.compose.components.Button
import components.RoundedCard
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.createCustomTabsIntent

@Composable
fun FeedbackCardScreen(viewModel: DashboardViewModel) {
    // Treated as false until the LiveData first emits.
    val visible = viewModel.feedbackViewVisible.observeAsState(false)
    val patientNationality = viewModel.patientNationality.collectAsState()
    val context = LocalContext.current
    // Kept with remember, not rememberSaveable, so the clicked state is lost when the composable
    // leaves composition or the activity is recreated.
    var clicked by remember { mutableStateOf(false) }
    // Only PatientNationality.USA gets its own form; every other value, including the initial one,
    // uses the default URL.
    val feedbackFormUrl = if (patientNationality.value == PatientNationality.USA) {
        stringResource(id = R.string.fd_feedback_url_usa)
    } else {
        stringResource(id = R.string.fd_feedback_url)
    }
    val primaryColor = OurTheme.colors.primary.toArgb()
    // Keyed on all four captured values, so the lambda is rebuilt when, for example, the
    // nationality switch changes the URL. On each click the tab is opened before clicked is set
    // and the view model is notified.
    val openCustomTab = remember(feedbackFormUrl, primaryColor, context, viewModel) {
        {
            createCustomTabsIntent(feedbackFormUrl, primaryColor, context)
            clicked = true
            viewModel.feedbackButtonClick()
        }
    }
    FeedbackCard(
        animate = visible.value,
        clicked = clicked,
        onClick = openCustomTab
    )
}

@Composable
fun FeedbackCard(
    animate: Boolean = false,
    clicked: Boolean = false,
    onClick: () -> Unit = {}
) {
    RoundedCard {
        // After a click the card shows the thanks-style text instead of the request.
        val description = if (clicked) {
            stringResource(id = R.string.fd_feedback_description_clicked)
        } else {
            stringResource(
                id = R.string.fd_feedback_description
            )
        }
        Text(text = description, style = OurTheme.typography.body())

        Spacer(modifier = Modifier.height(20.dp))

        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.fd_feedback_animation))
        // The animation only advances while animate is true, which follows the view model's
        // visibility flag.
        val progress by animateLottieCompositionAsState(composition, isPlaying = animate)
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier.size(126.dp)
        )

        Spacer(modifier = Modifier.height(20.dp))

        OurTheme.buttons.Button(
            text = stringResource(id = R.string.fd_feedback_button),
            onClick = onClick
        )
    }
}

@Preview
@Composable
fun FeedbackCardPreview() {
    // Previews the idle, unclicked card with a no-op click.
    FeedbackCard(animate = false, clicked = false)
}
