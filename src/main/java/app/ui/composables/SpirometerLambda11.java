/*
 * Shows one paragraph, the battery_optimization_tip_instruction_text string, inside a vertical
 * scroll column in the theme's body text style. It builds a Modifier that adds top spacing and
 * fixes the width, then hands the text, the modifier and the style to Interop.text. The generic
 * invoke casts its arguments and delegates. The typed invoke may skip, and it emits trace events
 * only while tracing is active.
 */
package app.ui.composables;
import se.selnedor.asthmatuner.R;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda11 implements Function3 {
    public static final SpirometerLambda11 INSTANCE = new SpirometerLambda11();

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
            ComposerKt.traceEventStart(1254047882, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-11.<anonymous> (SpirometerStates.kt:707)");
        }
        Modifier.Companion companion = Modifier.Companion;
        OurTheme ourTheme = OurTheme.INSTANCE;
        // Padding is applied before width. Of the four padding values only the second, the theme's
        // spacingLarge, is non-zero, and the result is then set to the theme's contentWidth.
        Modifier width = Interop.width(Interop.padding(companion, 0.0f, ourTheme.getDimens(composer, 6).getSpacingLarge(), 0.0f, 0.0f, 13, null), ourTheme.getDimens(composer, 6).getContentWidth());
        // Only the text, the modifier and the style argument carry values here; every other
        // argument is a zero or a null.
        Interop.text(StringResources_androidKt.stringResource(R.string.battery_optimization_tip_instruction_text, composer, 6), width, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(composer, 6).getBodyText(), composer, 0, 0, 65532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
