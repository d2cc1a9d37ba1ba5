/*
 * Shows a bottom sheet asking whether the user has contacted healthcare, with Yes and No buttons
 * that record the answer on DashboardCopdViewModel and then ask the sheet to close. Closing is
 * requested through a local triggerDismiss flag passed into showBottomSheet. When the sheet
 * reports dismissal, onDismissAction calls hideContactHealthcareQuestion, which stores that the
 * question was shown for the current treatment check and hides it.
 */
package se.selnedor.asthmatuner.view.dashboard.copd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.BottomSheet
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import se.selnedor.asthmatuner.R
import sheets.bottomSheet

@Composable
fun CopdContactHealthcareQuestionBottomSheet(viewModel: DashboardCopdViewModel) {

    // Remembered so the flag survives recomposition; setting it to true recomposes this function,
    // and showBottomSheet then receives triggerDismiss as true.
    val triggerDismiss = remember { mutableStateOf(false) }

    bottomSheet().showBottomSheet(
        OurTheme.colors.sheetBackground,
        bodyText = stringResource(id = R.string.dashboard_copd_instructions),
        topBarSettings = BottomSheet.TopBarSettings(false, false, null),
        buttons = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = OurTheme.dimens.contentPadding)
                    .padding(bottom = OurTheme.dimens.sheetBottomPadding)
            ) {
                // Yes stores a true answer and opens the explanation step in the view model before
                // requesting dismissal, so both happen from one tap.
                OurTheme.buttons.OurButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    isLoading = false,
                    text = stringResource(R.string.yes),
                    onClick = {
                        viewModel.hasContactedHealthcare()
                        triggerDismiss.value = true
                    }
                )

                // No follows the same flow with a false answer; the top padding separates it from
                // the Yes button.
                OurTheme.buttons.OurButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = OurTheme.dimens.buttonSpacing),
                    isLoading = false,
                    text = stringResource(R.string.no),
                    onClick = {
                        viewModel.hasNotContactedHealthcare()
                        triggerDismiss.value = true
                    }
                )
            }
        },
        triggerDismiss = triggerDismiss.value,
        onDismissAction = { viewModel.hideContactHealthcareQuestion() },
        content = {}
    )
}
