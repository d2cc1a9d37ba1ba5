/*
 * Shows the unsupported_spirometer message in a vertical scroll column. It passes a formatted
 * heading, an instruction string and the theme's text color to
 * SpirometerStatesKt.showPermissionAndServicePublic. It uses the same cast-and-forward step, skip
 * check and tracing as the other column lambdas.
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
final class SpirometerLambda13 implements Function3 {
    public static final SpirometerLambda13 INSTANCE = new SpirometerLambda13();

    @Override
    public Object invoke(Object columnScope, Object composer, Object num) {
        invoke((ColumnScope) columnScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be non-null; checkNotNullParameter throws if it is null.
     */
    public final void invoke(ColumnScope VerticalScroll, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(VerticalScroll, "$this$VerticalScroll");
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-853799560, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-13.<anonymous> (SpirometerStates.kt:817)");
        }
        // The heading is formatted. The unsupported_spirometer_heading_text resource takes the
        // resolved app_name string as its single format argument, so the inner stringResource runs
        // first and its result fills the placeholder.
        SpirometerStatesKt.showPermissionAndServicePublic(StringResources_androidKt.stringResource(R.string.unsupported_spirometer_heading_text, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 6)}, composer, 6), StringResources_androidKt.stringResource(R.string.unsupported_spirometer_instruction_text, composer, 6), OurTheme.INSTANCE.getPainters(composer, 6).getTextColor(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
