/*
 * Shows a CircularSpinner across the full width, painted with the theme background in a rectangle
 * shape and padded by 4. Its body matches SpirometerLambda3, but it is registered under its own
 * key as SpirometerStateLambdas.lambda6.
 */
package app.ui.composables;
import app.compose.Interop;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda6 implements Function2 {
    public static final SpirometerLambda6 INSTANCE = new SpirometerLambda6();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when (i & 3) == 2 and the composer reports skipping. In every
        // other case the spinner is emitted again when this slot recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(914454530, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-6.<anonymous> (SpirometerStates.kt:377)");
        }
        // The background is applied after fillMaxWidth, so it spans the whole width. The padding
        // comes last, inside that painted area.
        CircularSpinnerKt.CircularSpinner(Interop.padding(Interop.background(Interop.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getColors(composer, 6).getBackground(), RectangleShapeKt.getRectangleShape()), (4)), 0.0f, 0L, 0.0f, null, composer, 0, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
