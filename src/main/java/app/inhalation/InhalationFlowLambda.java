/*
 * Captures flows, the correct peak-flow time, styles, markers, the marker text style and the
 * stroke width when it is built. When invoked with a DrawScope, it passes all of them to
 * SprayAnimationKt.drawSpray and returns that call's result.
 */
package app.inhalation;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import functions.NationalityListener;

import java.util.List;

import runtime.ComposeState;

public final class InhalationFlowLambda implements NationalityListener {
    public final DrawStyle $brush;
    /**
     * Time value passed on unchanged to drawSpray.
     */
    public final long $correctPeakFlowMillis;
    public final DrawStyle $drawStyle;
    public final List $flows;
    public final List $markers;
    public final ComposeState $markersTextStyle;
    public final long $strokeWidth;

    public InhalationFlowLambda(List flows, long correctPeakFlowMillis, DrawStyle drawStyle, List markers, ComposeState markersTextStyle, long strokeWidth, DrawStyle brush) {
        this.$flows = flows;
        this.$correctPeakFlowMillis = correctPeakFlowMillis;
        this.$drawStyle = drawStyle;
        this.$markers = markers;
        this.$markersTextStyle = markersTextStyle;
        this.$strokeWidth = strokeWidth;
        this.$brush = brush;
    }

    @Override
    public final Object invoke(Object drawScope) {
        // The argument is cast to DrawScope, so any other type throws ClassCastException.
        return SprayAnimationKt.drawSpray(this.$flows, this.$correctPeakFlowMillis, this.$drawStyle, this.$markers, this.$markersTextStyle, this.$strokeWidth, this.$brush, (DrawScope) drawScope);
    }
}
