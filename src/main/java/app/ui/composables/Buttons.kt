package app.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.compose.components.BadgeSize
import app.compose.components.ChoiceButton
import app.compose.components.PrimaryButton
import app.compose.components.SecondaryButton
import app.compose.components.TertiaryButton
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimmed
import app.compose.components.gradientBrush
import app.compose.modifiers.onHeightChanged
import se.selnedor.asthmatuner.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A round icon button used to connect a spirometer from a list.
 *
 * @param onClick Action to be performed when the button is clicked
 * @param loading Whether to show a loading indicator inside the button
 * @param connected Whether the spirometer is already connected; disables the button
 */
@Composable
fun AlriTraListButton(
    onClick: () -> Unit,
    loading: Boolean,
    connected: Boolean,
) {
    val scope = rememberCoroutineScope()
    // Reset coroutines run in this scope, so they are cancelled when the button leaves the
    // composition. The gate state is discarded at the same time.
    val isClicked = remember { mutableStateOf(true) }

    MaterialIconButton(
        onClick = {
            if (isClicked.value) {
                onClick()
                // The gate closes only after onClick has been called. Any further clicks in the
                // next 500 ms are dropped.
                resetClickAfterDelay(scope, isClicked)
            }
        },
        modifier = Modifier
            .size(OurTheme.dimensions.iconButtonSize)
            .background(OurTheme.colors.surface, CircleShape),
        enabled = !loading && !connected,
    ) {
        // The indicator and the icon have opposite visibility flags. While the enter and exit
        // animations run, both may be drawn for a short time.
        AnimatedVisibility(visible = loading) {
            CircularProgressIndicator()
        }
        AnimatedVisibility(visible = !loading) {
            Icon(
                painter = OurTheme.painters.spirometer,
                contentDescription = null,
                tint = if (connected) dimmed(OurTheme.colors.icon) else OurTheme.colors.icon,
            )
        }
    }
}

/**
 * A button with an icon that can be clicked.
 * Repeated clicks within a short time are ignored.
 *
 * @param onClick Action to be performed when the button is clicked
 * @param modifier Optional modifier for styling and positioning
 * @param painter Icon to display
 * @param contentDescription Accessibility description for the icon
 * @param enabled Whether the button is enabled for interaction
 * @param color Color of the icon when enabled
 * @param disabledColor Color of the icon when disabled
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String,
    enabled: Boolean = true,
    color: Color = OurTheme.colors.icon,
    disabledColor: Color = dimmed(OurTheme.colors.icon),
) {
    val scope = rememberCoroutineScope()
    // True means the next click is accepted. It starts open, so the first click always goes
    // through.
    val isClicked = remember { mutableStateOf(true) }

    MaterialIconButton(
        onClick = {
            if (isClicked.value) {
                onClick()
                // Closing the gate after onClick means a second tap within 500 ms never reaches
                // onClick, even while the button still looks enabled.
                resetClickAfterDelay(scope, isClicked)
            }
        },
        modifier = modifier.size(OurTheme.dimensions.iconButtonSize),
        enabled = enabled,
        content = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                tint = if (enabled) color else disabledColor,
            )
        }
    )
}

/**
 * A close button that can be clicked.
 *
 * @param color Color of the icon
 * @param onClick Action to be performed when the button is clicked
 */
@Composable
fun CloseButton(
    color: Color = OurTheme.colors.icon,
    onClick: () -> Unit,
) {
    // The close action goes through IconButton, so it gets the same 500 ms guard against repeated
    // clicks.
    IconButton(
        onClick = onClick,
        painter = OurTheme.painters.close,
        contentDescription = stringResource(R.string.close),
        color = color,
    )
}

/**
 * A back button that can be clicked.
 *
 * @param color Color of the icon
 * @param onClick Action to be performed when the button is clicked
 */
@Composable
fun BackButton(
    color: Color = OurTheme.colors.icon,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        painter = OurTheme.painters.arrowBack,
        contentDescription = stringResource(R.string.back),
        color = color,
    )
}

/**
 * A column showing one choice button for each entry in the list, anchored to the bottom.
 * All buttons are disabled once any entry is selected or has a result.
 *
 * @param multipleChoiceButtonParams entries to display as buttons
 * @param color background color of the bottom box
 * @param sizeState optional state receiving the size of the bottom box
 */
@Composable
fun MultipleChoiceButtons(
    multipleChoiceButtonParams: List<MultipleChoiceButtonParams>,
    color: Color = OurTheme.colors.background,
    sizeState: MutableState<IntSize>? = null,
) {
    BottomButtonBox(
        color = color,
        sizeState = sizeState,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each entry is enabled only while no entry has a result and none is selected. After
            // the first pick, every button is disabled, including the picked one, but its selected
            // and correct state are still passed on.
            multipleChoiceButtonParams.forEachIndexed { index, element ->
                OurTheme.buttons.ChoiceButton(
                    text = element.text,
                    enabled = element.enabled &&
                        multipleChoiceButtonParams.none { it.correctChoice != null } &&
                        multipleChoiceButtonParams.none { it.loading },
                    selected = element.loading,
                    correct = element.correctChoice,
                    modifier = element.modifier,
                    onClick = { element.onClick() },
                )
                // With n entries there are n - 1 spacers. An empty list gives an empty column
                // inside the bottom box.
                if (index != multipleChoiceButtonParams.lastIndex) {
                    Spacer(Modifier.height(OurTheme.dimensions.buttonSpacing))
                }
            }
        }
    }
}

/**
 * Two buttons side by side: the secondary one on the left, the primary one on the right.
 * While one of them is loading, the other one is disabled.
 */
@Composable
fun SecondaryPrimarySplitButtons(
    primaryText: String,
    primaryEnabled: Boolean = true,
    primaryLoading: Boolean = false,
    primaryOnClick: () -> Unit,
    secondaryText: String,
    secondaryEnabled: Boolean = true,
    secondaryLoading: Boolean = false,
    secondaryOnClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Both boxes have weight 1f, so they split the width left over after the spacer equally.
        // For example, a 360 dp row with a 16 dp spacer gives each button 172 dp.
        Box(modifier = Modifier.weight(1f)) {
            OurTheme.buttons.SecondaryButton(
                text = secondaryText,
                onClick = secondaryOnClick,
                modifier = Modifier.fillMaxWidth(),
                size = BadgeSize.LARGE,
                enabled = secondaryEnabled && !primaryLoading,
                loading = secondaryLoading,
            )
        }
        Spacer(Modifier.width(OurTheme.dimensions.splitSpacing))
        Box(modifier = Modifier.weight(1f)) {
            OurTheme.buttons.PrimaryButton(
                text = primaryText,
                onClick = primaryOnClick,
                modifier = Modifier.fillMaxWidth(),
                size = BadgeSize.LARGE,
                enabled = primaryEnabled && !secondaryLoading,
                loading = primaryLoading,
            )
        }
    }
}

/**
 * A row of two secondary buttons anchored to the bottom.
 *
 * @param leftOnClick Action to be performed when the left button is clicked
 * @param leftText Text to display in the left button
 * @param enabledLeft Whether the left button is enabled for interaction
 * @param rightOnClick Action to be performed when the right button is clicked
 * @param rightText Text to display in the right button
 * @param visibleRight Whether the right button is visible
 * @param color background color of the bottom box
 * @param sizeState optional state receiving the size of the bottom box
 * @param offsetState state kept at the bottom box's height, in dp
 * @param leftRightSpacing spacing between left and right button
 * @param horizontalPadding horizontal padding of the row
 */
@Composable
@JvmName("SplitBottomSecondaryButtons")
fun SplitBottomSecondaryButtons(
    leftOnClick: () -> Unit,
    leftText: String,
    enabledLeft: Boolean = false,
    rightOnClick: () -> Unit,
    rightText: String,
    visibleRight: Boolean = false,
    color: Color = OurTheme.colors.surface,
    sizeState: MutableState<IntSize>? = null,
    offsetState: MutableState<Dp> = mutableStateOf(0.dp),
    leftRightSpacing: Dp = OurTheme.dimensions.splitSpacing,
    horizontalPadding: Dp = OurTheme.dimensions.edgePadding,
) {
    BottomButtonBox(
        color = color,
        sizeState = sizeState,
        offsetState = offsetState,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
        ) {
            Box(modifier = Modifier.weight(1f)) {
                OurTheme.buttons.SecondaryButton(
                    text = leftText,
                    onClick = leftOnClick,
                    modifier = Modifier.fillMaxWidth(),
                    size = BadgeSize.LARGE,
                    enabled = enabledLeft,
                )
            }
            // When the right button is hidden, the left box is the only weighted child and takes
            // the whole padded width.
            if (visibleRight) {
                Spacer(modifier = Modifier.width(leftRightSpacing))
                Box(modifier = Modifier.weight(1f)) {
                    OurTheme.buttons.SecondaryButton(
                        text = rightText,
                        onClick = rightOnClick,
                        modifier = Modifier.fillMaxWidth(),
                        size = BadgeSize.LARGE,
                    )
                }
            }
        }
    }
}

/**
 * Bottom bar with primary and optional secondary/tertiary actions anchored to the bottom
 * over a gradient background.
 */
@Composable
fun BottomButtonsAnchoredWithGradient(
    primaryOnClick: () -> Unit,
    primaryText: String,
    primaryEnabled: Boolean = true,
    secondaryOnClick: () -> Unit = {},
    secondaryText: String = "",
    secondaryVisible: Boolean = false,
    secondaryLoading: Boolean = false,
    color: Color = OurTheme.colors.background,
    sizeState: MutableState<IntSize>? = null,
    offsetState: MutableState<Dp> = mutableStateOf(0.dp),
    tertiaryOnClick: () -> Unit = {},
    tertiaryText: String = "",
    tertiaryVisible: Boolean = false,
    primaryLoading: Boolean = false,
    fullWidth: Boolean = false,
    horizontalPadding: Dp = 0.dp,
) {
    BottomButtonBox(
        color = color,
        sizeState = sizeState,
        offsetState = offsetState,
    ) {
        // BottomButtonBox already pads its bottom by bottomSpacing. Turning the spacer off keeps
        // that gap from being added twice.
        BottomButtonsCombo(
            primaryOnClick = primaryOnClick,
            primaryText = primaryText,
            primaryEnabled = primaryEnabled,
            primaryLoading = primaryLoading,
            secondaryOnClick = secondaryOnClick,
            secondaryText = secondaryText,
            secondaryVisible = secondaryVisible,
            secondaryLoading = secondaryLoading,
            tertiaryOnClick = tertiaryOnClick,
            tertiaryText = tertiaryText,
            tertiaryVisible = tertiaryVisible,
            fullWidth = fullWidth,
            horizontalPadding = horizontalPadding,
            bottomSpacerVisible = false,
        )
    }
}

/**
 * A box filling the available space, with its content anchored to the bottom
 * over a gradient of the given color.
 *
 * @param sizeState optional state receiving the size of the bottom box
 * @param offsetState state kept at the bottom box's height, in dp
 */
@Composable
@JvmName("BottomButtonBox")
fun BottomButtonBox(
    modifier: Modifier = Modifier,
    color: Color = OurTheme.colors.surface,
    sizeState: MutableState<IntSize>? = null,
    offsetState: MutableState<Dp> = mutableStateOf(0.dp),
    contentAlignment: Alignment = Alignment.BottomCenter,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // offsetState is kept at the box's height in dp, which callers leave free below their lists.
        // onGloballyPositioned comes before the padding, so the reported size includes the top and
        // bottom padding. When sizeState is null, nothing is recorded.
        Box(
            modifier = Modifier
                .onHeightChanged(offsetState)
                .onGloballyPositioned { sizeState?.value = it.size }
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(gradientBrush(color))
                .padding(
                    top = OurTheme.dimensions.edgePadding,
                    bottom = OurTheme.dimensions.bottomSpacing
                ),
            contentAlignment = contentAlignment
        ) {
            content()
        }
    }
}

/**
 * A column with a primary button and optional secondary and tertiary buttons below it.
 * While one button is loading, the others are disabled.
 */
@Composable
@JvmName("BottomButtonsCombo")
fun BottomButtonsCombo(
    primaryOnClick: () -> Unit,
    primaryText: String,
    primaryEnabled: Boolean = true,
    primaryIcon: Painter? = null,
    primaryLoading: Boolean = false,
    secondaryOnClick: () -> Unit = {},
    secondaryText: String = "",
    secondaryVisible: Boolean = false,
    secondaryLoading: Boolean = false,
    tertiaryOnClick: () -> Unit = {},
    tertiaryText: String = "",
    tertiaryVisible: Boolean = false,
    fullWidth: Boolean = false,
    horizontalPadding: Dp = 0.dp,
    bottomSpacerVisible: Boolean = true,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OurTheme.buttons.PrimaryButton(
            text = primaryText,
            onClick = primaryOnClick,
            modifier = if (fullWidth) {
                // The padding is applied before fillMaxWidth, so the button fills the width left
                // after insetting by horizontalPadding on each side. Without fullWidth,
                // horizontalPadding has no effect.
                Modifier.padding(horizontal = horizontalPadding).fillMaxWidth()
            } else {
                Modifier
            },
            size = BadgeSize.LARGE,
            leadingContent = primaryIcon,
            enabled = primaryEnabled && !secondaryLoading,
            loading = primaryLoading,
        )

        AnimatedVisibility(visible = secondaryVisible) {
            Column {
                // The spacer sits inside the animated block, so the gap above the button appears
                // and disappears with it.
                Spacer(Modifier.height(OurTheme.dimensions.buttonSpacing))
                OurTheme.buttons.SecondaryButton(
                    text = secondaryText,
                    onClick = secondaryOnClick,
                    modifier = if (fullWidth) {
                        Modifier.padding(horizontal = horizontalPadding).fillMaxWidth()
                    } else {
                        Modifier
                    },
                    size = BadgeSize.LARGE,
                    enabled = !primaryLoading,
                    loading = secondaryLoading,
                )
            }
        }

        AnimatedVisibility(visible = tertiaryVisible) {
            Column {
                Spacer(Modifier.height(OurTheme.dimensions.buttonSpacing))
                OurTheme.buttons.TertiaryButton(
                    text = tertiaryText,
                    onClick = tertiaryOnClick,
                    modifier = if (fullWidth) {
                        Modifier.padding(horizontal = horizontalPadding).fillMaxWidth()
                    } else {
                        Modifier
                    },
                    size = BadgeSize.LARGE,
                    enabled = !primaryLoading && !secondaryLoading,
                )
            }
        }

        // Callers that already reserve bottom space pass false to avoid a second gap.
        if (bottomSpacerVisible) {
            Spacer(Modifier.height(OurTheme.dimensions.bottomSpacing))
        }
    }
}

// Blocks further clicks and allows them again after half a second.
private fun resetClickAfterDelay(scope: CoroutineScope, isClicked: MutableState<Boolean>) {
    // Closing the gate right away blocks taps that arrive before the coroutine starts.
    isClicked.value = false
    scope.launch {
        // 500 ms is the minimum gap between two accepted clicks on the same button.
        delay(500)
        isClicked.value = true
    }
}

/**
 * The theme's primary button as the edit screens call it, taking taps when [enabled]: at the bottom of the
 * box it is drawn in, across the width when [fillWidth], inset by [horizontalPadding], on [backgroundColor], reporting its height (dp) into [heightState].
 */
@Composable
@JvmName("PrimaryButton")
fun PrimaryButton(
    onClick: () -> Unit, text: String, enabled: Boolean = true, modifier: Modifier? = null, icon: Painter? = null,
    loading: Boolean = false, small: Boolean = false, backgroundColor: Color = Color.Unspecified, contentColor: Color? = null,
    heightState: MutableState<Dp>? = null, leading: Painter? = null, trailing: Painter? = null, compact: Boolean = false,
    outlined: Boolean = false, fillWidth: Boolean = true, horizontalPadding: Dp = Dp(0f),
) {
    val density = androidx.compose.ui.platform.LocalDensity.current
    val tracked = (modifier ?: Modifier).onGloballyPositioned { c -> heightState?.value = with(density) { c.size.height.toDp() } }
    // At the bottom of the box it is drawn in: its callers inset their content there by its height.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(tracked.fillMaxWidth().background(backgroundColor)) {
            app.compose.components.EnterButton(onClick, text, loading, fillWidth, horizontalPadding, enabled)
        }
    }
}

/** [BottomButtonsAnchoredWithGradient] as the decompiled Java screens call it: the colour as a long, the padding in dp as a float. */
@Composable
@JvmName("BottomButtonsAnchoredWithGradient")
fun bottomButtonsAnchoredWithGradient(
    primaryOnClick: () -> Unit, primaryText: String, primaryEnabled: Boolean = true, secondaryOnClick: (() -> Unit)? = null,
    secondaryText: String? = null, secondaryVisible: Boolean = false, secondaryLoading: Boolean = false,
    color: Long = OurTheme.colors.background.value.toLong(), sizeState: MutableState<IntSize>? = null, offsetState: MutableState<Dp>? = null,
    tertiaryOnClick: (() -> Unit)? = null, tertiaryText: String? = null, tertiaryVisible: Boolean = false, primaryLoading: Boolean = false,
    fullWidth: Boolean = false, horizontalPadding: Float = 0f,
) = BottomButtonsAnchoredWithGradient(
    primaryOnClick, primaryText, primaryEnabled, secondaryOnClick ?: {}, secondaryText.orEmpty(), secondaryVisible, secondaryLoading,
    Color(color.toULong()), sizeState, offsetState ?: remember { mutableStateOf(0.dp) }, tertiaryOnClick ?: {}, tertiaryText.orEmpty(),
    tertiaryVisible, primaryLoading, fullWidth, Dp(horizontalPadding),
)

/** [MultipleChoiceButtons] as the decompiled Java screens call it: the colour as a long, the box's height in px into [heightState]. */
@Composable
@JvmName("MultipleChoiceButtons")
fun multipleChoiceButtons(params: List<MultipleChoiceButtonParams>, color: Long, heightState: androidx.compose.runtime.MutableIntState? = null) {
    val size = remember { mutableStateOf(IntSize.Zero) }
    MultipleChoiceButtons(params, Color(color.toULong()), size)
    androidx.compose.runtime.LaunchedEffect(size.value) { heightState?.intValue = size.value.height }
}

/**
 * The COPD check's bottom bar: a full-width bar in [color] at [alignment] over the screen, whose height
 * [heightState] keeps for the content above it to scroll clear of.
 */
@Composable
fun bottomBar(
    modifier: Modifier? = null, color: Long, sizeState: MutableState<IntSize>? = null, heightState: MutableState<Dp>,
    alignment: Alignment, content: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize(), contentAlignment = alignment) {
        Box(
            (modifier ?: Modifier).fillMaxWidth().background(Color(color.toULong()))
                .onGloballyPositioned { sizeState?.value = it.size }.onHeightChanged(heightState)
                .padding(vertical = OurTheme.dimensions.bottomSpacing),
            contentAlignment = alignment,
        ) { content() }
    }
}

/** [bottomBar] under the name the COPD check's symptom-start step calls. */
@Composable
fun bottomButtonContainer(
    modifier: Modifier? = null, color: Long, sizeState: MutableState<IntSize>? = null, heightState: MutableState<Dp>,
    alignment: Alignment, content: @Composable () -> Unit,
) = bottomBar(modifier, color, sizeState, heightState, alignment, content)
