package app.inhalation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import se.selnedor.asthmatuner.model.models.InhalationFlow
import se.selnedor.asthmatuner.model.models.TaldaNixSession

// The names SprayAnimation gives FlowChartKt's chart and its builders, and the success screen's frogs.

typealias GraphPath = PointChart

/** The reference curve on the six-second scale (FlowChartKt.buildScaledValuePoints). */
fun referenceGraph(reference: List<Float>, height: Float, width: Float): GraphPath =
    FlowChartKt.buildScaledValuePoints(reference, height, width)

/** The blown flow on the six-second scale (FlowChartKt.buildFlowPointsByTime). */
fun flowGraph(flow: List<InhalationFlow>, height: Float, width: Float): GraphPath =
    FlowChartKt.buildFlowPointsByTime(flow, height, width)

fun drawGraph(path: GraphPath, drawScope: DrawScope, color: Color, style: DrawStyle, flag: Boolean) =
    FlowChartKt.drawFlowChart(path, drawScope, color.value.toLong(), style, flag)

/** The session's passed attempts, as the success screen shows them (its row of frogs). */
@Composable
fun TrainingSessionResult(session: TaldaNixSession) =
    InhalationSuccessKt2.successFrogs(session, T.Composer.wrap(currentComposer), 0)
