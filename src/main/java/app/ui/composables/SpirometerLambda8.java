/*
 * Lays out the couldnt_find_spirometer instructions in a vertical scroll column as four stacked
 * pieces. They are a small spacer, a body-text paragraph at contentWidth, a large spacer and a
 * subtle divider image. The string, style and sizes all come from resources and OurTheme, so the
 * receiver is used only as the place these pieces are emitted into. Skipping and tracing work as
 * in the other column lambdas.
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

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function3;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda8 implements Function3 {
    public static final SpirometerLambda8 INSTANCE = new SpirometerLambda8();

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
            ComposerKt.traceEventStart(-129551139, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-8.<anonymous> (SpirometerStates.kt:445)");
        }
        Modifier.Companion companion = Modifier.Companion;
        OurTheme ourTheme = OurTheme.INSTANCE;
        // A leading spacer of spacingSmall height comes before the text. The later spacer uses
        // spacingLarge, which places the divider farther from the text.
        SpacerKt.Spacer(Interop.height(companion, ourTheme.getDimens(composer, 6).getSpacingSmall()), composer, 0);
        String stringResource = StringResources_androidKt.stringResource(R.string.couldnt_find_spirometer_instruction_text, composer, 6);
        TextStyle bodyText = ourTheme.getTypography(composer, 6).getBodyText();
        // The text has no padding, only a width equal to contentWidth. All other text options are
        // left as zeros and nulls, so the bodyText style decides them.
        Interop.text(stringResource, Interop.width(companion, ourTheme.getDimens(composer, 6).getContentWidth()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, composer, 0, 0, 65532);
        SpacerKt.Spacer(Interop.height(companion, ourTheme.getDimens(composer, 6).getSpacingLarge()), composer, 0);
        // This divider uses getDividerSubtleColor, a different painter from the
        // getDividerStrongColor divider in SpirometerLambda12.
        ImageKt.Image(ourTheme.getPainters(composer, 6).getDividerSubtleColor(), null, null, null, null, 0.0f, null, composer, 48, 124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
