/*
 * Shows a bottom sheet where the user writes free text and sends it as a survey through
 * DashboardCopdViewModel. The composable reads three state flows from the view model: the typed
 * text, the sending flag and whether the survey went out. Typing and the send button call back
 * into the view model. A successful send sets a local flag that asks the sheet to close, and
 * closing the sheet calls hideContactHealthcareExplanation on the view model.
 */
package se.selnedor.asthmatuner.view.dashboard.copd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.components.BottomSheet
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import app.compose.theme.bottomSheet
import se.selnedor.asthmatuner.R

@Composable
fun CopdContactHealthcareExplanationBottomSheet(viewModel: DashboardCopdViewModel) {
    // Local flag passed to the sheet as triggerDismiss. The remember call keeps it across
    // recompositions, and this function only ever sets it to true, never back to false.
    val triggerDismiss = remember { mutableStateOf(false) }

    // Each collected value recomposes the sheet when its flow emits, so the field, the button
    // spinner and the dismiss effect all follow the view model.
    val text by viewModel.contactHealthcareExplainText.collectAsState()
    val loading by viewModel.sendSurveyLoading.collectAsState()
    val surveySent by viewModel.surveySent.collectAsState()

    // Close the sheet once the survey has been sent
    LaunchedEffect(surveySent) {
        // The effect restarts whenever surveySent changes. This check skips the run where it is
        // false, such as on first composition.
        if (surveySent) {
            triggerDismiss.value = true
        }
    }

    bottomSheet.showBottomSheet(
        bottomSheetBackground = OurTheme.colors.background,
        title = stringResource(id = R.string.modal_question_title),
        topBarSettings = BottomSheet.TopBarSettings(false, false, null),
        topButton = {
            OurTheme.buttons.primaryButton(
                text = stringResource(id = R.string.custom_survey_send_button),
                onClick = viewModel::sendSurvey,
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = OurTheme.dimens.horizontalPadding)
                    .padding(bottom = OurTheme.dimens.bottomPadding),
                isLoading = loading
            )
        },
        onSheetDismiss = {
            viewModel.hideContactHealthcareExplanation()
        },
        triggerDismiss = triggerDismiss.value
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = OurTheme.dimens.horizontalPadding)
                .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = 2131952267),
                modifier = Modifier.padding(top = OurTheme.dimens.medium),
                color = OurTheme.colors.text,
                textAlign = TextAlign.Center,
                style = OurTheme.typography.body
            )
            // Controlled field: it shows the view model's text and only changes after
            // contactHealthcareTextChanged updates that flow.
            OurTheme.inputFields.multilineInputField(
                modifier = Modifier.padding(top = OurTheme.dimens.medium),
                hint = stringResource(id = R.string.custom_survey_text_field),
                value = text,
                onValueChange = viewModel::contactHealthcareTextChanged,
            )
        }
    }
}
