/*
 * Shows the app's bottom sheet: a full-screen dialog holding a panel that slides up from below the
 * screen, can be dragged or scrolled down, and slides out before the dismiss callback runs. The
 * sheets object takes the Java-facing parameters and passes them to Sheet, which wraps
 * OurBottomSheet in a Dialog. OurBottomSheet keeps one Animatable offset in pixels, 0 when fully
 * open and the screen height when hidden. The drag handler, the nested-scroll connection, the
 * anchored footer and the close flow all share that offset. Each close request in the shown code
 * only sets showCloseSheet, and one effect then animates out and calls onDismissRequest.
 */
@file:JvmName("SheetsKt")

package app.compose.theme

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.compose.components.Icons
import app.compose.components.AppTheme
import app.compose.components.BottomSheet
import app.compose.components.BottomSheet.TopBarSettings
import app.compose.components.gradientBrush as backgroundBrush
import app.compose.modifiers.onHeightChanged
import app.compose.modifiers.onHeightPxChanged
import app.ui.shapes.SheetHeaderShape as TopRoundedCornerShape
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.utils.UIUtils
import kotlin.math.roundToInt

@Composable
private fun AnchoredContent(state: MutableState<Dp>, offset: Float, backgroundColor: Color,
                            content: @Composable () -> Unit) {
    // Screen height in pixels, taken from the configuration's dp height; the offset test below
    // compares against it.
    val height = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    // Footer height in pixels, handed to onHeightPxChanged below; it is 0 until a height is
    // reported, so the footer stays put at first.
    val anchoredHeight = remember { mutableIntStateOf(0) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The caller passes offset as sheetOffset + screenHeight - sheetHeight, so the shift works
        // out to sheetOffset - (sheetHeight - footerHeight). Example: screen 2000, sheet 1000,
        // footer 200, sheet offset 900 gives 1900 > 1800, so the footer moves down 100 px.
        Box(
            modifier = Modifier
                .offset {
                    // The anchored content only moves down once the sheet has slid below its top edge
                    IntOffset(
                        0,
                        if (offset > height - anchoredHeight.intValue) {
                            (offset - height + anchoredHeight.intValue).roundToInt()
                        } else {
                            // Until the sheet has dropped by more than its height minus the footer
                            // height, the footer stays pinned to the bottom of the screen.
                            0
                        }
                    )
                }
                .fillMaxWidth()
                .onHeightChanged(state)
                .onHeightPxChanged(anchoredHeight)
                .background(backgroundBrush(backgroundColor))
                .padding(top = AppTheme.dimensions.verticalSpacing),
            contentAlignment = Alignment.TopCenter
        ) {
            // The content sits below the top padding of verticalSpacing and over the brush
            // background.
            content()
        }
    }
}

@Composable
private fun CoverNavigationBars(offset: Float) {
    // A black strip as tall as the navigation bars, converted from pixels to dp and pushed down by
    // offset pixels.
    Box(
        modifier = Modifier
            .offset { IntOffset(0, offset.roundToInt()) }
            .fillMaxWidth()
            .height(height = with(LocalDensity.current) {
                UIUtils.getNavigationBarsHeight(LocalContext.current).toDp()
            })
            .background(color = Color.Black)
    )
}

/**
 * Java callers reach the sheet through this object; BottomSheetImpl only adapts types and runs the
 * composable body.
 */
val sheets: BottomSheet = object : BottomSheet() {
    // BottomSheet is Java: it declares this composable with its Composer and changed flags spelled out.
    @Suppress("UNCHECKED_CAST")
    override fun BottomSheetImpl(color: Long, title: String, topBarSettings: TopBarSettings?, bottomContent: Function2<Any?, Any?, Any?>?,
                                 dismissible: Boolean, onDismissRequest: Function0<Any?>, fullScreen: Boolean,
                                 content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
        // The colour arrives as a Long and is turned into a Color through its ULong bits. The
        // casts treat the Java function types as the composable lambdas Sheet expects. The body is
        // then invoked with the caller's composer and 0 as its changed flags.
        val body: @Composable () -> Unit = {
            Sheet(Color(color.toULong()), title, topBarSettings, bottomContent as (@Composable () -> Unit)?, dismissible,
                { onDismissRequest() }, fullScreen, unchecked<@Composable (PaddingValues) -> Unit>(content))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Sheet(backgroundColor: Color,
                                 title: String,
                                 titleBar: TopBarSettings?,
                                 anchoredContent: (@Composable () -> Unit)?,
                                 hideOnDismiss: Boolean,
                                 onDismissRequest: () -> Unit,
                                 close: Boolean,
                                 content: @Composable (PaddingValues) -> Unit) {
        // Despite its name, true here means a close was requested, and it becomes OurBottomSheet's
        // close flag.
        val showSheet = remember { mutableStateOf(false) }
        // Keyed on close, so a caller that later passes true starts the slide-out.
        LaunchedEffect(close) {
            if (close) showSheet.value = true
        }
        // The dialog's dismiss only raises the flag, so a back press animates out before the
        // caller's callback runs. Back press is honoured only when hideOnDismiss is set. Turning
        // off the platform width and decorFitsSystemWindows lets the sheet span the full width and
        // draw behind the system bars.
        Dialog(
            onDismissRequest = { showSheet.value = true },
            properties = DialogProperties(
                dismissOnBackPress = hideOnDismiss,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            // The dialog body emits the sheet, the anchored footer, the tap-outside area and the
            // bar cover as siblings.
            OurBottomSheet(
                close = showSheet.value,
                hideOnDismiss = hideOnDismiss,
                onDismissRequest = onDismissRequest,
                backgroundColor = backgroundColor,
                title = title,
                titleBar = titleBar,
                anchoredContent = anchoredContent
            ) {
                content(it)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OurBottomSheet(close: Boolean, hideOnDismiss: Boolean, onDismissRequest: () -> Unit,
                           backgroundColor: Color, title: String, titleBar: TopBarSettings?,
                           anchoredContent: (@Composable () -> Unit)? = null,
                           content: @Composable (PaddingValues) -> Unit) {
    val scope = rememberCoroutineScope()
    // Screen height in pixels; it is the offset at which the sheet is fully hidden.
    val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    val topBarHeight = remember { mutableStateOf(0.dp) }
    // Laid-out sheet height in pixels, 0 until the first layout; the close thresholds, the
    // tap-outside area and the footer offset use it.
    var sheetHeight by remember { mutableIntStateOf(0) }
    val anchoredHeight = remember { mutableStateOf(0.dp) }
    // Starting at the screen height keeps the first frame off screen before the slide-in.
    val offset = remember { Animatable(screenHeight) }
    val showCloseSheet = remember { mutableStateOf(false) }

    // The caller's callback runs only after the 200 ms slide to the screen height has finished.
    LaunchedEffect(showCloseSheet.value) {
        if (showCloseSheet.value) {
            offset.animateTo(screenHeight, tween(200))
            onDismissRequest()
        }
    }

    // Runs once on entry and slides the sheet up to fully open.
    LaunchedEffect(true) {
        offset.animateTo(0f)
    }

    // Maps an outside close request onto the single close path.
    LaunchedEffect(close) {
        if (close) {
            showCloseSheet.value = true
        }
    }

    // Remembered so that one connection lives across recompositions; it reads offset and
    // sheetHeight through state, so it always sees current values.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Once the sheet has been pushed fully off screen, the closing path is started,
                // which calls the dismiss callback once.
                if (offset.value >= screenHeight && hideOnDismiss) {
                    showCloseSheet.value = true
                }
                // While the sheet is not fully open, scrolling moves the sheet instead of its content
                if (offset.value > 0f && !showCloseSheet.value) {
                    val delta = available.y
                    scope.launch {
                        // With hideOnDismiss false the range is 0..0, which pins the sheet open;
                        // otherwise only the lower bound of 0 holds. Example: offset 40 and delta
                        // -60 give 0. The snap runs in a coroutine, so offset.value is read again
                        // when it runs.
                        offset.snapTo((offset.value + delta).coerceIn(0f, if (hideOnDismiss) null else 0f))
                    }
                    // Consuming the whole vertical delta keeps the child from scrolling while the
                    // sheet itself is moving.
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Close when pushed past 70% of the sheet height, otherwise snap back open
                if (offset.value > sheetHeight * 0.7f && hideOnDismiss) {
                    showCloseSheet.value = true
                } else {
                    scope.launch {
                        offset.animateTo(0f)
                    }
                }
                // The fling velocity is never consumed here; the sheet's own motion comes only
                // from the animation.
                return super.onPostFling(consumed, available)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Only a fully open sheet that is not closing reacts to scroll the child left
                // over.
                if (offset.value == 0f && !showCloseSheet.value) {
                    val delta = available.y
                    scope.launch {
                        // Leftover downward scroll is capped at 1 px, so a delta of 25 makes the
                        // offset 1. Because the offset is then above 0, the next onPreScroll moves
                        // the sheet instead of the content. Upward leftovers such as -25 are
                        // clamped back to 0.
                        offset.snapTo((offset.value + delta.coerceAtMost(1f)).coerceAtLeast(0f))
                    }
                }
                return super.onPostScroll(consumed, available, source)
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The panel is moved by the shared offset. Dragging is enabled only while the sheet is
        // shorter than the screen, so a screen-tall sheet moves only through nested scrolling.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, offset.value.roundToInt()) }
                .nestedScroll(nestedScrollConnection)
                .draggable(
                    enabled = sheetHeight < screenHeight,
                    orientation = Orientation.Vertical,
                    state = rememberDraggableState { delta ->
                        scope.launch {
                            // Same clamp as the nested scroll. With hideOnDismiss false the offset
                            // stays 0, so onDragStopped never passes its 70% threshold even though
                            // it does not check the flag.
                            offset.snapTo((offset.value + delta).coerceIn(0f, if (hideOnDismiss) null else 0f))
                        }
                    },
                    onDragStopped = {
                        if (offset.value > sheetHeight * 0.7f) {
                            showCloseSheet.value = true
                        } else {
                            scope.launch {
                                offset.animateTo(0f)
                            }
                        }
                    }
                )
                .clip(TopRoundedCornerShape(with(LocalDensity.current) {
                    // Clip and background use the same top-rounded shape, so the content and the
                    // fill share the corners.
                    AppTheme.dimensions.cornerRadius.toPx()
                }))
                .background(backgroundColor, TopRoundedCornerShape(with(LocalDensity.current) {
                    AppTheme.dimensions.cornerRadius.toPx()
                }))
                .onGloballyPositioned {
                    // Updated on each layout in pixels; the draggable enable test reads it on the
                    // next composition.
                    sheetHeight = it.size.height
                },
            contentAlignment = Alignment.TopCenter
        ) {
            // The title bar is optional; without it topBarHeight stays 0 dp and the content gets
            // no top padding.
            if (titleBar != null) {
                // The bar is drawn above the content at zIndex 1, and its measured height is fed
                // back as the content's top padding.
                TopBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onHeightChanged(topBarHeight)
                        .zIndex(1f),
                    title = title,
                    backgroundColor = backgroundColor,
                    titleBar = titleBar,
                    onClose = { showCloseSheet.value = true }
                )
            }
            // Turns off the overscroll effect inside the sheet content.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // Example: a 56 dp bar and an 80 dp footer give the content 56 dp of top padding
                // and 80 dp of bottom padding, so neither covers it.
                content(PaddingValues(top = topBarHeight.value, bottom = anchoredHeight.value))
            }
        }
    }

    anchoredContent?.let {
        // The offset is shifted so the footer's own test measures how far the sheet's top has
        // dropped below its open position.
        AnchoredContent(state = anchoredHeight, offset = offset.value + screenHeight - sheetHeight, backgroundColor = backgroundColor, content = it)
    } ?: run {
        // Written during composition so that the bottom padding falls back to 0 when the footer is
        // removed.
        anchoredHeight.value = 0.dp
    }

    if (hideOnDismiss) {
        // Gets the sheet's measured height, not the bar's, so the tap area is everything above the
        // open sheet.
        HandleClickOutsideOfSheet(sheetHeight) {
            showCloseSheet.value = true
        }
    }
    // Offset by the full screen height and never by the sheet offset, so the strip stays fixed
    // while the sheet moves.
    CoverNavigationBars(offset = screenHeight)
}

@Composable
private fun TopBar(modifier: Modifier,
                   title: String,
                   backgroundColor: Color,
                   titleBar: TopBarSettings,
                   onClose: () -> Unit) {
    // The fill fades from the full colour to 90% alpha and shares the sheet's rounded top corners.
    Column(
        modifier = modifier
            .zIndex(1f)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(listOf(backgroundColor, backgroundColor.copy(alpha = 0.9f))),
                shape = TopRoundedCornerShape(with(LocalDensity.current) {
                    AppTheme.dimensions.cornerRadius.toPx()
                })
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a close icon, this spacer and the one at the other end give equal margins,
            // and the weighted title stays centred.
            Spacer(modifier = Modifier.width(AppTheme.dimensions.horizontalSpacing))
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.verticalSpacing)
                    .weight(1f),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = if (titleBar.largeTitle) {
                    // largeTitle picks the larger title style.
                    AppTheme.typography.sheetTitleLarge
                } else {
                    AppTheme.typography.sheetTitle
                }
            )
            if (titleBar.showCloseIcon) {
                // The disabled colour is left at its default (defaults mask 4).
                AppTheme.icons.iconButton(
                    Modifier, AppTheme.colors.iconPrimary.value.toLong(), 0L, Icons.IconType.CANCEL, Icons.IconSize.MEDIUM,
                    { onClose() }, currentComposer, 0, 4
                )
            } else {
                // Matches the leading spacer when no close icon is shown.
                Spacer(modifier = Modifier.width(AppTheme.dimensions.horizontalSpacing))
            }
        }
        (titleBar.bottomComposable as (@Composable () -> Unit)?)?.invoke()
    }
}

@Composable
private fun HandleClickOutsideOfSheet(topBarHeight: Int, onClick: () -> Unit) {
    // Example: screen 2000 px and sheet 1200 px leave a tappable area over the top 800 px. It has
    // no ripple and uses the laid-out height rather than the live offset, so it does not follow a
    // drag.
    Box(
        modifier = Modifier
            .padding(bottom = with(LocalDensity.current) { topBarHeight.toDp() }.coerceAtLeast(0.dp))
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
    )
}
