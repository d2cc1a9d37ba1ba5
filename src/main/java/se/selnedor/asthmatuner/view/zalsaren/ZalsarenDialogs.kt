/*
 * Composable dialogs and a bottom sheet that turn a user's choice about ending a session into
 * calls on ZalsarenViewModel. None of them takes a visibility flag, so each shows whenever it is
 * composed, and closing depends on the view model callbacks changing what the caller composes. The
 * three end-session warnings share buttons and callbacks and differ only in their title and
 * message strings. The sheet handles a failed partner push.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.BottomButtonsCombo
import se.selnedor.asthmatuner.R
import app.compose.components.AppTheme as OurTheme

/**
 * Confirming calls doneWithSession to end the session, while cancelling calls only
 * dismissWarningDialog.
 */
@Composable
fun EndAfterSessionWarning(viewModel: ZalsarenViewModel) {
    OurTheme.dialogs.dialog(
        title = stringResource(id = R.string.dialog_title_end_session),
        text = stringResource(id = R.string.dialog_warning_end_after_session),
        confirmTitle = stringResource(id = R.string.dialog_button_end_session),
        dismissTitle = stringResource(id = R.string.dialog_button_cancel),
        onConfirm = { viewModel.doneWithSession() },
        onDismiss = { viewModel.dismissWarningDialog() }
    )
}

/**
 * Same buttons and callbacks as EndAfterSessionWarning, with only the empty-session title and the
 * before-session message swapped in.
 */
@Composable
fun EndBeforeSessionWarning(viewModel: ZalsarenViewModel) {
    OurTheme.dialogs.dialog(
        title = stringResource(id = R.string.dialog_title_end_session_empty),
        text = stringResource(id = R.string.dialog_warning_end_before_session),
        confirmTitle = stringResource(id = R.string.dialog_button_end_session),
        dismissTitle = stringResource(id = R.string.dialog_button_cancel),
        onConfirm = { viewModel.doneWithSession() },
        onDismiss = { viewModel.dismissWarningDialog() }
    )
}

/**
 * The same dialog again, using the generic title and warning strings.
 */
@Composable
fun EndSessionWarning(viewModel: ZalsarenViewModel) {
    OurTheme.dialogs.dialog(
        title = stringResource(id = R.string.dialog_title_end_session_empty_generic),
        text = stringResource(id = R.string.dialog_warning_end_generic),
        confirmTitle = stringResource(id = R.string.dialog_button_end_session),
        dismissTitle = stringResource(id = R.string.dialog_button_cancel),
        onConfirm = { viewModel.doneWithSession() },
        onDismiss = { viewModel.dismissWarningDialog() }
    )
}

@Composable
fun PartnerPushErrorBottomSheet(viewModel: ZalsarenViewModel) {
    // Button 1 retries through pushPartnerSession and button 2 ends through finishPartnerPush.
    // Dismissing the sheet calls hidePushPartnerSessionError rather than either of those actions.
    OurTheme.sheets.showBottomSheet(
        containerColor = OurTheme.colors.surface,
        sheetState = null,
        content = {
            BottomButtonsCombo(
                buttonText1 = stringResource(R.string.partner_push_error_dialog_button_text),
                clickListenerButton1 = { viewModel.pushPartnerSession() },
                buttonText2 = stringResource(R.string.dialog_button_end_session),
                clickListenerButton2 = { viewModel.finishPartnerPush() },
                showButton2 = true,
                topMargin = OurTheme.dimens.dimension(),
                primaryTonal1 = true
            )
        },
        dragHandle = false,
        onDismiss = { viewModel.hidePushPartnerSessionError() },
        header = {}
    )
}
