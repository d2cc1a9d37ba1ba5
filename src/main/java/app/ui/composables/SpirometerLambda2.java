/*
 * Draws a single divider image from the theme's getPainters().getDividerColor(), with no content
 * description. It takes only a composer and change flags, with no column receiver. It skips when
 * the flags and the composer allow it.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.components.OurTheme;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function2;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda2 implements Function2 {
    public static final SpirometerLambda2 INSTANCE = new SpirometerLambda2();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // In two-argument lambdas the mask is 3. With (i & 3) == 2, for example i = 2, skipping is
        // allowed; with i = 3 or i = 0 the divider is always drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(560491991, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-2.<anonymous> (SpirometerStates.kt:236)");
        }
        ImageKt.Image(OurTheme.INSTANCE.getPainters(composer, 6).getDividerColor(), null, null, null, null, 0.0f, null, composer, 48, 124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
