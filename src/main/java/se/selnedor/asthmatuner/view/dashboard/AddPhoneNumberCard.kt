/*
 * Renders a rounded card with a positive label as its title. Inside, it shows the clinic logo from
 * the view model when one is set, a centred explanatory text, and a primary button that asks the
 * view model to open the profile. The logo is read as state, so the card recomposes whenever the
 * view model publishes or clears a logo.
 */
package se.selnedor.asthmatuner.view.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import components.RoundedCard
import components.positiveLabel
import org.koin.compose.koinInject
import se.selnedor.asthmatuner.R
import theme.AppTheme

@Composable
fun AddPhoneNumberCard(
    viewModel: DashboardViewModel
) {
    // Resolved from the Koin container and passed to the painter below, so logo requests go
    // through the registered loader.
    val imageLoader = koinInject<ImageLoader>()
    // Collecting as state triggers recomposition on each new logo value; a null value hides the
    // whole logo block.
    val clinicLogo by viewModel.clinicLogo.collectAsState()
    RoundedCard(title = {
        positiveLabel(stringResource(R.string.clinic_info))
    }) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When the logo is null, neither the image nor its spacer is emitted, so the text
            // moves to the top of the column.
            clinicLogo?.let { logo ->
                val imagePainter = rememberAsyncImagePainter(logo, imageLoader)
                // Shadow and background share the circle shape, so the 52 dp logo sits on a round,
                // surface-coloured badge; the null content description marks it as decorative.
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .shadow(4.dp, CircleShape)
                        .background(AppTheme.colors.surface, CircleShape)
                        .size(52.dp),
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            }
            Text(
                text = stringResource(R.string.clinic_not_available_explanation),
                style = AppTheme.typography.body,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )
        }
        // This spacer lies outside the column, in the card's content slot, and separates the text
        // block from the button.
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        // Navigation is left to the view model; the card only forwards the click.
        AppTheme.buttons.primaryButton(
            text = stringResource(R.string.check_user_profile),
            onClick = { viewModel.navigateToProfile() },
        )
    }
}
