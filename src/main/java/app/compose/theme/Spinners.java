/*
 * Supplies one shared Spinner implementation that draws a circular progress indicator.
 * renderSpinner sizes the modifier, falling back to 64 when size is null, and sets a round stroke
 * cap and a stroke width of 15% of that size. It asks getColor twice for the indicator colour:
 * once as is, and once copied with 0.3 in its first float argument for the track.
 */
package app.compose.theme;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;
import app.compose.components.Spinner;
import app.compose.components.Spinner.SpinnerType;

import kotlin.NoWhenBranchMatchedException;

import app.compose.Interop;
import androidx.compose.ui.graphics.Color;

public abstract class Spinners {
    private static final Spinner spinnerImpl = new Spinner() {
        // Picks the colour from the theme by spinner type, each case inside its own replace group;
        // a type not listed throws NoWhenBranchMatchedException after closing its own group.
        private final long getColor(SpinnerType type, Composer composer, int $changed) {
            long color;
            composer.startReplaceGroup(-1311850044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1311850044, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.spinners.<no name provided>.getColor (Spinners.kt:27)");
            }
            switch (type) {
                case INVERSE:
                    composer.startReplaceGroup(789490409);
                    color = OurTheme.INSTANCE.getColors(composer, 6).getIndicatorInverse();
                    composer.endReplaceGroup();
                    break;
                case DEFAULT:
                    composer.startReplaceGroup(789488967);
                    color = OurTheme.INSTANCE.getColors(composer, 6).getIndicator();
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(789487505);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return color;
        }

        @Override
        protected void renderSpinner(Modifier modifier, Dp size, SpinnerType type, Composer composer, int $changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(type, "type");
            composer.startReplaceGroup(301533704);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(301533704, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.spinners.<no name provided>.SpinnerImpl (Spinners.kt:16)");
            }
            // A null size falls back to 64 here and again in the stroke width below, so both use
            // the same value.
            Modifier sizedModifier = Interop.size(modifier, size != null ? Interop.unbox(size) : (((float) 64)));
            int strokeCap = Interop.strokeCap("Round");
            // Stroke width is 15% of the spinner size
            float strokeWidth = ((float) ((size != null ? Interop.unbox(size) : (((float) 64))) * 0.15d));
            // Worked example: a null size gives 64, so the stroke width is 64 times 0.15, which is
            // 9.6, and a size of 40 gives 6.0; getColor runs once per colour argument with
            // identical flags.
            Interop.circularProgressIndicator(sizedModifier, getColor(type, composer, ($changed >> 6) & 126), strokeWidth, Interop.copy(getColor(type, composer, ($changed >> 6) & 126), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), strokeCap, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }
    };

    /**
     * Both accessors return the same instance created when the class loads.
     */
    public static final Spinner getSpinnerImpl() {
        return spinnerImpl;
    }

    /** The spinner under the name the past inhalation results call it. */
    public static final Spinner getSpinner() {
        return spinnerImpl;
    }
}
