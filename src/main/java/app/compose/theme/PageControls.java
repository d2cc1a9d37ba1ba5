package app.compose.theme;

import A8.t_2;

import B.S_2;

import F0.g_2;

import T.E1_2;
import T.j_2;
import T.o_2;
import T.x_2;

import Y0.h_2;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.compose.components.OurTheme;

import n0.w0_2;

import z8.a_2;

public abstract class PageControls {
    private static final app.compose.components.PageControls waveRenderer = new app.compose.components.PageControls() {
        // This draws total wave segments in a row, inside a box that fills the width. The segment
        // at position index gets the accent colour and the rest get the inactive colour. A total
        // of 0 or less draws nothing. An index outside 0..total-1 leaves every segment inactive.
        @Override
        protected void WaveImpl(e_2 modifier, int total, int index, T.l_2 composer, int i) {
            t_2.i(modifier, "modifier");
            composer.T(313009806);
            if (o_2.H())
                o_2.Q(313009806, i, -1,
                        "com.example.app.compose.theme.implementation.pageControls.<no name provided>.WaveImpl (PageControls.kt:27)");

            OurTheme localColors = OurTheme.INSTANCE;
            long dotColor = localColors.getColors(composer, 6).getAccent();
            long unselectedDotColor = localColors.getColors(composer, 6).getInactive();

            e_2 fillModifier = p_2.h(e_2.a_5, 0.0F, 1, null);

            g0.c_2.a_2 alignment = g0.c_2.a;

            D0.F_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);

            int boxCompositeKeyHash = j_2.a(composer, 0);

            x_2 boxLocalMap = composer.G();

            e_2 boxModifier = androidx.compose.ui.c_2.f(composer, fillModifier);

            g_2.a_2 boxConstructor = g_2.a_5;
            a_2 boxFactory = boxConstructor.a();

            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(boxFactory);
            } else {
                composer.I();
            }

            T.l_2 boxUpdater = E1_2.a(composer);

            E1_2.b(boxUpdater, boxMeasurePolicy, boxConstructor.e());
            E1_2.b(boxUpdater, boxLocalMap, boxConstructor.g());

            z8.p_2 boxSetKeyHash = boxConstructor.b();

            if (boxUpdater.n() || !t_2.d(boxUpdater.f(), boxCompositeKeyHash)) {
                boxUpdater.K(boxCompositeKeyHash);
                boxUpdater.l(boxCompositeKeyHash, boxSetKeyHash);
            }

            E1_2.b(boxUpdater, boxModifier, boxConstructor.f());

            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;

            D0.F_2 wrapContentSizeMeasurePolicy = B.O_2.b(B.b_2.a.f(), alignment.k(),
                    composer, 0);

            int wrapContentSizeCompositeKeyHash = j_2.a(composer, 0);

            x_2 wrapContentSizeLocalMap = composer.G();

            e_2 rowModifier = androidx.compose.ui.c_2.f(composer,
                    e_2.a_5);

            a_2 wrapContentSizeFactory = boxConstructor.a();

            if (composer.w() == null) {
                j_2.c();
            }

            composer.t();

            if (composer.n()) {
                composer.D(wrapContentSizeFactory);
            } else {
                composer.I();
            }

            T.l_2 wrapContentSizeUpdater = E1_2.a(composer);

            E1_2.b(wrapContentSizeUpdater, wrapContentSizeMeasurePolicy, boxConstructor.e());
            E1_2.b(wrapContentSizeUpdater, wrapContentSizeLocalMap, boxConstructor.g());

            z8.p_2 rowSetKeyHash = boxConstructor.b();

            if (wrapContentSizeUpdater.n() || !t_2.d(wrapContentSizeUpdater.f(), wrapContentSizeCompositeKeyHash)) {
                wrapContentSizeUpdater.K(wrapContentSizeCompositeKeyHash);
                wrapContentSizeUpdater.l(wrapContentSizeCompositeKeyHash, rowSetKeyHash);
            }

            E1_2.b(wrapContentSizeUpdater, rowModifier, boxConstructor.f());

            S_2 rowWave = S_2.a;

            // This group is entered even when total is 0, so its J() below is always matched.
            composer.T(-2017317492);
            for (int it = 0; it < total; it++) {
                // Every second wave segment is shifted down and flipped
                e_2 dotModifier = k0.j_2.a(m_2.m(e_2.a_5, 0.0F, it % 2 == 0 ? h_2.o(0) : h_2.o(8), 0.0F, 0.0F, 13, null), ((float) (it % 2 == 0 ? 0 : 180)));

                // For it = 0, 2, 4 the offset is 0 dp and the angle 0. For 1, 3, 5 they are 8 dp
                // and 180. Every segment reuses the same drawable.
                w.D_2.a(I0.c_2.c(2131231292, composer, 6), null, dotModifier, null, null, 0.0F,
                        w0_2.a_2.b(w0_2.b, index == it ? dotColor : unselectedDotColor, 0, 2, null),
                        composer, 48, 56);
            }
            composer.J();
            // The first Q() closes the inner row and the second closes the box.
            composer.Q();
            composer.Q();
            if (o_2.H())
                o_2.P();
            composer.J();
        }

    };

    public static final app.compose.components.PageControls getWaveRenderer() {
        return waveRenderer;
    }
}
