/*
 * Shows a full-screen loading state: one spinner from the app theme, drawn in its inverse color
 * mode and centred in a box that fills all available space.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.compose.components.AppTheme as OurTheme
import app.compose.components.Spinner

val activityLambda1: @Composable () -> Unit =
    {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            OurTheme.spinners.SpinnerContent(colorMode = Spinner.ColorMode.INVERSE)
        }
    }
