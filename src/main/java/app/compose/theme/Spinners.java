package app.compose.theme;

import A8.Intrinsics;

import T.Composer;
import T.o_2;

import Y0.h_2;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.compose.components.OurTheme;
import app.compose.components.Spinner;
import app.compose.components.Spinner.SpinnerType;

import kotlin.NoWhenBranchMatchedException;

import n0.i1_2;
import n0.v0_2;

/**
 * Spinner drawn in the theme's indicator colours, with a stroke scaled to its size.
 */
public abstract class Spinners {
    private static final Spinner spinnerImpl = new Spinner() {
        private final long getColor(SpinnerType type, Composer composer, int $changed) {
            long color;
            composer.T(-1311850044);
            if (o_2.H()) {
                o_2.Q(-1311850044, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.spinners.<no name provided>.getColor (Spinners.kt:27)");
            }
            switch (type) {
                case INVERSE:
                    composer.T(789490409);
                    color = OurTheme.INSTANCE.getColors(composer, 6).getIndicatorInverse();
                    composer.J();
                    break;
                case DEFAULT:
                    composer.T(789488967);
                    color = OurTheme.INSTANCE.getColors(composer, 6).getIndicator();
                    composer.J();
                    break;
                default:
                    // An unknown type closes its group before throwing, so the group stack stays
                    // balanced.
                    composer.T(789487505);
                    composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
            return color;
        }

        @Override
        protected void renderSpinner(e_2 modifier, h_2 size, SpinnerType type, Composer composer, int $changed) {
            Intrinsics.i(modifier, "modifier");
            Intrinsics.i(type, "type");
            composer.T(301533704);
            if (o_2.H()) {
                o_2.Q(301533704, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.spinners.<no name provided>.SpinnerImpl (Spinners.kt:16)");
            }
            // A null size falls back to 64, both here and in the stroke width below.
            e_2 sizedModifier = p_2.p(modifier, size != null ? size.u() : h_2.o(((float) 64)));
            int strokeCap = i1_2.a.b();
            // Stroke width is 15% of the spinner size
            float strokeWidth = h_2.o((float) ((size != null ? size.u() : h_2.o(((float) 64))) * 0.15d));
            // getColor is called twice, once for the first colour and once as the base of the
            // colour adjusted by 0.3. Both calls use the same type and flags, so they resolve the
            // same colour.
            Q.p_2.a(sizedModifier, getColor(type, composer, ($changed >> 6) & 126), strokeWidth, v0_2.k(getColor(type, composer, ($changed >> 6) & 126), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), strokeCap, composer, 0, 0);
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }
    };

    public static final Spinner getSpinnerImpl() {
        return spinnerImpl;
    }
}
