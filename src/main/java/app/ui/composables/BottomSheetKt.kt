/*
 * Builds a bottom sheet out of a vertical scroll. A spacer one screen tall sits above the header
 * and content, so scroll offset 0 hides the sheet and scrolling about one screen height shows it.
 * BottomSheet reads the scroll state on each recomposition to decide what happens next. It snaps
 * the sheet open, closes it once it rests below 70% of its open offset, or scrolls it away when
 * visible turns false. A fading button bar and a title go with it, and two helpers drive a
 * PanelState flow with a 400 ms close delay that matches the sheet's 400 ms tweens.
 */
@file:JvmName("BottomSheetKt")

package app.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.ui.shapes.SheetHeaderShape
import app.compose.components.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Fling behaviour that consumes no velocity, so a released drag does not keep scrolling
private val NoOpSpec = object : FlingBehavior {
    // Returns 0 as the leftover velocity and never scrolls, so the offset stays where the drag was
    // released.
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0f
}

@Composable
@JvmName("BottomSheet")
fun BottomSheet(
    visible: Boolean,
    close: () -> Unit,
    containerColor: Color,
    header: (@Composable () -> Unit)? = null,
    showTopDivider: Boolean = true,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val scrollState = rememberScrollState()
    // Offset at which the spacer has scrolled off except for sheetSpacing, so the sheet top sits
    // near the top of the screen.
    // A sheet shorter than the screen scrolls no further than its own height: it is open there.
    val screenHeightPx = minOf(LocalDensity.current.run { screenHeightDp.dp.toPx() }.toInt(), scrollState.maxValue)
    // Turns true only after the opening animation finishes, so before that any resting position
    // below the open offset snaps open instead of closing.
    val hasOpened = remember { mutableStateOf(false) }
    // True lets verticalScroll use its default fling, and false swaps in NoOpSpec.
    val flingEnabled = remember { mutableStateOf(true) }
    // Pixel height of the content box, written on each layout pass; it is 0 until the first
    // measure.
    val contentHeight = remember { mutableStateOf(0) }

    if (!visible) {
        // Keyed on a constant, so it starts once each time this branch enters composition and
        // scrolls the sheet down to offset 0 over 400 ms.
        LaunchedEffect(true) {
            scrollState.animateScrollTo(0, tween(400))
        }
    }

    // While a drag or animation runs, fling is allowed only above the open offset, so a release
    // below it stops dead and the settle branch below chooses between snapping open and closing.
    if (scrollState.isScrollInProgress && visible) {
        // Dragged back below the top of the sheet: stop the running scroll
        if (flingEnabled.value && scrollState.value < screenHeightPx) {
            LaunchedEffect(true) {
                scope.launch { scrollState.stopScroll() }
            }
        }
        flingEnabled.value = scrollState.value > screenHeightPx
    } else if (scrollState.value < screenHeightPx && visible) {
        // With screenHeightPx 2000 and contentHeight 800, the threshold is 0.7 × 2000 = 1400.
        // After the sheet has opened, resting at 1300 calls close(), while resting at 1500 snaps
        // back to 2000.
        if (hasOpened.value &&
            scrollState.value < listOf(contentHeight.value, screenHeightPx).max() * 0.7
        ) {
            close()
        } else if (!hasOpened.value ||
            scrollState.value < listOf(contentHeight.value, screenHeightPx).max()
        ) {
            // Snap the sheet fully open
            LaunchedEffect(true) {
                // Launched in the remembered scope because animateScrollTo sets
                // isScrollInProgress, which moves control to the first branch and drops this
                // effect; a job owned by the effect would be cancelled there.
                scope.launch {
                    scrollState.animateScrollTo(screenHeightPx, tween(400))
                    hasOpened.value = true
                }
            }
        }
    }

    Column(
        Modifier
            .fillMaxHeight()
            .verticalScroll(scrollState, flingBehavior = if (flingEnabled.value) null else NoOpSpec)
    ) {
        // Scrolling by screenHeightPx leaves sheetSpacing of this space visible above the header.
        Spacer(Modifier.height(screenHeightDp.dp + AppTheme.dimensions.sheetSpacing))
        // zIndex 1 draws the header above the content where the two overlap.
        Box(Modifier.zIndex(1f)) {
            if (header == null) {
                // SheetHeaderShape takes its corner radius in pixels, so the dimension is
                // converted first.
                val cornerRadiusPx = with(LocalDensity.current) { AppTheme.dimensions.sheetCornerRadius.toPx() }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimensions.sheetHeaderHeight)
                        .background(containerColor, SheetHeaderShape(cornerRadiusPx)),
                    contentAlignment = Alignment.TopCenter
                ) {
                    if (showTopDivider) {
                        // Handle bar that is sheetSpacing wide and handleHeight tall, pushed down
                        // by handleHeight.
                        Box(
                            Modifier
                                .padding(top = AppTheme.dimensions.handleHeight)
                                .height(AppTheme.dimensions.handleHeight)
                                .width(AppTheme.dimensions.sheetSpacing)
                                .background(AppTheme.colors.handle, CircleShape)
                        )
                    }
                }
            } else {
                header()
            }
        }
        // The measured height feeds both the close threshold and the bottom padding of the tap
        // area.
        Box(Modifier.onGloballyPositioned { contentHeight.value = it.size.height }) {
            content()
        }
    }

    // Tapping the area above the sheet closes it
    Box(
        Modifier
            .padding(bottom = with(LocalDensity.current) { contentHeight.value.toDp() })
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { close() }
            )
    )
}

@Composable
@JvmName("BottomSheetButtons")
fun BottomSheetButtons(
    visible: Boolean,
    primaryOnClick: () -> Unit,
    primaryText: String,
    primaryEnabled: Boolean = true,
    onSecondaryClick: () -> Unit = {},
    secondaryText: String = "",
    secondaryEnabled: Boolean = false,
    onTertiaryClick: () -> Unit = {},
    tertiaryText: String = "",
    tertiaryEnabled: Boolean = false,
    containerColor: Color = AppTheme.colors.background,
    // Kept at the buttons' box height in px, which the sheet's content leaves free below it.
    tertiaryAlignRight: MutableState<Int>? = null,
    showTopDivider: Boolean = false,
) {
    // Shared with BottomButtonsAnchoredWithGradient as sizeState; it starts at IntSize.Zero.
    val buttonsSize = remember { mutableStateOf(IntSize.Zero) }
    // Restarts whenever the size changes and copies its height into tertiaryAlignRight; a null
    // state skips the write.
    LaunchedEffect(buttonsSize.value) { tertiaryAlignRight?.value = buttonsSize.value.height }
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(400)),
        exit = fadeOut(tween(400))
    ) {
        // secondaryEnabled and tertiaryEnabled are passed on as visibility flags.
        BottomButtonsAnchoredWithGradient(
            primaryOnClick = primaryOnClick,
            primaryText = primaryText,
            primaryEnabled = primaryEnabled,
            secondaryOnClick = onSecondaryClick,
            secondaryText = secondaryText,
            secondaryVisible = secondaryEnabled,
            tertiaryOnClick = onTertiaryClick,
            tertiaryText = tertiaryText,
            tertiaryVisible = tertiaryEnabled,
            color = containerColor,
            sizeState = buttonsSize,
        )
    }
}

@Composable
fun BottomSheetTitle(text: String) {
    val textStyle = AppTheme.typography.title

    // Fixed at titleWidth and pushed down by sheetSpacing.
    Text(
        text = text,
        modifier = Modifier
            .width(AppTheme.dimensions.titleWidth)
            .padding(top = AppTheme.dimensions.sheetSpacing),
        style = textStyle
    )
}

/**
 * Sets CLOSING, waits 400 ms to match the sheet's tweens, then sets CLOSED; if the caller is
 * cancelled during the delay, the state stays at CLOSING.
 */
suspend fun animateClose(panelState: MutableStateFlow<PanelState>) {
    panelState.value = PanelState.CLOSING
    delay(400)
    panelState.value = PanelState.CLOSED
}

/**
 * Sets OPEN directly, with no intermediate state or delay.
 */
fun MutableStateFlow<PanelState>.openSheet() {
    value = PanelState.OPEN
}
