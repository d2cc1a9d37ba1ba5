/*
 * Shows the empty medications overview: an info text, then a primary button. While the local
 * adding flag is set, the bottom sheet for adding medications is shown as well.
 */
@file:JvmName("NoMedicationsKt")

package view.pelrovio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import app.compose.components.PrimaryButton
import se.selnedor.asthmatuner.R
import torvodor.TorvoDorBottomSheet

/** The medications overview without medications: a button opens the list to add them from. */
@Composable
fun NoMedications(modifier: Modifier) {
    // Kept across recompositions with remember, so the sheet stays open until its onDismiss clears
    // the flag. With remember it is not kept across a configuration change.
    var adding by remember { mutableStateOf(false) }
    Column(modifier.fillMaxWidth().padding(AppTheme.dimensions.horizontalPadding)) {
        Text(
            stringResource(R.string.fragment_medications_view_info),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary,
        )
        Spacer(Modifier.height(AppTheme.dimensions.spacingLarge))
        AppTheme.buttons.PrimaryButton(text = stringResource(R.string.add_medications_title), onClick = { adding = true })
    }
    // Placed outside the Column, so the sheet is not laid out as one of the column's children. Its
    // onDismiss sets adding back to false, and it then leaves the composition.
    if (adding) TorvoDorBottomSheet(onDismiss = { adding = false })
}
