package app.compose.theme;

import A8.t_2;

import T.o_2;
import T.z1_2;

import Y0.h_2;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.compose.components.OurTheme;

import l8.J_2;

import n0.i1_2;
import n0.v0_2;

import p0.f_2;

import z8.a_2;

public abstract class ProgressBars {
    private static final app.compose.components.ProgressBars progressBarRenderer = new app.compose.components.ProgressBars() {
        // This reads the state's value at call time rather than a value fixed when the lambda was
        // built.
        private static final float progressFraction$lambda(z1_2 z1_2Var) {
            return ((Number) z1_2Var.getValue()).floatValue();
        }

        // Draws nothing over the track
        private static final J_2 drawProgressFrame$lambda(f_2 LinearProgressIndicator) {
            t_2.i(LinearProgressIndicator, "$this$LinearProgressIndicator");
            return J_2.a;
        }

        // value is a percentage. It is cast to float before dividing, so 45 becomes 0.45 rather
        // than 0 from integer division. Values outside 0..100 pass through unclamped.
        @Override
        protected void ProgressBarImpl(e_2 modifier, int value, T.l_2 composer, int i) {
            t_2.i(modifier, "modifier");
            composer.T(-144658390);
            if (o_2.H()) {
                o_2.Q(-144658390, i, -1, "com.example.app.compose.theme.implementation.progressBars.<no name provided>.ProgressBarImpl (ProgressBars.kt:17)");
            }
            final z1_2 progress = v.c_2.c((float) value / 100, null, 0.0f, "", null, composer, 3072, 22);
            e_2 heightModifier = p_2.i(modifier, h_2.o(4));
            OurTheme localColors = OurTheme.INSTANCE;
            long foregroundColor = localColors.getColors(composer, 6).getAccent();
            // The track colour is derived from the accent, so it follows theme changes along with
            // the bar.
            long trackColor = v0_2.k(localColors.getColors(composer, 6).getAccent(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
            int trackStrokeCap = i1_2.a.b();

            composer.T(-1680847346);
            boolean progressChanged = composer.S(progress);
            Object it = composer.f();
            // The lambda is rebuilt only when the progress object changes, since the lambda itself
            // reads the latest value on each call.
            if (progressChanged || it == T.l_2.a.a()) {
                it = (a_2) () -> ProgressBarImpl$lambda$4$lambda$3(progress);
                composer.K(it);
            }
            final a_2 progressProvider = (a_2) it;
            composer.J();

            composer.T(-1680839708);
            Object it2 = composer.f();
            // This lambda captures nothing, so it is stored once and never rebuilt.
            if (it2 == T.l_2.a.a()) {
                it2 = (z8.l_2) scope -> drawProgressFrame$lambda((f_2) scope);
                composer.K(it2);
            }
            z8.l_2 drawTrack = (z8.l_2) it2;
            composer.J();

            Q.p_2.b(progressProvider, heightModifier, foregroundColor, trackColor, trackStrokeCap, h_2.o(0), drawTrack, composer, 1769472, 0);
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        private static final float ProgressBarImpl$lambda$4$lambda$3(z1_2 z1_2Var) {
            return progressFraction$lambda(z1_2Var);
        }
    };

    public static final app.compose.components.ProgressBars getProgressBarRenderer() {
        return progressBarRenderer;
    }
}
