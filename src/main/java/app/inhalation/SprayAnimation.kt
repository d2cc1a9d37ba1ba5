package app.inhalation

import android.graphics.PointF
import android.media.MediaPlayer
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.InhalationFlow
import se.selnedor.asthmatuner.model.models.InhalationTestResult
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo
import se.selnedor.asthmatuner.model.models.TaldaNixSession
import app.inhalation.TaldaNixViewModel.TrainingState
import theme.AppTheme

/**
 * Shared height for the inhaler images and the canvas's bottom padding, and the amount subtracted
 * from the measured area height when the inhaler is first placed at STARTING.
 */
val iconSize = 150.dp

/**
 * Draws a background, a graph of the reference curve and the live flow, and an inhaler image
 * pinned to the last flow point. When a result arrives, it plays either the breath and hold
 * sequence or the success sequence, and it clears those flags again after the result returns to
 * null. graphDurationSeconds is used here only to size the minimum-inhalation strip.
 */
@Composable
fun SprayAnimation(
    modifier: Modifier,
    reference: List<Float>,
    flow: List<InhalationFlow>,
    result: InhalationTestResult?,
    inhalationTestState: TrainingState,
    drugInfo: TaldaNixDrugInfo,
    session: TaldaNixSession?,
    graphDurationSeconds: Int = 6
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Colours and strokes are remembered so recomposition reuses the same objects. The dashed
    // reference stroke is 5 raw pixels with 10 px dashes and gaps, while the flow stroke converts
    // 5.dp and so scales with screen density.
    val referenceColor = remember { Color(151, 151, 151) }
    val referenceStroke = remember {
        Stroke(
            width = 5f,
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
        )
    }
    val flowColor = remember { Color(133, 188, 162) }
    val flowStroke = remember { Stroke(width = with(density) { 5.dp.toPx() }, cap = StrokeCap.Round) }
    // Holds the measured pixel height of the padded graph box, written by onGloballyPositioned
    // below and read only when the inhaler is placed at STARTING.
    var sprayProgress = remember { mutableFloatStateOf(0f) }
    // Latest flow path in canvas pixels. It is written from the Canvas draw block and read by the
    // overlay images and by the breath animation's start point.
    val path = remember { mutableStateOf(GraphPath(emptyList())) }
    // Vertical pixel position of the inhaler while showBreath is set. It starts at the last flow
    // point's y and is animated down to the screen height.
    var breath = remember { Animatable(0f) }
    var showBreath = remember { mutableStateOf(false) }
    var showSprays = remember { mutableStateOf(false) }
    var showHold = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Each composition stays null until its raw resource has loaded, so the animations using it
    // draw nothing before then.
    val sprayComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(2131886121))
    val successOverlayComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(2131886087))
    val inhalerSuccessComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(2131886088))

    val context = LocalContext.current
    // MediaPlayer.create can return null when a player cannot be prepared, which is why release
    // uses safe calls. Both players live as long as this composable.
    val mediaPlayer = remember { MediaPlayer.create(context, 2131886122) }
    val mediaPlayer1 = remember { MediaPlayer.create(context, 2131886102) }
    // Keyed on Unit, so the effect is set up once and releases both players only when
    // SprayAnimation leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            mediaPlayer?.release()
            mediaPlayer1?.release()
        }
    }

    // Re-runs on every state change, but only STARTING acts. Example: a measured height of 1200 px
    // with iconSize at density 2 (300 px) gives a single point (0, 900), so the inhaler appears at
    // the left edge of the graph.
    LaunchedEffect(inhalationTestState) {
        if (inhalationTestState == TrainingState.STARTING) {
            // Place the inhaler at the bottom of the measured area
            path.value = GraphPath(
                listOf(PointF(0f, sprayProgress.floatValue - density.run { iconSize.toPx() }))
            )
        }
    }

    // Handles three exclusive cases of result. For a rejected result, breath jumps to the last
    // flow point and falls to the full screen height over 1000 ms. In parallel, a second coroutine
    // waits 333 ms, then shows the hold animation and starts the first player. Both run on the
    // remembered scope, so a new result does not cancel them.
    LaunchedEffect(result) {
        if (result != null && !result.accepted) {
            breath.snapTo(path.value.points.last().y)
            showBreath.value = true
            coroutineScope.launch {
                breath.animateTo(
                    density.run { configuration.screenHeightDp.dp.toPx() },
                    tween(1000)
                )
            }
            coroutineScope.launch {
                delay(333L)
                showHold.value = true
                mediaPlayer.start()
            }
        }
        // For an accepted result, showSprays hides the moving inhaler and turns on the success
        // inhaler, the session result and the top overlay.
        if (result != null && result.accepted) {
            showSprays.value = true
            mediaPlayer1.start()
        }
        // The 500 ms wait keeps the previous visuals on screen briefly. If result changes again
        // during the wait, the effect is cancelled and the flags are not cleared by this run.
        if (result == null) {
            delay(500L)
            showBreath.value = false
            showHold.value = false
            showSprays.value = false
        }
    }

    // The angle swings between -10 and 10 degrees, each sweep lasting 500 ms before reversing. It
    // is applied only while showBreath is set.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val rotation by infiniteTransition.animateFloat(
        initialValue = -10f,
        targetValue = 10f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { durationMillis = 500 },
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // The caller's modifier is chained after fillMaxSize and the background, so it cannot replace
    // them, only add to them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .then(modifier)
    ) {
        // The background layer pushes the image down by half the screen height, and the coloured
        // box fills whatever height remains below it.
        Column(Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(2131231208),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = (LocalConfiguration.current.screenHeightDp / 2).dp),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.FillWidth
            )
            Box(
                Modifier
                    .background(Color(171, 197, 209))
                    .fillMaxSize()
            )
        }

        // Leaves the bottom third of the screen height free. Because onGloballyPositioned follows
        // the padding, sprayProgress receives the height inside that padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = (LocalConfiguration.current.screenHeightDp / 3).dp)
                .onGloballyPositioned { sprayProgress.floatValue = it.size.height.toFloat() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(2131230883),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 100.dp)
                    .height(100.dp)
                    .align(Alignment.TopEnd)
            )
            // Anchored bottom-left at iconSize height, matching the Canvas bottom padding, so it
            // sits in the band below the graph.
            Image(
                painter = painterResource(2131231194),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .height(iconSize)
            )
            // Covers the part of the graph that corresponds to the minimum inhalation time
            Row(
                modifier = Modifier
                    .padding(start = AppTheme.dimensions.screenPadding)
                    .fillMaxWidth(drugInfo.minInhalationTimeMillis / (graphDurationSeconds * 1000f))
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd),
                verticalAlignment = Alignment.Bottom
            ) {
                // The Row's width fraction is the minimum inhalation time over the graph duration
                // and is anchored at the right end. For example, 3000 ms on a 6 s graph gives 0.5
                // of the width. The first image keeps its natural width, and the next one
                // stretches by weight over the rest.
                Image(
                    painter = painterResource(2131231195),
                    contentDescription = null,
                    modifier = Modifier.height(iconSize)
                )
                Image(
                    painter = painterResource(2131231197),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .height(iconSize),
                    contentScale = ContentScale.FillBounds
                )
            }

            // The Canvas has the same start padding as the overlay Box below and no top padding.
            // Path points in canvas pixels can therefore be used directly as offsets for the
            // images.
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = iconSize)
                    .padding(start = AppTheme.dimensions.screenPadding)
            ) {
                // The reference curve is rebuilt from the current size on every draw. The flow is
                // drawn only when samples exist, and its path is stored so composable code outside
                // sees the latest points.
                drawGraph(referenceGraph(reference, size.height, size.width), this, referenceColor, referenceStroke, false)
                if (flow.isNotEmpty()) {
                    path.value = flowGraph(flow, size.height, size.width)
                    drawGraph(path.value, this, flowColor, flowStroke, true)
                }
            }

            // Null while the path is still empty, that is before STARTING and before any flow has
            // been drawn, so no inhaler overlays appear.
            val lastPoint = path.value.points.lastOrNull()
            if (lastPoint != null) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = AppTheme.dimensions.screenPadding)
                ) {
                    // Subtracting 40.dp centres the 80.dp-wide image on the point horizontally,
                    // and -95.dp leaves its 100.dp-tall bottom 5.dp below the point. While
                    // breathing, the breath value replaces the point's y and the image wobbles.
                    if (!showSprays.value) {
                        Image(
                            painter = painterResource(2131231193),
                            contentDescription = null,
                            modifier = Modifier
                                .height(100.dp)
                                .width(80.dp)
                                .offset(
                                    x = LocalDensity.current.run { lastPoint.x.toDp() } - 40.dp,
                                    y = if (showBreath.value) {
                                        LocalDensity.current.run { breath.value.toDp() } - 95.dp
                                    } else {
                                        LocalDensity.current.run { lastPoint.y.toDp() } - 95.dp
                                    }
                                )
                                .rotate(if (showBreath.value) rotation else 0f)
                        )
                    }

                    // The hold animation plays once and leaves the composition as soon as its
                    // progress reaches 0.5, so only its first half is shown. Centring relies on
                    // the width measured by onSizeChanged, which is 0 on the first frame, so the
                    // first frame starts at the point itself. It sits a quarter of the screen
                    // height down.
                    if (showHold.value) {
                        val sprayState = animateLottieCompositionAsState(sprayComposition)
                        val sprayWidth = remember { mutableIntStateOf(0) }
                        if (sprayState.value < 0.5f) {
                            val localDensity = LocalDensity.current
                            LottieAnimation(
                                composition = sprayComposition,
                                progress = { sprayState.progress },
                                modifier = Modifier
                                    .onSizeChanged { sprayWidth.intValue = it.width }
                                    .width(400.dp)
                                    .offset(
                                        x = localDensity.run { lastPoint.x.toDp() } -
                                            localDensity.run { sprayWidth.intValue.toDp() } / 2,
                                        y = configuration.screenHeightDp.dp / 4
                                    ),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }

                    // Uses the same centring rule as the moving inhaler: 160.dp wide minus 80.dp,
                    // and 200.dp tall minus 195.dp. It loops until showSprays is cleared.
                    if (showSprays.value) {
                        LottieAnimation(
                            composition = inhalerSuccessComposition,
                            modifier = Modifier
                                .height(200.dp)
                                .width(160.dp)
                                .offset(
                                    x = LocalDensity.current.run { lastPoint.x.toDp() } - 80.dp,
                                    y = LocalDensity.current.run { lastPoint.y.toDp() } - 195.dp
                                ),
                            iterations = LottieConstants.IterateForever,
                            contentScale = ContentScale.FillHeight
                        )
                    }
                }
            }

            // Appears only for an accepted result when a session object is also available.
            if (showSprays.value && session != null) {
                TrainingSessionResult(session)
            }
        }

        // Placed last in the outer Box so it draws above every other layer, pinned to the top
        // centre.
        if (showSprays.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                LottieAnimation(
                    composition = successOverlayComposition,
                    alignment = Alignment.TopCenter
                )
            }
        }
    }
}

/**
 * Draws the spray chart's flows on the six-second scale with a marker line where the peak flow
 * was correct: the curve in the markers' text colour and drawStyle, the marker in brush's style.
 * Written from its caller (InhalationFlowLambda, the draw lambda that captures these values).
 */
fun drawSpray(
    flows: List<InhalationFlow>,
    correctPeakFlowMillis: Long,
    drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle,
    markers: List<*>,
    markersTextStyle: runtime.ComposeState<androidx.compose.ui.text.TextStyle>,
    strokeWidth: Long,
    brush: androidx.compose.ui.graphics.drawscope.DrawStyle,
    drawScope: androidx.compose.ui.graphics.drawscope.DrawScope
): Any {
    // The marker line and the flow curve both take their colour from the current text style.
    val color = markersTextStyle.value.color
    // The scale is fixed at six seconds regardless of any graph duration. Example: a width of 600
    // px and 1500 ms gives 600 / 6 × 1.5 = 150 px.
    val x = drawScope.size.width / 6 * (correctPeakFlowMillis / 1000f)
    // The line takes its width from brush when brush is a Stroke, and otherwise from strokeWidth
    // converted to pixels.
    val width = (brush as? Stroke)?.width ?: strokeWidth.toFloat()
    drawScope.drawLine(color, androidx.compose.ui.geometry.Offset(x, 0f), androidx.compose.ui.geometry.Offset(x, drawScope.size.height), width)
    // The curve is drawn after the marker line, so it covers the line where the two cross.
    drawGraph(flowGraph(flows, drawScope.size.height, drawScope.size.width), drawScope, color, drawStyle, true)
    // Returns Unit on every call, whatever was drawn.
    return Unit
}
