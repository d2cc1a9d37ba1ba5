/*
 * Renders the connecting state inside a vertical scroll column. It calls
 * SpirometerStatesKt.showConnectingWithDetails with the tuner_connecting_heading_text string, the
 * theme's error color and the spinner lambda held in SpirometerStateLambdas. The skip check and
 * tracing follow the same pattern as the other column lambdas.
 */
package app.ui.composables;
import se.selnedor.asthmatuner.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.components.OurTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda4 implements Function3 {
    public static final SpirometerLambda4 INSTANCE = new SpirometerLambda4();

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope VerticalScroll, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(VerticalScroll, "$this$VerticalScroll");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1878847598, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-4.<anonymous> (SpirometerStates.kt:288)");
        }
        // A newline and a space are appended to the heading before it is passed on. The spinner is
        // read through SpirometerStateLambdas.INSTANCE. The first use of that class loads it and
        // fills all its static lambda fields.
        SpirometerStatesKt.showConnectingWithDetails(StringResources_androidKt.stringResource(R.string.tuner_connecting_heading_text, composer, 6) + "\n ", OurTheme.INSTANCE.getPainters(composer, 6).getErrorColor(), null, SpirometerStateLambdas.INSTANCE.getLambda3(), null, composer, 3072, 20);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
