/*
 * Draws one inhaler-technique step: a top bar with back navigation, a scrolling column with text
 * and an optional video card, and a continue button at the bottom. The bar and the button are
 * given two remembered Dp states for their heights. The column pads its top and bottom by those
 * values, so its content stays out from under both. The video card is drawn only once the view
 * model's flow holds a video, and tapping it calls openVideo.
 */
package lanmeren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.AppTheme as OurTheme
import app.compose.components.appBars
import app.compose.components.dimens
import app.compose.components.listCard
import app.compose.components.screenTopBar
import app.ui.composables.PrimaryButton
import navigation.navigateBack
import se.selnedor.asthmatuner.R
import system.trackHeight

/**
 * The inhaler technique's spirometer setup step (Step.PREPARE_SPIROMETER_VIDEO): the setup video,
 * which a tap opens in the video route once it has loaded, and continue at the bottom to the next step.
 */
@Composable
fun PrepareSpirometerVideoScreen(viewModel: InhalerTechniqueViewModel) {
    val video by viewModel.getVideoState().collectAsState()
    val context = LocalContext.current
    // Both states start at 0.dp, so the first frame has no padding. When the states change, the
    // column recomposes with the new offsets.
    val topBarHeight = remember { mutableStateOf(0.dp) }
    val buttonHeight = remember { mutableStateOf(0.dp) }

    // Box stacks its children in order, so the bar and the button overlap the column's edges. Only
    // the column's padding keeps its content visible.
    Box(Modifier.fillMaxSize().background(OurTheme.colors.background)) {
        // Positional call: the first two nulls leave bottom content and the unnamed slot empty,
        // the third leaves actions empty, and the back lambda comes before the last null.
        OurTheme.appBars.screenTopBar(
            Modifier.trackHeight(topBarHeight),
            stringResource(R.string.prepare_spirometer_video_title),
            OurTheme.colors.onBackground,
            OurTheme.colors.background,
            null,
            null,
            null,
            { viewModel.navigator.navigateBack() },
            null,
        )
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = topBarHeight.value, bottom = buttonHeight.value)
                .padding(horizontal = OurTheme.dimens.horizontalPadding),
        ) {
            Text(stringResource(R.string.prepare_spirometer_video_text), style = OurTheme.typography.body, color = OurTheme.colors.textPrimary)
            Spacer(Modifier.height(OurTheme.dimens.spacingMedium))
            // While the flow holds null, no card is drawn and the text is followed directly by the
            // spacers.
            video?.let {
                OurTheme.cards.listCard(Modifier, it.title, OurTheme.colors.accent, it.durationString(context), false, false, true, { viewModel.openVideo() }, null)
            }
            Spacer(Modifier.height(OurTheme.dimens.spacingLarge))
        }
        // Placed last in the Box so it is drawn over the column. heightState is the same state the
        // column reads for its bottom padding.
        PrimaryButton({ viewModel.continueToNextStep() }, stringResource(R.string.action_continue), heightState = buttonHeight)
    }
}
