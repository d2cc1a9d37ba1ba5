/*
 * Draws one fixed content block inside a vertical scroll column. It resolves two string resources
 * and a theme color, then hands them to SpirometerStatesKt.showPermissionAndServicePublic. The
 * untyped invoke casts its three arguments and forwards them to the typed invoke. The typed invoke
 * skips work when the composer allows it and wraps the drawing in trace events only while tracing
 * is active.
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
final class SpirometerLambda1 implements Function3 {
    /**
     * The single shared instance holds no state, so SpirometerStateLambdas.lambda1 wraps this same
     * object once and reuses it.
     */
    public static final SpirometerLambda1 INSTANCE = new SpirometerLambda1();

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope VerticalScroll, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(VerticalScroll, "$this$VerticalScroll");
        // (i & 17) == 16 holds only when bit 4 is set and bit 0 is clear, for example i = 16. With
        // i = 17 or i = 0 the body always runs. Skipping also needs composer.getSkipping() to be
        // true.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1341425067, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-1.<anonymous> (SpirometerStates.kt:195)");
        }
        SpirometerStatesKt.showPermissionAndServicePublic(StringResources_androidKt.stringResource(R.string.your_tuner_needs_permission_text, composer, 6), StringResources_androidKt.stringResource(R.string.getStartedButton, composer, 6), OurTheme.INSTANCE.getPainters(composer, 6).getTextColor(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
