/*
 * Turns time series into PointChart screen coordinates and draws a PointChart as a path of
 * quadratic segments. buildDrugFlowPoints maps samples inside the drug's start-check window, with
 * x scaled to that window and y scaled to 2.5 times the minimum peak flow; from the first sample
 * that reaches the peak onward, its flow is held. buildFlowPointsByTime maps 6 seconds across the
 * width and 160 flow units across the height. buildScaledValuePoints uses the same vertical scale
 * for plain values spaced 25 ms apart, and getReferenceFlowCurve supplies such a series.
 * drawFlowChart draws any of the results.
 */
package app.inhalation;

import android.graphics.PointF;

import app.compose.Interop;

import collections.CollectionUtilsKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import androidx.compose.ui.graphics.Path;
import graphics.PathFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lang.Intrinsics;

import math.MathUtils;

import se.selnedor.asthmatuner.model.models.InhalationFlow;
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;

public abstract class FlowChartKt {
    public static final void drawFlowChart(final PointChart chart, DrawScope drawScope, long color, DrawStyle style, boolean flag) {
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(drawScope, "drawScope");
        Intrinsics.checkNotNullParameter(style, "style");
        // An empty chart draws nothing and creates no path.
        if (!chart.getPoints().isEmpty()) {
            Path path = PathFactory.create();
            path.reset();
            path.moveTo(((PointF) CollectionUtilsKt.first(chart.getPoints())).x, ((PointF) CollectionUtilsKt.first(chart.getPoints())).y);
            // Index of the last point; with a single point the loop does not run and only the
            // moveTo is drawn.
            int lastIndex = chart.getPoints().size() - 1;
            // Curve through the points, using the midpoint to the previous point as control point.
            for (int i = 1; i <= lastIndex; i++) {
                // For points (0,0) and (10,20), the segment to (10,20) uses control point (5,10).
                List points = chart.getPoints();
                // For i = 0 the control point is the point itself. The loop runs from 1 through
                // lastIndex, so every point after the first, including the final one, is an end point.
                path.quadraticTo(i == 0 ? ((PointF) points.get(i)).x
                        : (((PointF) points.get(i - 1)).x + ((PointF) chart.getPoints().get(i)).x) / 2,
                        i == 0 ? ((PointF) chart.getPoints().get(i)).y
                        : (((PointF) chart.getPoints().get(i - 1)).y + ((PointF) chart.getPoints().get(i)).y) / 2,
                        ((PointF) chart.getPoints().get(i)).x, ((PointF) chart.getPoints().get(i)).y);
            }
            Interop.drawPath(drawScope, path, color, 0.0f, style, null, 0, 52, null);
        }
    }

    public static final PointChart buildDrugFlowPoints(List<InhalationFlow> data, float height, float width, TaldaNixDrugInfo taldaNixDrugInfo) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(taldaNixDrugInfo, "taldaNixDrugInfo");
        ArrayList points = new ArrayList();
        Iterator<InhalationFlow> iterator = data.iterator();
        // Index used by the mapping loop below; the peak search uses its own iterator.
        int i = 0;
        // Index of the first sample reaching the minimum peak inspiratory flow, or -1.
        int peakIndex = 0;
        // Counts the samples before the first whose flow is at or below -minPIF. With minPIF 30
        // and flows [0, -10, -35], peakIndex ends at 2; if no sample reaches -30, it becomes -1.
        while (true) {
            if (!iterator.hasNext()) {
                peakIndex = -1;
                break;
            }
            if (iterator.next().getFlow() <= -taldaNixDrugInfo.getMinPIF()) {
                break;
            }
            peakIndex++;
        }
        int size = data.size();
        // Stops at the first sample later than validStartCheckMillis, so any later sample is left
        // out even if its time is smaller.
        for (; i < size && data.get(i).getMillisAfterStart() <= taldaNixDrugInfo.getValidStartCheckMillis(); i++) {
            // Time as a fraction of the check window times width: 500 ms of a 1000 ms window with
            // width 200 gives 100.
            float x = (float) data.get(i).getMillisAfterStart() / taldaNixDrugInfo.getValidStartCheckMillis() * width;
            // y is flow times height/(2.5·minPIF), plus height, so the height spans 2.5 times
            // minPIF. With height 100, minPIF 30 and flow -30, y is 60.
            float scale = height / (2.5F * taldaNixDrugInfo.getMinPIF());
            // From peakIndex onward, every point takes the peak sample's flow. With peakIndex 2,
            // sample 4 is drawn at sample 2's flow, so the curve goes flat.
            float flow = (peakIndex != -1 && i >= peakIndex ? data.get(peakIndex) : data.get(i)).getFlow();
            points.add(new PointF(MathUtils.clamp(x, width), flow * scale + height));
        }
        return new PointChart(points);
    }

    public static final PointChart buildFlowPointsByTime(List<InhalationFlow> data, float height, float width) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList points = new ArrayList();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // Six seconds span the full width: 3000 ms with width 600 gives 300.
            float x = width / 6 * (data.get(i).getMillisAfterStart() / 1000.0f);
            // Flow is negated, so negative flow rises from the bottom edge: height 320 and flow
            // -80 give 320 - 2*80 = 160. A flow of -160 reaches the top edge, and positive flow
            // falls below the bottom.
            float y = height - height / 160 * -data.get(i).getFlow();
            points.add(new PointF(x, y));
        }
        return new PointChart(points);
    }

    public static final PointChart buildScaledValuePoints(List<Float> data, float height, float width) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList points = new ArrayList();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // Same vertical scale as buildFlowPointsByTime without the negation: value 30 with
            // height 320 gives 260.
            float y = height - height / 160 * ((Number) data.get(i)).floatValue();
            // Index i stands for i*25 ms, so 240 values span the full width.
            points.add(new PointF(width / 6 * (i * 0.025f), y));
        }
        return new PointChart(points);
    }

    /** Reference flow curve: rises to a plateau of 30, holds it, then falls back to 0. */
    public static final List<Float> getReferenceFlowCurve() {
        Float peak = 30.0F;
        // The falling edge repeats the rising edge's values in reverse order, from 29.99 back down
        // to 0.
        return CollectionUtilsKt.asList(new Float[]{0.0F, 6.43F, 9.04F, 11.0F, 12.63F, 14.04F, 15.28F, 16.4F, 17.42F, 18.36F, 19.23F, 20.04F, 20.79F, 21.49F, 22.15F, 22.77F, 23.34F, 23.89F, 24.41F,
                24.89F, 25.34F, 25.77F, 26.28F, 26.55F, 26.91F, 27.24F, 27.55F, 27.84F, 28.11F, 28.36F, 28.6F, 28.81F, 29.0F, 29.18F, 29.33F, 29.47F, 29.6F, 29.7F, 29.79F, 29.87F,
                29.92F, 29.97F, 29.99F, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak,
                peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak,
                peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak,
                peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak,
                peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak,
                peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, peak, 29.99F, 29.97F, 29.92F, 29.87F, 29.79F,
                29.7F, 29.6F, 29.47F, 29.33F, 29.18F, 29.0F, 28.81F, 28.6F, 28.36F, 28.11F, 27.84F, 27.55F, 27.24F,
                26.91F, 26.55F, 26.28F, 25.77F, 25.34F, 24.89F, 24.41F, 23.89F, 23.34F, 22.77F, 22.15F, 21.49F, 20.79F, 20.04F,
                19.23F, 18.36F, 17.42F, 16.4F, 15.28F, 14.04F, 12.63F, 11.0F, 9.04F, 6.43F, 0.0F});
    }
}
