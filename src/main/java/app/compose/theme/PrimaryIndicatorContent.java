/*
 * Draws the loading spinner of a primary round button as AnimatedVisibility content. The spinner
 * is sized by ButtonComponents.spinnerSizeValue for the stored size, drawn in the theme's
 * on-primary color, and given a track color derived from Interop.primaryColor. invoke casts the
 * scope, the Composer and the flags, and returns Unit.
 */
package app.compose.theme;
import app.compose.Interop;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import app.compose.components.BadgeSize;
import app.compose.components.OurTheme;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

final class PrimaryIndicatorContent implements Function3 {
    final BadgeSize size;
    PrimaryIndicatorContent(BadgeSize size) {
        this.size = size;
    }
    public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1068112061, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.PrimaryIconRoundButtonImpl.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:312)");
        }
        // color drives the spinner itself, and the track is derived separately. For example, a
        // primary alpha of 1.0 becomes a track alpha of 0.3, and an alpha of 0.5 becomes 0.15.
        long color = OurTheme.INSTANCE.getColors(composer, 6).getOnPrimary();
        float spinnerSizeValue = ButtonComponents.spinnerSizeValue(this.size, composer, 0);
        // Both theme color lookups below use this same i2.
        // Track color is the theme color at 30% of its alpha
        app.ui.composables.CircularSpinnerKt.CircularSpinner(null, spinnerSizeValue, color, 0.0f, Interop.color(Interop.copy(Interop.primaryColor(composer, 0), Interop.alpha(Interop.primaryColor(composer, 0)) * 0.3f, 0.0f, 0.0f, 0.0f, 14, null)), composer, 0, 9);
        // When tracing is off, an early return skips the trace end, which pairs it with the
        // conditional start.
        if (!ComposerKt.isTraceInProgress()) {
            return;
        }
        ComposerKt.traceEventEnd();
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
