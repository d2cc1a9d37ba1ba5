/*
 * Captures the data and styles that a chart needs when it is built. When invoked with a DrawScope,
 * it passes all of them, in constructor order, to PowderAnimationParachute.drawPowder and returns
 * that call's result.
 */
package app.inhalation;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import functions.NationalityListener;

import java.util.List;

import runtime.ComposeState;

import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;

public final class ChartDrawLambda implements NationalityListener {
    public final List $flows;
    public final TaldaNixDrugInfo $taldaNixDrugInfo;
    /**
     * Colour packed into a long, passed on unchanged.
     */
    public final long $labelBackgroundColor;
    public final ComposeState $labelStyle;
    public final DrawStyle $yAxisStyle;

    public ChartDrawLambda(List flows, ComposeState labelStyle, TaldaNixDrugInfo taldaNixDrugInfo, long labelBackgroundColor, DrawStyle yAxisStyle) {
        this.$flows = flows;
        this.$labelStyle = labelStyle;
        this.$taldaNixDrugInfo = taldaNixDrugInfo;
        this.$labelBackgroundColor = labelBackgroundColor;
        this.$yAxisStyle = yAxisStyle;
    }

    @Override
    public final Object invoke(Object drawScope) {
        // The argument is cast to DrawScope, so any other type throws ClassCastException.
        return PowderAnimationParachute.drawPowder(this.$flows, this.$labelStyle, this.$taldaNixDrugInfo, this.$labelBackgroundColor, this.$yAxisStyle, (DrawScope) drawScope);
    }
}
