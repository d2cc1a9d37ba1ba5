/*
 * Shows the couldnt_find_list instructions in a vertical scroll column. It emits a body-text
 * paragraph with vertical padding and a fixed width, followed by the list drawn by
 * SpirometerStatesKt.showCantFindOrConnectListPublic. Unlike SpirometerLambda5, it creates no
 * Column node of its own, so both pieces go straight into the caller's column. The usual skip
 * check and optional trace events wrap the body.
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
final class SpirometerLambda7 implements Function3 {
    public static final SpirometerLambda7 INSTANCE = new SpirometerLambda7();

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
            ComposerKt.traceEventStart(-1309844515, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-7.<anonymous> (SpirometerStates.kt:412)");
        }
        Modifier.Companion companion = Modifier.Companion;
        OurTheme ourTheme = OurTheme.INSTANCE;
        // Padding sets spacingMedium as the second value and spacingSmall as the fourth, with the
        // first and third left at zero. The width is then set to contentWidth.
        Modifier width = Interop.width(Interop.padding(companion, 0.0f, ourTheme.getDimens(composer, 6).getSpacingMedium(), 0.0f, ourTheme.getDimens(composer, 6).getSpacingSmall(), 5, null), ourTheme.getDimens(composer, 6).getContentWidth());
        Interop.text(StringResources_androidKt.stringResource(R.string.couldnt_find_list_instruction_text, composer, 6), width, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ourTheme.getTypography(composer, 6).getBodyText(), composer, 0, 0, 65532);
        // The list is emitted after the text, so it appears below the text in the scroll column.
        SpirometerStatesKt.showCantFindOrConnectListPublic(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
