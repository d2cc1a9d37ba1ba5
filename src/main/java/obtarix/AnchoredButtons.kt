/*
 * Draws the bottom action bar for each stage of the ObtaRixViewModel flow by reading the view
 * model's current stage and crossfading to a layout of buttons for that stage. Every button click
 * is passed back to the view model through calls such as skipTest, retryTest,
 * continueAfterBreathing, endRest and acceptResult. Two stages use timers that hold back or change
 * a button until a delay has passed. The same measuredHeight state is given to whichever bar is
 * showing. Stages with no branch of their own show an empty area.
 */
package obtarix

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import components.AnchoredBottomBar
import components.AnchoredTwoButtonBar
import design.AppIcon
import design.AppTheme
import design.ButtonSize
import design.TextButtons
import kotlinx.coroutines.delay
import se.selnedor.asthmatuner.R
import viewmodel.ObtaRixViewModel

/**
 * Reads two view model flows as Compose state, so a new stage or a change to the retry flag
 * recomposes this bar. These flows are read with collectAsState and no initial value, so both must
 * be StateFlows that always hold a current value.
 */
@Composable
fun AnchoredButtons(
    viewModel: ObtaRixViewModel,
    measuredHeight: MutableState<Int>
) {
    // Observe state
    val state by viewModel.stage().collectAsState()
    // When this value is true, the redo button is left out of the ACCEPTED_TEST row.
    val output by viewModel.isRetryHidden().collectAsState()

    // Crossfade keeps separate content for each stage value. Values remembered in one branch, such
    // as the timer flags below, belong only to that stage's content. If a stage is shown again
    // after its content has left the composition, its delay starts over.
    Crossfade(
        targetState = state,
        label = "",
        content = {
            when (it) {
                // Both dip stages use the same layout, so switching between them only changes the
                // stage value and the layout stays the same.
                ObtaRixViewModel.Stage.LUNG_FUNCTION_DIP_1, ObtaRixViewModel.Stage.LUNG_FUNCTION_DIP_2 -> {
                    DipButtons(viewModel, measuredHeight)
                }
                // The chevron is marked as selected after the first click. Later clicks are not
                // blocked and call continueAfterBreathing again.
                ObtaRixViewModel.Stage.BREATHE_BEFORE_START -> {
                    AnchoredBottomBar(
                        measuredHeight = measuredHeight,
                        content = {
                            val helpNode = remember { mutableStateOf(false) }
                            AppTheme.buttons.SecondaryIconButton(
                                icon = AppIcon.Type.CHEVRON_DOWN,
                                onClick = {
                                    viewModel.continueAfterBreathing()
                                    helpNode.value = true
                                },
                                size = ButtonSize.MEDIUM,
                                isSelected = helpNode.value
                            )
                        }
                    )
                }
                ObtaRixViewModel.Stage.EXHALE_WHEN_READY -> {
                    // Keep the button invisible and inactive for the first 2 seconds
                    val showHelp = remember { mutableStateOf(false) }
                    // The key is a constant, so the effect runs once each time this branch enters
                    // the composition. It is cancelled if the stage changes before the 2000 ms
                    // have passed.
                    LaunchedEffect(true) {
                        delay(2000L)
                        showHelp.value = true
                    }
                    AnchoredBottomBar(
                        measuredHeight = measuredHeight,
                        content = {
                            AppTheme.textButtons.LinkButton(
                                modifier = Modifier.alpha(if (showHelp.value) 1.0f else 0.0f),
                                text = stringResource(R.string.lfr_give_up),
                                size = TextButtons.Size.MEDIUM,
                                style = TextButtons.Style.NEUTRAL,
                                onClick = {
                                    if (showHelp.value) {
                                        // Alpha 0 only hides the button. It can still be tapped,
                                        // so this check ignores taps made during the first two
                                        // seconds.
                                        viewModel.skipTest()
                                    }
                                }
                            )
                        }
                    )
                }
                // During the first 60 s the chevron is shown. After that the bar crossfades to a
                // full-width primary button.
                ObtaRixViewModel.Stage.REST -> {
                    // Offer the completion button only after a minute of rest
                    val showHelp = remember { mutableStateOf(false) }
                    LaunchedEffect(true) {
                        // 60_000 ms is one minute. The wait restarts if this REST content is
                        // composed again.
                        delay(60_000L)
                        showHelp.value = true
                    }
                    AnchoredBottomBar(
                        measuredHeight = measuredHeight,
                        content = {
                            Crossfade(
                                targetState = showHelp.value,
                                label = "",
                                content = {
                                    if (it) {
                                        // The large button and the chevron both call endRest. The
                                        // timer only changes how the action looks and how
                                        // prominent it is.
                                        AppTheme.buttons.PrimaryButton(
                                            text = stringResource(R.string.lfr_test_already_completed),
                                            onClick = { viewModel.endRest() },
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = AppTheme.spacing.horizontalPadding),
                                            size = ButtonSize.LARGE,
                                        )
                                    } else {
                                        AppTheme.buttons.SecondaryIconButton(
                                            icon = AppIcon.Type.CHEVRON_DOWN,
                                            onClick = { viewModel.endRest() },
                                            size = ButtonSize.MEDIUM,
                                        )
                                    }
                                }
                            )
                        }
                    )
                }
                // The row places an optional redo button on the left and an arrow that accepts the
                // result on the right.
                ObtaRixViewModel.Stage.ACCEPTED_TEST -> {
                    AnchoredBottomBar(
                        measuredHeight = measuredHeight,
                        content = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AppTheme.spacing.horizontalPadding)
                            ) {
                                // If output is true, only the spacer and the arrow are left in the
                                // row. The spacer still pushes the arrow to the right edge.
                                if (!output) {
                                    AppTheme.buttons.SecondaryButton(
                                        text = stringResource(R.string.lfr_redo_test),
                                        onClick = { viewModel.retryTest() },
                                        size = ButtonSize.LARGE
                                    )
                                }
                                // The weighted spacer takes up all leftover width in the row.
                                Spacer(Modifier.weight(1f))
                                AppTheme.buttons.PrimaryIconButton(
                                    icon = AppIcon.Type.ARROW_RIGHT,
                                    onClick = { viewModel.acceptResult() },
                                    size = ButtonSize.LARGE
                                )
                            }
                        }
                    )
                }
                // The two buttons are stacked. The primary button restarts the test through
                // retryTest, and the secondary button gives up through skipTest.
                ObtaRixViewModel.Stage.FAILED_TEST -> {
                    AnchoredTwoButtonBar(
                        onPrimaryClick = {
                            viewModel.retryTest()
                        },
                        primaryText = stringResource(R.string.lfr_test_failed_restart_test),
                        onSecondaryClick = {
                            viewModel.skipTest()
                        },
                        secondaryText = stringResource(R.string.lfr_give_up),
                        secondaryEnabled = true,
                        measuredHeight = measuredHeight,
                        stackButtons = true,
                        horizontalPadding = AppTheme.spacing.horizontalPadding
                    )
                }
                else -> {
                }
            }
        }
    )
}

/**
 * Layout shared by both dip stages. Give up is on the left and calls skipTest, and the arrow is on
 * the right and calls retryTest. The row has the same padding as the ACCEPTED_TEST row.
 */
@Composable
private fun DipButtons(
    viewModel: ObtaRixViewModel,
    measuredHeight: MutableState<Int>
) {
    AnchoredBottomBar(
        measuredHeight = measuredHeight,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.horizontalPadding)
            ) {
                AppTheme.buttons.SecondaryButton(
                    text = stringResource(R.string.lfr_give_up),
                    onClick = { viewModel.skipTest() },
                    size = ButtonSize.LARGE
                )
                // Fills the space between the two buttons so each one stays against its own edge
                // of the padded row.
                Spacer(Modifier.weight(1f))
                AppTheme.buttons.PrimaryIconButton(
                    icon = AppIcon.Type.ARROW_RIGHT,
                    onClick = { viewModel.retryTest() },
                    size = ButtonSize.LARGE
                )
            }
        }
    )
}
