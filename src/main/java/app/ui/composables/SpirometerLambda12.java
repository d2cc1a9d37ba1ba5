/*
 * Draws a short section head in a vertical scroll column. It shows the details string as body text
 * with top spacing and a fixed width, then a small spacer, then a divider image. The three
 * elements are emitted in that order, so they stack top to bottom inside the calling column. The
 * typed invoke may skip when the composer allows it; otherwise it emits everything between the
 * optional trace start and end calls.
 */
package app.ui.composables;
import se.selnedor.asthmatuner.R;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function3;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda12 implements Function3 {
    public static final SpirometerLambda12 INSTANCE = new SpirometerLambda12();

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
            ComposerKt.traceEventStart(-237462855, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-12.<anonymous> (SpirometerStates.kt:738)");
        }
        Modifier.Companion companion = Modifier.Companion;
        OurTheme ourTheme = OurTheme.INSTANCE;
        // This is the same modifier chain as the battery tip text in SpirometerLambda11:
        // spacingLarge above, then the width set to contentWidth.
        Modifier width = Interop.width(Interop.padding(companion, 0.0f, ourTheme.getDimens(composer, 6).getSpacingLarge(), 0.0f, 0.0f, 13, null), ourTheme.getDimens(composer, 6).getContentWidth());
        Interop.text(StringResources_androidKt.stringResource(R.string.details, composer, 6), width, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(composer, 6).getBodyText(), composer, 0, 0, 65532);
        // A spacer of spacingSmall height separates the text from the divider below it.
        SpacerKt.Spacer(Interop.height(companion, ourTheme.getDimens(composer, 6).getSpacingSmall()), composer, 0);
        // The divider comes from getPainters().getDividerStrongColor(). Its content description is
        // null, so the image carries no accessibility label.
        ImageKt.Image(ourTheme.getPainters(composer, 6).getDividerStrongColor(), null, null, null, null, 0.0f, null, composer, 48, 124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
