package app.inhalation

import android.graphics.PointF

/**
 * The points of one flow chart curve in the canvas's pixels, as FlowChartKt builds them and
 * drawFlowChart draws them (written from those callers; SprayAnimation names it GraphPath).
 */
class PointChart(val points: List<PointF>)
