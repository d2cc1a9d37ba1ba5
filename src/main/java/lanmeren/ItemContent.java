/*
 * Draws a column holding a title, a spacer, a subtitle and a second spacer, all taking their
 * spacing, typography and colors from OurTheme. invoke is the entry point: it unpacks its three
 * untyped arguments and hands them to Content. Content opens one layout node, fills it, then
 * closes it with composer.Q(), so the t()/Q() pair must stay balanced. SelectInhalerSingletons
 * wraps INSTANCE with the same key, -1570135799, that Content passes to T.o_2.Q.
 */
package lanmeren;

import A8.Intrinsics;

import B.b_2;

import D0.F_2;

import M0.Q_2;

import Q.D_2;

import T.E1_2;
import T.j_2;
import T.x_2;

import X0.i_2;

import androidx.compose.ui.e_2;

import app.compose.components.OurTheme;

import g0.c_2;

import l8.J_2;

import z8.q_2;

/**
 * Stateless, so the one shared INSTANCE is enough, and that is what SelectInhalerSingletons passes
 * to c_2.c.
 */
final class ItemContent implements q_2 {
    public static final ItemContent INSTANCE = new ItemContent();

    ItemContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type throws ClassCastException here, before Content runs; the third
        // argument may be any Number and is truncated by intValue().
        Content((D.o_2) obj, (T.l_2) obj2, ((Number) obj3).intValue());
        return J_2.a;
    }

    public final void Content(D.o_2 item, T.l_2 composer, int i) {
        Intrinsics.i(item, "$this$item");
        // Only bits 0 and 4 (mask 17) are tested: i = 16 gives 16 and may skip through C() when
        // u() is true, while i = 17 gives 17 and never skips.
        if ((i & 17) == 16 && composer.u()) {
            composer.C();
            return;
        }
        // The Q call here is paired with the P call at the end, under the same H() check, so both
        // run or neither does.
        if (T.o_2.H()) {
            T.o_2.Q(-1570135799, i, -1, "se.selnedor.asthmatuner.view.pelrovio.lanmeren.ComposableSingletons$SelectInhalerKt.lambda-1.<anonymous> (SelectInhaler.kt:185)");
        }
        androidx.compose.ui.Modifier.Companion companion = e_2.a_5;
        OurTheme ourTheme = OurTheme.INSTANCE;
        // The trailing 13 is binary 1101, leaving only the second float clear, which matches
        // mediumSpacing being the one value given to m_2.m; likewise 2 on m_2.k marks only its
        // second float, the 0.0f.
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.m_2.k(companion, ourTheme.spacing(composer, 6).smallSpacing(), 0.0f, 2, null), 0.0f, ourTheme.spacing(composer, 6).mediumSpacing(), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
        c_2.b_2 horizontalAlignment = c_2.a.g();
        F_2 columnPolicy = B.g_2.a(b_2.a.g(), horizontalAlignment, composer, 48);
        int columnHash = j_2.a(composer, 0);
        x_2 columnLocals = composer.G();
        androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.c_2.f(composer, columnModifier);
        F0.g_2.a_2 node = F0.g_2.a_5;
        z8.a_2 columnFactory = node.a();
        // After the w() check, t() opens the node, and n() decides between building a new one from
        // columnFactory and reusing the existing one through I().
        if (composer.w() == null) {
            j_2.c();
        }
        composer.t();
        if (composer.n()) {
            composer.D(columnFactory);
        } else {
            composer.I();
        }
        T.l_2 columnUpdater = E1_2.a(composer);
        E1_2.b(columnUpdater, columnPolicy, node.e());
        E1_2.b(columnUpdater, columnLocals, node.g());
        z8.p_2 columnSetHash = node.b();
        // The hash is written only on a new node or when the stored f() value differs from
        // columnHash, so an unchanged hash costs no K/l calls.
        if (columnUpdater.n() || !Intrinsics.d(columnUpdater.f(), Integer.valueOf(columnHash))) {
            columnUpdater.K(Integer.valueOf(columnHash));
            columnUpdater.l(Integer.valueOf(columnHash), columnSetHash);
        }
        E1_2.b(columnUpdater, columnMaterialized, node.f());
        B.j_2 columnScope = B.j_2.a;
        String title = I0.g_2.a(2131953126, composer, 6);
        androidx.compose.ui.text.TextStyle titleStyle = ourTheme.typography(composer, 6).headline();
        long titleColor = ourTheme.colors(composer, 6).textPrimary();
        int titleAlign = i_2.b.f();
        // Title and subtitle go through the same D_2.b call shape and differ only in text, color
        // and style; 65018 and the zeros are the same in both.
        D_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, i_2.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
        B.T_2.a(androidx.compose.foundation.layout.p_2.i(companion, ourTheme.spacing(composer, 6).mediumSpacing()), composer, 0);
        String subtitle = I0.g_2.a(2131953680, composer, 6);
        androidx.compose.ui.text.TextStyle subtitleStyle = ourTheme.typography(composer, 6).body();
        long subtitleColor = ourTheme.colors(composer, 6).textTertiary();
        int subtitleAlign = i_2.b.f();
        D_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, i_2.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018);
        B.T_2.a(androidx.compose.foundation.layout.p_2.i(companion, ourTheme.spacing(composer, 6).mediumSpacing()), composer, 0);
        // Closes the node opened by t() above; dropping it would leave the column open for
        // whatever the caller draws next.
        composer.Q();
        if (T.o_2.H()) {
            T.o_2.P();
        }
    }
}
