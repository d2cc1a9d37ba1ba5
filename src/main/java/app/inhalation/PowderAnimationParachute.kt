package app.inhalation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.inhalation.TaldaNixViewModel.TrainingState
import runtime.ComposeState
import se.selnedor.asthmatuner.model.models.InhalationFlow
import se.selnedor.asthmatuner.model.models.InhalationTestResult
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo
import theme.AppTheme

/**
 * The training's chart for a drug with a short inhalation (TaldaNixDrugInfo.shouldUseLongAnimation
 * false): the flow blown within the drug's start check, on its minimum peak flow's scale
 * (FlowChartKt.buildDrugFlowPoints), drawn by ChartDrawLambda. Written from its callers
 * (InhalationScreenKt, ChartDrawLambda); the curve's colour tells an accepted result from a
 * rejected one.
 */
object PowderAnimationParachute {
    @JvmStatic
    @Composable
    fun Content(
        modifier: Modifier,
        flows: List<InhalationFlow>,
        result: InhalationTestResult?,
        inhalationTestState: TrainingState,
        drugInfo: TaldaNixDrugInfo
    ) {
        val labelStyle: State<TextStyle> = rememberUpdatedState(AppTheme.typography.body)
        val curveColor = when (result?.accepted) {
            true -> Color(133, 188, 162)
            false -> Color(214, 92, 92)
            null -> Color(151, 151, 151)
        }
        val stroke = Stroke(width = with(androidx.compose.ui.platform.LocalDensity.current) { 5.dp.toPx() }, cap = StrokeCap.Round)
        @Suppress("UNCHECKED_CAST")
        val onDraw = ChartDrawLambda(flows, ComposeState(labelStyle), drugInfo, curveColor.value.toLong(), stroke) as DrawScope.() -> Unit
        Canvas(
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background)
                .then(modifier)
                .padding(AppTheme.dimensions.screenPadding),
            onDraw
        )
    }

    /** Draws the y axis in the label style's colour and the flow curve in the given colour and style. */
    @JvmStatic
    fun drawPowder(
        flows: List<InhalationFlow>,
        labelStyle: ComposeState<TextStyle>,
        taldaNixDrugInfo: TaldaNixDrugInfo,
        labelBackgroundColor: Long,
        yAxisStyle: DrawStyle,
        drawScope: DrawScope
    ): Any {
        val width = (yAxisStyle as? Stroke)?.width ?: Stroke.HairlineWidth
        drawScope.drawLine(labelStyle.value.color.takeOrElse { Color.DarkGray }, Offset.Zero, Offset(0f, drawScope.size.height), width)
        val chart = FlowChartKt.buildDrugFlowPoints(flows, drawScope.size.height, drawScope.size.width, taldaNixDrugInfo)
        FlowChartKt.drawFlowChart(chart, drawScope, labelBackgroundColor, yAxisStyle, true)
        return Unit
    }
}
