/*
 * Shows errors either as a Compose alert dialog with two stacked buttons or as a short toast. The
 * dialog falls back to the general_error text when the text is null, and to the try-again and
 * cancel labels when no button text is given. The toast uses the same fallback when the message is
 * null or empty. The dialog only reports button clicks to the caller's callbacks; showing and
 * hiding it stays with the caller's composition.
 */
package se.selnedor.asthmatuner.utils

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.selnedor.asthmatuner.R
import app.compose.components.AppTheme as OurTheme

object ErrorUtils {
    @Composable
    fun ShowErrorPopup(
        text: String?,
        onPrimaryButtonClick: () -> Unit,
        primaryButtonText: String? = null,
        onSecondaryButtonClick: () -> Unit,
        secondaryButtonText: String? = null
    ) {
        // onDismissRequest does nothing, so a back press or an outside tap leaves the dialog open.
        // It only goes away when the caller stops composing it, typically from a button callback.
        AlertDialog(
            onDismissRequest = {},
            buttons = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The primary button sits above the secondary one, and a spacingMedium gap
                    // follows each button, including one below the last.
                    OurTheme.buttons.primaryButton(
                        primaryButtonText ?: stringResource(R.string.general_try_again),
                        onPrimaryButtonClick, Modifier, null, null, null, null, true, false, currentComposer, 0, 508
                    )
                    Spacer(modifier = Modifier.height(OurTheme.dimensions.spacingMedium))
                    OurTheme.buttons.secondaryButton(
                        secondaryButtonText
                            ?: stringResource(R.string.general_cancel),
                        onSecondaryButtonClick, Modifier, null, null, null, true, false, currentComposer, 0, 252
                    )
                    Spacer(modifier = Modifier.height(OurTheme.dimensions.spacingMedium))
                }
            },
            text = {
                Text(
                    text = text ?: stringResource(R.string.general_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = OurTheme.dimensions.spacingMedium),
                    textAlign = TextAlign.Center,
                    style = OurTheme.typography.body
                )
            }
        )
    }

    fun showErrorToast(context: Context, message: String?) {
        // An empty message is replaced as well as null, so the toast does not show a blank text.
        val toastMessage = if (message.isNullOrEmpty()) {
            context.resources.getString(R.string.general_error)
        } else {
            message
        }
        // LENGTH_SHORT is used, so the toast hides itself without any user action.
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
}
