/*
 * Supplies one shared progress bar that animates an integer percentage into a linear indicator of
 * height 4. The bar is drawn in the theme accent over a faded accent track. The animated value is
 * wrapped in a remembered provider lambda, and a remembered no-op draw lambda is passed as the
 * indicator's extra drawing hook.
 */
package app.compose.theme;
import app.compose.Interop;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import kotlin.Unit;

import app.compose.Interop;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;

public abstract class ProgressBars {
    private static final app.compose.components.ProgressBars progressBarRenderer = new app.compose.components.ProgressBars() {
        // Reads the animated State as a float; the provider calls this, so the value is read only
        // when the indicator asks for it.
        private static final float progressFraction$lambda(State z1_2Var) {
            return ((Number) z1_2Var.getValue()).floatValue();
        }

        // Draws nothing over the track
        private static final Unit drawProgressFrame$lambda(DrawScope LinearProgressIndicator) {
            Intrinsics.checkNotNullParameter(LinearProgressIndicator, "$this$LinearProgressIndicator");
            return Unit.INSTANCE;
        }

        @Override
        protected void ProgressBarImpl(Modifier modifier, int value, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            composer.startReplaceGroup(-144658390);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-144658390, i, -1, "com.example.app.compose.theme.implementation.progressBars.<no name provided>.ProgressBarImpl (ProgressBars.kt:17)");
            }
            // value is cast to float before dividing, so 37 becomes 0.37 rather than 0; nothing
            // here clamps it, so 150 animates toward 1.5.
            final State progress = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState((float) value / 100, null, 0.0f, "", null, composer, 3072, 22);
            Modifier heightModifier = Interop.height(modifier, (4));
            OurTheme localColors = OurTheme.INSTANCE;
            long foregroundColor = localColors.getColors(composer, 6).getAccent();
            // The track uses the accent color with alpha 0.2; mask 14 leaves the other three
            // components at their defaults.
            long trackColor = Interop.copy(localColors.getColors(composer, 6).getAccent(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
            int trackStrokeCap = Interop.strokeCap("Round");

            composer.startReplaceGroup(-1680847346);
            // The provider is rebuilt only when the State object itself changes, not each time its
            // value changes.
            boolean progressChanged = composer.changed(progress);
            Object it = composer.rememberedValue();
            if (progressChanged || it == Composer.Companion.getEmpty()) {
                it = (Function0) () -> ProgressBarImpl$lambda$4$lambda$3(progress);
                composer.updateRememberedValue(it);
            }
            final Function0 progressProvider = (Function0) it;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1680839708);
            // This is remembered without a key, so the lambda is created once at this position and
            // then reused.
            Object it2 = composer.rememberedValue();
            if (it2 == Composer.Companion.getEmpty()) {
                it2 = (Function1) scope -> drawProgressFrame$lambda((DrawScope) scope);
                composer.updateRememberedValue(it2);
            }
            Function1 drawTrack = (Function1) it2;
            composer.endReplaceGroup();

            // The indicator gets the 4-high modifier, round stroke caps, the accent foreground,
            // the faded track and the no-op draw lambda.
            Interop.linearProgressIndicator(progressProvider, heightModifier, foregroundColor, trackColor, trackStrokeCap, (0), drawTrack, composer, 1769472, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        private static final float ProgressBarImpl$lambda$4$lambda$3(State z1_2Var) {
            return progressFraction$lambda(z1_2Var);
        }
    };

    public static final app.compose.components.ProgressBars getProgressBarRenderer() {
        return progressBarRenderer;
    }
}
